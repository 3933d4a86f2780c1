/*
 * Shows each string option of a SelectAdapterBean list as a button: the text is the option, and
 * the background drawable marks whether it is selected. The selected flags are only read here,
 * never changed.
 */
package com.albenix.ronghancheng.feature.widget.pop.adapter;

import android.content.Context;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.widget.pop.bean.SelectAdapterBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class PopProAdapter extends HelperRecyclerViewAdapter<SelectAdapterBean<String>> {

    public PopProAdapter(List<SelectAdapterBean<String>> data, Context context, int... layoutResId) {
        super(data, context, layoutResId);
    }

    public PopProAdapter(Context context, int... layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, SelectAdapterBean item) {
        // Reads the bean through getData(position) rather than the item passed in.
        helper.setText(R.id.rvItemBtn,getData(position).getData());
        // Both branches set a background because a recycled holder keeps the drawable from its
        // previous item.
        if(getData(position).isSelected()) {
            helper.getView(R.id.rvItemBtn).setBackground(mContext.getResources().getDrawable(R.drawable.product_pop_selected, null));
        }else{
            helper.getView(R.id.rvItemBtn).setBackground(mContext.getResources().getDrawable(R.drawable.product_pop_unselected, null));
        }
    }
}
