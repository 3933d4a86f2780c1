/*
 * Renders a row of tabs from AdBean items, each with a title, a subtitle and an indicator.
 * onCreate inflates one tab layout per holder, and onBind styles it. The leading view is hidden on
 * the first tab only. The chosen tab (isChoose true) gets a visible indicator and one title color,
 * and the other tabs get an invisible indicator and another color. The choice is kept in the
 * AdBean items, so changing the selection means updating those flags and binding the rows again.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.common.AdBean;

public class HomeTabAda extends BaseRecyclerAdapter<AdBean> {


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_recomment_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, AdBean item) {
        if (holder instanceof ViewHolder) {
            // Position 0 hides this view and every other position shows it. Both branches are
            // needed because a holder can move between positions.
            if (position == 0) {
                ((ViewHolder) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).view.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).tvTitle.setText(item.getTitle());
            ((ViewHolder) holder).tvSubtitle.setText(item.getSubtitle());
            // INVISIBLE rather than GONE keeps the indicator's space reserved, so the tab's layout
            // does not shift when the choice changes.
            if (item.isChoose()) {
                ((ViewHolder) holder).viewIndicator.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvTitle.setTextColor(Color.parseColor("#FE4E43"));
            } else {
                ((ViewHolder) holder).viewIndicator.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).tvTitle.setTextColor(Color.parseColor("#333333"));
            }

        }

    }


    /**
     * Holds one tab's widgets, which ButterKnife fills through HomeTabAda$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;
        @BindView(R.id.view_indicator)
        View viewIndicator;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBind first uses the
            // holder.
            ButterKnife.bind(this, view);
        }
    }


}
