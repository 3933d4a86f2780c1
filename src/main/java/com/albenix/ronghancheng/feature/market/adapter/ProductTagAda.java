/*
 * Shows a list of strings as tags. It overrides the hooks of BaseDefaultRecyclerAdapter:
 * item_product_tag is the row layout, each row is wrapped in a ViewHolder that binds tv_tag, and
 * each row shows the string at its position.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;

import java.util.List;

public class ProductTagAda extends BaseDefaultRecyclerAdapter<String> {
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<String> data) {
        // Only holders of this class's ViewHolder type are filled; any other holder is left as it
        // is.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvTag.setText(data.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_product_tag;
    }

    /**
     * It is static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
