/*
 * Lists after-sale requests, one row per request. Each row shows the request number, a label for
 * its type and a nested list of its items drawn by AfterSaleCompleteChildAda. Each bind builds a
 * fresh child adapter with the request attached, then fills it with the request's items. Tapping
 * any item opens ApplyReturnStatusActivity for the whole request.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.aftersale.ApplyReturnStatusActivity;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;

public class AfterSaleCompleteGroupAda extends BaseRecyclerAdapter<RmaInfoBean> {

    public  AfterSaleCompleteGroupAda(){}

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_after_group, parent, false);
        return new AfterSaleCompleteGroupAda.ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RmaInfoBean httpBean) {
        if (viewHolder instanceof AfterSaleCompleteGroupAda.ViewHolder) {
            ((ViewHolder) viewHolder).tvNum.setText("售后单号："+httpBean.getSysNo());
            ((ViewHolder) viewHolder).recycleChild.setLayoutManager(new LinearLayoutManager(mContext));
            // A new child adapter is made on every bind, so a recycled row never shows items from
            // a previous request.
            AfterSaleCompleteChildAda afterSaleAda = new AfterSaleCompleteChildAda();
            // The request must be set before the items are loaded, because the child's onBind
            // reads it for status and message.
            afterSaleAda.setInfoBean(httpBean);
            ((ViewHolder) viewHolder).recycleChild.setAdapter(afterSaleAda);
            afterSaleAda.resetItems(httpBean.getRmaItems());
            ((ViewHolder) viewHolder).tvStatus.setVisibility(View.VISIBLE);

            // Type 1 is labelled return, 2 exchange and 3 reissue. Other values set no text.
            switch (httpBean.getType()) {
                case 1:
                    ((ViewHolder) viewHolder).tvStatus.setText("退货");
                    break;
                case 2:
                    ((ViewHolder) viewHolder).tvStatus.setText("换货");
                    break;
                case 3:
                    ((ViewHolder) viewHolder).tvStatus.setText("补发");
                    break;
            }
            // The tapped item and its position are ignored. Every item of one request opens the
            // same screen, using the request's sysNo and type.
            afterSaleAda.setOnItemClickListener((position1, afterSaleBean) -> {
                Intent intent = new Intent(mContext, ApplyReturnStatusActivity.class);
                Bundle bundle = new Bundle();
                // The status screen receives the values under the int extras "sysNo" and "type".
                bundle.putInt("sysNo",httpBean.getSysNo());
                bundle.putInt("type",httpBean.getType());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

          
        }
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.recycle_child)
        RecyclerView recycleChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
