/*
 * A RecyclerView adapter that shows NewFoodListBean.DataBean items as food rows: a cover image, a
 * title, profile text and a browse-count label. onCreate inflates item_food_new and wraps it in
 * the nested ViewHolder, whose constructor binds the four views. onBind then fills those views
 * from the bean at that position.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewFoodAda extends BaseRecyclerAdapter<NewFoodListBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, NewFoodListBean.DataBean bean) {
        // Holders of any other class are skipped, so the casts below cannot fail.
        if (!(holder instanceof ViewHolder)) return;

        // The image load goes first, then the title, profile and count texts; the count is joined
        // to its suffix, so a count of 12 shows 12人看过.
        GlideUtil.loadRectangleImage(mContext, bean.getCoverImg(), ((ViewHolder) holder).ivFood);

        ((ViewHolder) holder).tvFoodTitle.setText(bean.getTitle());
        ((ViewHolder) holder).tvFoodContent.setText(bean.getProfile());
        ((ViewHolder) holder).tvFoodSeeCount.setText(bean.getBrowsingCount()+"人看过");
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor, so they
     * are usable as soon as onCreate returns the holder.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_food)
        RoundedImageView ivFood;
        @BindView(R.id.tv_food_title)
        TextView tvFoodTitle;
        @BindView(R.id.tv_food_see_count)
        TextView tvFoodSeeCount;
        @BindView(R.id.tv_food_content)
        TextView tvFoodContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
