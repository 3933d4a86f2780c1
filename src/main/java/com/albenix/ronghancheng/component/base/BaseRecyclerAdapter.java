/*
 * Maps adapter positions to an optional header at 0, the data rows, and a trailing footer line,
 * and gives the header and footer a full grid row. getItemCount and getItemViewType are both
 * worked out from mDatas, mHeaderView, hasMor and footTxt. Each setter of these therefore calls
 * notifyDataSetChanged, so the counts stay in step with what the RecyclerView last saw.
 * onBindViewHolder subtracts the header before it calls onBind, and mContext is filled in on
 * attach or on the first view creation.
 */
package com.albenix.ronghancheng.component.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with an optional header view and a footer line for paged lists. Subclasses create
 * their rows in onCreate and fill them in onBind; the position given to onBind and to the click
 * listener is the index in getDataList(), whether or not a header is shown.
 * The footer shows while the list is not empty and either more pages are expected (setHasMor) or a
 * footer text was set (setFootTxt, shown once there is nothing more).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 0;
    /**
     * Both are negative, apart from the 0 returned for data rows; onCreate sees only TYPE_NORMAL
     * unless a subclass overrides getItemViewType.
     */
    private static final int TYPE_HEADER = -100;
    private static final int TYPE_FOOTER = -101;

    /**
     * Null until the adapter is attached to a RecyclerView or creates its first view holder.
     */
    protected Context mContext;

    private final List<T> mDatas = new ArrayList<>();
    private View mHeaderView;
    private boolean hasMor;
    private String footTxt;
    private OnItemClickListener<T> mListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mListener = listener;
    }

    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void setHasMor(boolean hasMor) {
        this.hasMor = hasMor;
        notifyDataSetChanged();
    }

    public boolean isHasMor() {
        return hasMor;
    }

    public void setFootTxt(String footTxt) {
        this.footTxt = footTxt;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; null empties it.
     */
    public void resetItems(List<T> items) {
        mDatas.clear();
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page; null adds nothing.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy; changes made through it need a notify call
     * before the RecyclerView shows them.
     */
    public List<T> getDataList() {
        return mDatas;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T data);

    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean isFooterShown() {
        // An empty list never shows the footer, even with hasMor true, so an empty first page gets
        // no loading line.
        return !mDatas.isEmpty() && (hasMor || footTxt != null);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (isFooterShown() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // With a header, 10 rows and hasMor true the count is 12: position 0 is the header, 1 to
        // 10 are rows and 11 is the footer.
        return headerCount() + mDatas.size() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set on the
        // RecyclerView when the adapter is attached.
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header and footer take a whole row of a grid.
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == TYPE_HEADER || type == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (viewType == TYPE_HEADER) {
            // A View can have only one parent, and the same header view is wrapped by every new
            // header holder, so it is first removed from the parent it sat in; adding it again
            // while attached would throw.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            return new BaseRecyclerViewHolder(mHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp turned into pixels and truncated, e.g. 33 px at density 2.75.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setTextColor(0xFF999999);
            return new FooterHolder(footer);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return;
        }
        // hasMor wins: the loading text shows while more pages are expected, and footTxt only
        // after setHasMor(false).
        if (type == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(hasMor ? "正在加载..." : footTxt);
            return;
        }
        // Shifts past the header: with a header, position 3 is data index 2; without one, the two
        // are equal.
        final int realPosition = position - headerCount();
        final T data = mDatas.get(realPosition);
        onBind(holder, realPosition, data);
        if (mListener != null) {
            // The lambda keeps the index and item from this bind; a later notifyDataSetChanged
            // rebinds the row and replaces the listener.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(realPosition, data));
        }
    }

    /**
     * Plain holder for the footer TextView; onBindViewHolder casts its itemView back to TextView
     * to set the text.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
