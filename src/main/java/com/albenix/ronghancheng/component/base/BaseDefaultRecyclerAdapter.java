/*
 * Keeps one item list that resetItems and addItems change in place before redrawing everything;
 * the subclass supplies the row layout, the holder and the binding, and mContext is taken from the
 * RecyclerView on attach or from the parent when a row is first created.
 */
package com.albenix.ronghancheng.component.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain list adapter: each row is inflated from getListLayoutId, wrapped by createViewHolder and
 * filled by showData with the whole list. A tap on a row reports the row view and its position.
 */
public abstract class BaseDefaultRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    /**
     * Final and changed in place, so the list getDataList returned earlier stays the adapter's
     * live list.
     */
    private final List<T> mItemDataList = new ArrayList<>();
    private OnItemOnListener mListener;

    public interface OnItemOnListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnListener(OnItemOnListener listener) {
        this.mListener = listener;
    }

    public abstract int getListLayoutId();

    public abstract RecyclerView.ViewHolder createViewHolder(View itemView);

    public abstract void showData(BaseRecyclerViewHolder holder, int position, List<T> list);

    /**
     * Replaces the whole list; null empties it.
     */
    public void resetItems(List<T> items) {
        mItemDataList.clear();
        if (items != null) {
            mItemDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends items; null adds nothing.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            mItemDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mItemDataList;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fallback that fills mContext from the parent when it is still unset.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Passing the parent with false gives the row the parent's layout parameters without
        // adding it, which RecyclerView does itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getListLayoutId(), parent, false);
        return createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of another type are not filled by showData.
        if (holder instanceof BaseRecyclerViewHolder) {
            showData((BaseRecyclerViewHolder) holder, position, mItemDataList);
        }
        if (mListener != null) {
            // The position is read at tap time, so it follows the row after inserts or removals; a
            // row already removed gives -1 (NO_POSITION).
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return mItemDataList.size();
    }
}
