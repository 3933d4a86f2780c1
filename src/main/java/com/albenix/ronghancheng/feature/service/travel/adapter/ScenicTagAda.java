/*
 * Shows a list of plain strings as tags, one per row. The base adapter inflates item_scenic_tag,
 * makes a ViewHolder per row and calls showData, which writes the string at that position into the
 * row's text view.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;

import java.util.List;

public class ScenicTagAda extends BaseDefaultRecyclerAdapter<String> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_scenic_tag;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<String> list) {
        // Holders of any other type are left untouched; only this adapter's own ViewHolder gets
        // text.
        if (holder instanceof ViewHolder) {
            ((ViewHolder)holder).tvTag.setText(list.get(position));
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
