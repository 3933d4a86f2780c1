/*
 * News list adapter over NewsListBean.DataBean: onCreate inflates an item_home_news_new row for
 * each holder, and onBind writes the given entry's title, thumbnail and time into it. The bean for
 * the position arrives as an argument, so onBind does no list lookup itself.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 首页新闻动态
 * **/
public class HomeNewsAda extends BaseRecyclerAdapter<NewsListBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, NewsListBean.DataBean dataBean) {
        // Holders of any other type are skipped.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvTitle.setText(dataBean.getTitle());
            // Image loads with mContext from the base adapter, not the parent context used in
            // onCreate.
            GlideUtil.loadSquareImage(mContext, dataBean.getImageUrl(), ((ViewHolder) holder).ivThumb);
            ((ViewHolder) holder).tvTime.setText(dataBean.getCurrentTime());
        }
    }

    /**
     * Fields are assigned by HomeNewsAda$ViewHolder_ViewBinding on ButterKnife.bind, so they must
     * stay non-private.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
