/*
 * A RecyclerView adapter over traveller rows, each an AddressListBean.DataBean. onCreate inflates
 * item_contract_person, and onBind writes the name, ID card and phone. Tapping edit passes the
 * row's data to the listener. Tapping delete passes only the row's position. Until setListener is
 * called, taps do nothing.
 */
package com.albenix.ronghancheng.feature.mine.setting.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.service.travel.EditTicketPersonFragment;

/**
 * Lists the frequent travellers: name, ID card and phone, with edit and delete actions that are
 * handed to the listener.
 */
public class ContractPersonAda extends BaseRecyclerAdapter<AddressListBean.DataBean> {

    /**
     * May be null. Every click checks for null before calling it.
     */
    private EditTicketPersonFragment.OnEditListener listener;

    /**
     * The click lambdas read this field when tapped, not when bound. Rows already on screen
     * therefore use the newest listener at once.
     */
    public void setListener(EditTicketPersonFragment.OnEditListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params without
        // adding it; RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, AddressListBean.DataBean data) {
        // Any other holder type is left unbound.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.tvName.setText(data.getName());
            vh.tvIdcard.setText(data.getIdCard());
            vh.tvPhone.setText(data.getCellphone());
            // Listeners are replaced on every bind. A recycled row therefore never reports the
            // data of the row it showed before.
            vh.tvEdit.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onEditClick(data);
                }
            });
            // Delete passes the position the row had at bind time, so the listener must look the
            // row up by index. The value stays the same until the row is bound again.
            vh.tvDel.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            });
        }
    }

    /**
     * Holds the five TextViews of one traveller row.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_idcard)
        TextView tvIdcard;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's view. It must run before onBind reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
