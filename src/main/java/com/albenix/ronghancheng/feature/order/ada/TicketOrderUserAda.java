/*
 * Fills each row of a ticket-order list with one subscriber's name and card number.
 * getListLayoutId names the row layout. createViewHolder wraps a row view in a ViewHolder whose
 * constructor binds its two TextViews through ButterKnife. showData then writes the subscriber at
 * the given position into those views.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.order.bean.OrderInfoBean;

import java.util.List;

public class  TicketOrderUserAda extends BaseDefaultRecyclerAdapter<OrderInfoBean.SubscriberBean> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<OrderInfoBean.SubscriberBean> list) {

        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder){

            ((ViewHolder) holder).tvName.setText(list.get(position).getName());
            // A null or empty card number still sets an empty string rather than skipping the
            // call, so a reused row never keeps the previous subscriber's number.
            if(list.get(position).getCardNo() != null && !list.get(position).getCardNo().isEmpty()){
                ((ViewHolder) holder).tvCode.setText(list.get(position).getCardNo());
            }else{
                ((ViewHolder) holder).tvCode.setText("");
            }
        }
    }


    @Override
    public int getListLayoutId() {
        return R.layout.item_order_ticket_user_info;
    }



    @Override
    public RecyclerView.ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        public ViewHolder(View view) {
            super(view);
            // tvName and tvCode stay null until this bind runs, so showData depends on it having
            // happened in the constructor.
            ButterKnife.bind(this, view);

        }
    }
}
