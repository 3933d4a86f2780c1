package com.albenix.gangwantechlibrary.component.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over list. The subclass makes its row holders in createItemView (as
 * ItemViewHodler) and binds list.get(position) in onBindViewHolder. Unless setFooterShow(false)
 * is called, a footer row that is no ItemViewHodler follows the rows.
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context context;
    protected List<T> list = new ArrayList<>();
    private boolean footerShow = true;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder createItemView();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setTextColor(Color.GRAY);
            footer.setText("没有更多了");
            return new FooterViewHolder(footer);
        }
        return createItemView();
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    /**
     * The rows, plus the footer when it is shown and there is at least one row.
     */
    @Override
    public int getItemCount() {
        return list.size() + (footerShow && !list.isEmpty() ? 1 : 0);
    }

    public void addAll(List<? extends T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public void setFooterShow(boolean footerShow) {
        this.footerShow = footerShow;
        notifyDataSetChanged();
    }

    public static class ItemViewHodler extends RecyclerView.ViewHolder {
        public ItemViewHodler(View itemView) {
            super(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
