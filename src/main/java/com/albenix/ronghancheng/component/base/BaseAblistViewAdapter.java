/*
 * Holds the items in its own list, which getCount, getItem and the subclasses' getView read, and
 * tells the view to redraw after each change.
 */
package com.albenix.ronghancheng.component.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base for AbsListView grids and lists; subclasses write getView.
 */
public abstract class BaseAblistViewAdapter<T> extends BaseAdapter {

    protected Context mContext;

    private List<T> mData = new ArrayList<>();

    public BaseAblistViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setData(List<T> data) {
        // Copies the list, so later changes by the caller do not reach the adapter unnoticed.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
