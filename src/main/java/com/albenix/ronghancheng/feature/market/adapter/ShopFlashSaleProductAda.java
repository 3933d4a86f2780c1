/*
 * Shows AdItem products in rows with a price, a square thumbnail and an optional watermark taken
 * from the item's first tag, each text in a font loaded from assets. addCart keeps a cart as a
 * JSON list of CartCacheBean, stored through SharedPreUtils under CART_BEAN. It reads and parses
 * that list, adds one unit to a matching product or appends a new selected entry, writes the list
 * and its size back, then notifies the CartNumListener and shows a toast.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.market.CartNumListener;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopFlashSaleProductAda extends BaseDefaultRecyclerAdapter<AdItem> {
    /**
     * It may be null; addCart checks it before use.
     */
    private CartNumListener listener;

    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AdItem> data) {
        if (holder instanceof ViewHolder) {
            // Both typefaces are created from assets again on every bind.
            Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
            ((ViewHolder) holder).tvPrice.setText("¥" + data.get(position).getPrice());
            ((ViewHolder) holder).tvPrice.setTypeface(fontFace);
            GlideUtil.loadSquareDefaultImage(mContext, data.get(position).getImage(), ((ViewHolder) holder).ivThumb);
            Typeface watermark = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
            ((ViewHolder) holder).tvWatermark.setTypeface(watermark);
            // A watermark is shown only when the item has at least one tag, and only the first tag
            // is shown; a null or empty tag list hides the view.
            if (data.get(position).getTags() != null && data.get(position).getTags().size() > 0) {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvWatermark.setText(data.get(position).getTags().get(0));
            } else {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.GONE);
            }
        }

    }

    private void addCart(int productId,ViewHolder holder,List<AdItem> data,int position){
        String cartJson = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> cartCache = null;

        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setSelected(true);
        cartCacheBean.setQuantity(1);
        cartCacheBean.setProductSysNo(productId);

        // A null or empty stored string skips parsing, and an unparseable result is treated the
        // same way below.
        if (cartJson != null && !TextUtils.isEmpty(cartJson)) {
            cartCache = GsonUtil.fromJson(cartJson, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (cartCache == null) {
            cartCache = new ArrayList<>();
        }

        boolean isContain = false;

        // A match on productSysNo adds 1 to that entry's quantity; no entry is added for it.
        for (CartCacheBean bean : cartCache) {
            if (bean.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                // 更新数量
                bean.setQuantity(bean.getQuantity() + cartCacheBean.getQuantity());
                isContain = true;
            }
        }
        // A new product enters the cart as a selected entry with quantity 1.
        if (!isContain) {
            cartCache.add(cartCacheBean);
        }

        // 缓存的购物车数据
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCache));

        // This stores the number of distinct products, not the total quantity. For example, a cart
        // holding product A with quantity 2 becomes quantity 3 after adding A, while the count
        // stays 1.
        SharedPreUtils.putInt("CART_BEAN_NUM", cartCache.size());

        if (listener != null) {
            // The listener gets the row's thumbnail view and the item's image URL.
            listener.addCart(holder.ivThumb,data.get(position).getImage());
        }

        ToastUtils.show("添加购物车成功");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_shop_flashsale_product;
    }

    /**
     * Static, so it keeps no reference to the adapter.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
