// Stand-in for XRecyclerView's HelperRecyclerViewAdapter (not served by any registry): a BaseRecyclerViewAdapter whose
// subclasses bind each row through HelperBindData.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;

import java.util.List;

public abstract class HelperRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {
    public HelperRecyclerViewAdapter(Context context, int... layoutIds) {
        super(context, layoutIds);
    }

    public HelperRecyclerViewAdapter(List<T> list, Context context, int... layoutIds) {
        super(list, context, layoutIds);
    }

    protected abstract void HelperBindData(HelperRecyclerViewHolder holder, int position, T item);

    @Override
    protected void bindData(HelperRecyclerViewHolder holder, int position, T item) {
        HelperBindData(holder, position, item);
    }
}
