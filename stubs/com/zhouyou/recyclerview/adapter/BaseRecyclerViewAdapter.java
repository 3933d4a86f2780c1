// Stand-in for XRecyclerView's BaseRecyclerViewAdapter (not served by any registry): an androidx RecyclerView adapter
// over a list, inflating the given row layout, binding each row and reporting row clicks.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    protected Context mContext;
    protected List<T> mList;
    private final int[] layoutIds;
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, int... layoutIds) {
        this(null, context, layoutIds);
    }

    public BaseRecyclerViewAdapter(List<T> list, Context context, int... layoutIds) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<>() : list;
        this.layoutIds = layoutIds;
    }

    protected abstract void bindData(HelperRecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutIds[viewType], parent, false);
        return new HelperRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HelperRecyclerViewHolder holder, int position) {
        final T item = getData(position);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, getData(current), current);
            }
        });
        bindData(holder, position, item);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getData(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public List<T> getList() {
        return mList;
    }

    public boolean setListAll(List<T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mList.clear();
        boolean result = mList.addAll(copy);
        notifyDataSetChanged();
        return result;
    }

    public boolean addItemsToLast(List<T> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        int start = mList.size();
        boolean result = mList.addAll(new ArrayList<>(list));
        notifyItemRangeInserted(start, list.size());
        return result;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
