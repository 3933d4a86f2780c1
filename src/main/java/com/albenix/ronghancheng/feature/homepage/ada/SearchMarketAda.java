/*
 * A RecyclerView adapter listing ProductListBean.DataBean products as market rows. onCreate
 * inflates item_market and wraps it in the nested ViewHolder, which binds six views. onBind sets
 * the product's common name, a square default image, the summary and a sale price prefixed with
 * the yen sign.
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
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SearchMarketAda extends BaseRecyclerAdapter<ProductListBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the adapter's mContext instead of parent.getContext(); attachToRoot false
        // still leaves adding the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductListBean.DataBean bean) {
        // Only this adapter's ViewHolder is filled; any other holder returns early, so the casts
        // cannot fail.
        if (!(holder instanceof ViewHolder)) return;
        ((ViewHolder) holder).itemMarketTitle.setText(bean.getProductCommonName());
        // After the image, the summary and price are set; the price's string form follows the yen
        // sign, so a sale price of 12.5 shows as ¥12.5.
        GlideUtil.loadSquareImage(mContext, bean.getDefaultImage(), ((ViewHolder) holder).itemMarketImg);
        ((ViewHolder) holder).itemMarketDesc.setText(bean.getSummary());
        ((ViewHolder) holder).itemMarketPrice.setText("¥" + bean.getSalePrice());

    }

    /**
     * Holds the six row views, which ButterKnife fills in the constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.itemMarketImg)
        QMUIRadiusImageView itemMarketImg;
        @BindView(R.id.itemMarketTitle)
        TextView itemMarketTitle;
        @BindView(R.id.itemMarketDesc)
        TextView itemMarketDesc;
        @BindView(R.id.itemMarketPrice)
        TextView itemMarketPrice;
        @BindView(R.id.itemMarketCoupon)
        QMUILinearLayout itemMarketCoupon;
        @BindView(R.id.itemMarketMainLayout)
        QMUILinearLayout itemMarketMainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
