/*
 * A RecyclerView adapter for NewsListBean.DataBean items, each shown as a news row with a title, a
 * square thumbnail and time text. onCreate inflates item_home_news into a ViewHolder that binds
 * its three views when it is built. onBind copies the bean's title, image URL and current time
 * into those views.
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
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsAda extends BaseRecyclerAdapter<NewsListBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, and attachToRoot false leaves it to
        // RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, NewsListBean.DataBean bean) {
        // Any holder that is not this adapter's ViewHolder is left as it is, so the casts below
        // never fail.
        if (!(holder instanceof ViewHolder)) return;

        ((ViewHolder) holder).tvTitle.setText(bean.getTitle());
        // The thumbnail goes through loadSquareImage, unlike the rectangle loader that NewFoodAda
        // uses for its covers.
        GlideUtil.loadSquareImage(mContext, bean.getImageUrl(), ((ViewHolder) holder).ivPhoto);
        ((ViewHolder) holder).tvTime.setText(bean.getCurrentTime());
    }

    /**
     * The row holder; ButterKnife fills its three fields in the constructor from the inflated item
     * view.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
