/*
 * Shows limited-activity products in a list, each row with a watermark, prices, an image and
 * either an add-to-cart card or a minus/count/plus stepper. onBind fills a row from its
 * ProductsBean and attaches three click handlers. All three share one store: a JSON list of
 * CartCacheBean under the "CART_BEAN" key in SharedPreUtils, with its entry count under
 * "CART_BEAN_NUM". Minus edits the store inline, while plus and the card check the stored quantity
 * against the maximum and then call addCart. Each change updates the row's cartNum, notifies the
 * optional listener, posts an EventBus refresh and calls notifyDataSetChanged so every row
 * rebinds.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.market.LimitActivityActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LimitActivityTopProductAda extends BaseRecyclerAdapter<ProductDetailBean.ProductsBean> {

    /**
     * Optional callback, and null is allowed. Both cart paths check it before calling lessCart or
     * addCart.
     */
    private LimitActivityActivity.AddCartListener listener;

    public void setListener(LimitActivityActivity.AddCartListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView, not the parent, decides when the
        // row is attached.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_limit_activity_top_product, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int positions, ProductDetailBean.ProductsBean itemData) {
        // Rows whose holder is not this class's ViewHolder are left untouched.
        if (holder instanceof ViewHolder) {
            // getActivityInfo() and getSaleInfo() are dereferenced without checks throughout, so
            // every item must carry both. A null activity name hides the watermark; any other name
            // is shown in the watermark asset font.
            if (itemData.getActivityInfo().getName() == null) {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.GONE);
            } else {
                Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
                ((ViewHolder) holder).tvWatermark.setTypeface(typeFace);//设置字体
                ((ViewHolder) holder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvWatermark.setText(itemData.getActivityInfo().getName());
            }
            // The card colour comes from the activity extension when it is a non-empty string. It
            // must be in a form Color.parseColor accepts, such as "#RRGGBB", or an
            // IllegalArgumentException is thrown. Otherwise the card falls back to #ff3333.
            if (itemData.getActivityInfo().getExtension() != null && itemData.getActivityInfo().getExtension().getBackgroundColor() != null
                    && !itemData.getActivityInfo().getExtension().getBackgroundColor().isEmpty()) {
                ((ViewHolder) holder).cvAddCart.setCardBackgroundColor(Color.parseColor(itemData.getActivityInfo().getExtension().getBackgroundColor()));
            } else {
                ((ViewHolder) holder).cvAddCart.setCardBackgroundColor(Color.parseColor("#ff3333"));
            }
            // One D-DIN font instance is shared by the count and both price views, and it is
            // loaded from assets on every bind.
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
            ((ViewHolder) holder).tvCount.setTypeface(typeFace);//设置字体
            ((ViewHolder) holder).tvOriginPrice.setTypeface(typeFace);//设置字体
            ((ViewHolder) holder).tvPrice.setTypeface(typeFace);//设置字体
            // cartNum picks the control. A value of 0 shows the add card and hides the stepper;
            // any other value hides the card and shows the stepper with that number, e.g. 3 shows
            // "3".
            if (itemData.getSaleInfo().getCartNum() == 0) {
                ((ViewHolder) holder).cvAddCart.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).llNum.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).cvAddCart.setVisibility(View.GONE);
                ((ViewHolder) holder).llNum.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvCount.setText("" + itemData.getSaleInfo().getCartNum());
            }
            ((ViewHolder) holder).tvName.setText(itemData.getProductName());
            ((ViewHolder) holder).tvContent.setText(itemData.getProductNote());
            ((ViewHolder) holder).tvPrice.setText(PriceUtil.changSize("¥" + itemData.getSaleInfo().getSalePrice(), 0.6f));
            // The original price is shown only when it is non-null, non-zero and differs from the
            // sale price as a double. For example, original 12.0 with sale 9.9 shows "¥12.0",
            // while 9.9 with 9.9 hides it.
            if (itemData.getSaleInfo().getOriginalPrice() == null || itemData.getSaleInfo().getOriginalPrice().doubleValue() == 0.0
                    || itemData.getSaleInfo().getOriginalPrice().doubleValue() == itemData.getSaleInfo().getSalePrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setText("");
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tvOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvOriginPrice.setText("¥" + itemData.getSaleInfo().getOriginalPrice());
                ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }
            // The loaded URL is stored as a view tag under the R.id.iv_thumb key. Rebinding the
            // same product, as after each notifyDataSetChanged, then skips a reload.
            // getDefaultImage() must be non-null because equals is called on it.
            if (!itemData.getDefaultImage().equals(((ViewHolder) holder).ivThumb.getTag(R.id.iv_thumb))) {
                GlideUtil.loadSquareImage(mContext, itemData.getDefaultImage(), ((ViewHolder) holder).ivThumb);
                ((ViewHolder) holder).ivThumb.setTag(R.id.iv_thumb, itemData.getDefaultImage());
            }
            ((ViewHolder) holder).ivKJian.setOnClickListener(v -> {
                // The store is read fresh on each click, not kept in the adapter.
                String cacheCartListStr = SharedPreUtils.getString("CART_BEAN");
                // With no stored list there is nothing to decrement, so the click is ignored. The
                // same happens when no entry matches the product.
                if (!TextUtils.isEmpty(cacheCartListStr)) {
                    List<CartCacheBean> cartCacheBeans = GsonUtil.fromJson(cacheCartListStr, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (cartCacheBeans == null) {
                        cartCacheBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < cartCacheBeans.size(); i++) {
                        if (cartCacheBeans.get(i).getProductSysNo() == (itemData.getSysNo())) {
                            // An entry at quantity 1 is removed and cartNum becomes 0. Higher
                            // quantities drop by one on both sides, e.g. a stored 3 becomes 2 and
                            // cartNum becomes 2.
                            if (cartCacheBeans.get(i).getQuantity() == 1) {
                                itemData.getSaleInfo().setCartNum(0);
                                // Removing by index inside the loop works because the lambda
                                // returns right after handling the first match.
                                cartCacheBeans.remove(i);
                            } else {
                                itemData.getSaleInfo().setCartNum(cartCacheBeans.get(i).getQuantity() - 1);
                                cartCacheBeans.get(i).setQuantity(cartCacheBeans.get(i).getQuantity() - 1);
                            }
                            SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
                            // CART_BEAN_NUM counts distinct entries, not units. With A at 2 and B
                            // at 1 it stores 2.
                            SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeans.size());
                            if (listener != null) {
                                listener.lessCart();
                            }
                            EventBus.getDefault().post(new EventCenter<Integer>(Contact.EVENT_REFRESH_CART));
                            // Rebinding all rows lets this row switch back to the add card once
                            // cartNum reaches 0.
                            notifyDataSetChanged();
                            // Only the first matching entry is decremented per click.
                            return;
                        }
                    }
                }
            });
            ((ViewHolder) holder).ivAdd.setOnClickListener(v -> {
                // Plus and the add card share the same guard. If a stored entry's quantity equals
                // the product's maximum, a toast says no more can be bought and addCart is
                // skipped. getMaxQuantity() is text parsed with Integer.parseInt, which throws
                // NumberFormatException if it is not a plain integer.
                String cacheCartListStr = SharedPreUtils.getString("CART_BEAN");
                if (!TextUtils.isEmpty(cacheCartListStr)) {
                    List<CartCacheBean> cartCacheBeans = GsonUtil.fromJson(cacheCartListStr, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (cartCacheBeans == null) {
                        cartCacheBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < cartCacheBeans.size(); i++) {
                        if (cartCacheBeans.get(i).getProductSysNo() == (itemData.getSysNo())) {
                            if (cartCacheBeans.get(i).getQuantity() == (Integer.parseInt(itemData.getSaleInfo().getMaxQuantity()))) {
                                ToastUtils.show("该商品不能购买更多");
                                return;
                            }
                        }
                    }
                }
                // With no stored list, or no entry at the limit, the click reaches addCart and
                // passes the thumbnail view on for the listener.
                addCart(((ViewHolder) holder).ivThumb, itemData);
            });
            ((ViewHolder) holder).cvAddCart.setOnClickListener(v -> {
                // Same limit check as the plus button, so both routes into addCart enforce the
                // maximum.
                String cacheCartListStr = SharedPreUtils.getString("CART_BEAN");
                if (!TextUtils.isEmpty(cacheCartListStr)) {
                    List<CartCacheBean> cartCacheBeans = GsonUtil.fromJson(cacheCartListStr, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (cartCacheBeans == null) {
                        cartCacheBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < cartCacheBeans.size(); i++) {
                        if (cartCacheBeans.get(i).getProductSysNo() == (itemData.getSysNo())) {
                            if (cartCacheBeans.get(i).getQuantity() == (Integer.parseInt(itemData.getSaleInfo().getMaxQuantity()))) {
                                ToastUtils.show("该商品不能购买更多");
                                return;
                            }
                        }
                    }
                }
                addCart(((ViewHolder) holder).ivThumb, itemData);
            });
        }
    }

    /**
     * Adds one unit of the product to the stored cart. A new bean with quantity 1 and selected
     * true is built. If stored entries share its productSysNo, each is raised by 1 and cartNum
     * follows, e.g. a stored 2 becomes 3. Otherwise the new bean is appended and cartNum is set to
     * 1. The list is then saved, the listener gets the view and image URL, and the rows are
     * refreshed.
     */
    private void addCart(View view, ProductDetailBean.ProductsBean itemData) {
        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setQuantity(1);
        cartCacheBean.setSelected(true);
        cartCacheBean.setProductSysNo((itemData.getSysNo()));
        String cacheCartListStr = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> cartCacheBeans = null;
        if (cacheCartListStr != null && !TextUtils.isEmpty(cacheCartListStr)) {
            cartCacheBeans = GsonUtil.fromJson(cacheCartListStr, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (cartCacheBeans == null) {
            cartCacheBeans = new ArrayList<>();
        }
        boolean isExist = false;
        // The loop does not stop at a match, so several entries for one product would each be
        // incremented, and cartNum would end at the last one's total.
        for (CartCacheBean cacheBean : cartCacheBeans) {
            if (cacheBean.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                itemData.getSaleInfo().setCartNum(cacheBean.getQuantity() + cartCacheBean.getQuantity());
                cacheBean.setQuantity(cacheBean.getQuantity() + cartCacheBean.getQuantity());
                isExist = true;
            }
        }
        if (!isExist) {
            cartCacheBeans.add(cartCacheBean);
            itemData.getSaleInfo().setCartNum(1);
        }
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeans));
        // Stores the number of distinct entries, the same measure the minus path writes.
        SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeans.size());
        if (listener != null) {
            listener.addCart(view, itemData.getDefaultImage());
        }
        ToastUtils.show("添加购物车成功");
        // Posts the same event, EVENT_REFRESH_CART, as the minus button.
        EventBus.getDefault().post(new EventCenter<Integer>(Contact.EVENT_REFRESH_CART));
        // Rebinds every row so the card/stepper choice and the count reflect the new cartNum.
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views. The fields are package-private so the binding class in this package
     * can assign them, and ButterKnife.bind in the constructor fills them all before onBind runs.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recycle_tag)
        RecyclerView recycleTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.cv_add_cart)
        CardView cvAddCart;
        /**
         * Minus button of the stepper. Its handler decrements or removes the stored entry.
         */
        @BindView(R.id.iv_jian)
        ImageView ivKJian;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_count)
        TextView tvCount;
        /**
         * Stepper row, shown instead of cvAddCart whenever cartNum is non-zero.
         */
        @BindView(R.id.ll_num)
        LinearLayout llNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
