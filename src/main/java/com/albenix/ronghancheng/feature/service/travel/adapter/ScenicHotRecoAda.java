/*
 * Shows recommended products (ProductDetailBean.RecommendProductsBean) as rows with an image,
 * name, summary and price. The base adapter inflates item_hot_reco_raiders, builds rows through
 * createViewHolder and calls showData for each position, which fills the row from the bean at that
 * index.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ScenicHotRecoAda extends BaseDefaultRecyclerAdapter<ProductDetailBean.RecommendProductsBean> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_hot_reco_raiders;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductDetailBean.RecommendProductsBean> list) {
        if (holder instanceof ViewHolder) {
            ProductDetailBean.RecommendProductsBean bean = list.get(position);
            // Glide loads the bean's default image through the adapter's mContext and places it
            // into the rounded image view when the load completes.
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(bean.getDefaultImage());
            builder.into(((ViewHolder) holder).ivRaiders);
            ((ViewHolder) holder).tvRaidersTitle.setText(bean.getProductCommonName());
            ((ViewHolder) holder).tvRaidersContent.setText(bean.getSummary());
            // A sale price whose double value is zero shows a fixed free label. Any other price
            // shows ¥ followed by the price object's string form, so a price of 25 shows ¥25,
            // while 0 or 0.00 shows the label. getSalePrice must not be null here.
            if (bean.getSalePrice().doubleValue() == 0) {
                ((ViewHolder) holder).tvRaidersPrice.setText("免费");
            } else {
                ((ViewHolder) holder).tvRaidersPrice.setText("¥" + bean.getSalePrice());
            }
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_raiders)
        RoundedImageView ivRaiders;
        @BindView(R.id.tv_raiders_title)
        TextView tvRaidersTitle;
        @BindView(R.id.tv_raiders_content)
        TextView tvRaidersContent;
        @BindView(R.id.tv_raiders_price)
        TextView tvRaidersPrice;
        @BindView(R.id.ll_raiders)
        LinearLayout llRaiders;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
