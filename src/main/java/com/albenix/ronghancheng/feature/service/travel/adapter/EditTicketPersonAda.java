/*
 * Lists ticket persons held as AddressListBean.DataBean items, each row showing a name, a checked
 * or unchecked marker, and edit and delete actions. The base adapter inflates
 * item_edit_ticket_person, gets a ViewHolder from createViewHolder and calls showData for each
 * row. Taps on a row go to the OnEditListener given through setListener.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.service.travel.EditTicketPersonFragment;

import java.util.List;

public class EditTicketPersonAda extends BaseDefaultRecyclerAdapter<AddressListBean.DataBean> {
    /**
     * The click lambdas read this field when a tap happens, not when the row is bound, so it only
     * has to be set before the user taps edit or delete.
     */
    private EditTicketPersonFragment.OnEditListener listener;

    public EditTicketPersonFragment.OnEditListener getListener() {
        return listener;
    }

    public void setListener(EditTicketPersonFragment.OnEditListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_edit_ticket_person;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AddressListBean.DataBean> list) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(list.get(position).getName());
            // The marker image follows the item's isSelect flag; for example, true shows
            // ic_point_checked and false shows ic_point_unchecked.
            if (list.get(position).isSelect()) {
                viewHolder.ivChoose.setImageResource(R.mipmap.ic_point_checked);
            } else {
                viewHolder.ivChoose.setImageResource(R.mipmap.ic_point_unchecked);
            }
            // Edit hands the item object itself to the listener.
            viewHolder.tvEdit.setOnClickListener(view -> {
                listener.onEditClick(list.get(position));
            });
            // Delete passes only the position captured at bind time, so the listener gets an index
            // into the list as it stood when the row was bound.
            viewHolder.tvDel.setOnClickListener(view -> {
                listener.onDeleteClick(position);
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
