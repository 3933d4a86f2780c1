package com.albenix.ronghancheng.component.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base of the app's list adapters; subclasses bind their views with ButterKnife.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
