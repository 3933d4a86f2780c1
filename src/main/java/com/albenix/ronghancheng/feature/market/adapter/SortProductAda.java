/*
 * Lists products in a RecyclerView, where each row shows an image, name, summary, sale price, a
 * struck-through original price, a watermark with the first tag, a horizontal tag list and a cart
 * button. Tapping the cart button fetches the product's detail over HTTP. A product with more than
 * one variant opens a properties popup. A single-variant product is merged into a cart list that
 * SharedPreUtils stores as JSON under "CART_BEAN", with its entry count under "CART_BEAN_NUM".
 * After a popup selection or a direct add, the optional CartNumListener receives addCart with the
 * photo view and image URL.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.CartNumListener;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.widget.pop.PropertiesPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SortProductAda extends BaseRecyclerAdapter<ProductListBean.DataBean> {

    /**
     * May be null; both add-to-cart paths check it before calling.
     */
    CartNumListener listener;

    public CartNumListener getListener() {
        return listener;
    }

    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductListBean.DataBean bean) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder) {
            GlideUtil.loadSquareImage(mContext, bean.getDefaultImage(), ((ViewHolder) holder).ivPhoto);
            ((ViewHolder) holder).tvName.setText(bean.getProductCommonName());
            ((ViewHolder) holder).tvContent.setText(bean.getSummary());
            ((ViewHolder) holder).tvPrice.setText(PriceUtil.changTvSize("¥" + bean.getSalePrice(), 0.66f));

            // The original price is blanked when it is null, zero or equal to the sale price. For
            // example, original 99 with sale 99 shows nothing, while original 120 with sale 99
            // shows "¥120" struck through. The strike flag is ORed into the existing paint flags,
            // so other flags are kept.
            if (bean.getOriginalPrice() == null || bean.getOriginalPrice().doubleValue() == 0 || bean.getOriginalPrice().doubleValue() == bean.getSalePrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setText("");
            } else {
                ((ViewHolder) holder).tvOriginPrice.setText(PriceUtil.changTvSize("¥" + bean.getOriginalPrice(), 0.83f));
                ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The watermark font is read from the app assets on every bind. createFromAsset throws
            // if that asset path is absent.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
            ((ViewHolder) holder).tvWatermark.setTypeface(typeface);
            // Each branch sets both visibilities, so a recycled holder does not keep the previous
            // row's state. With no tags, the watermark is GONE but the tag list is only INVISIBLE,
            // so the list still takes up its space.
            if (bean.getTags() != null && bean.getTags().size() > 0) {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvWatermark.setText(bean.getTags().get(0));

                ((ViewHolder) holder).recyclerTag.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and ProductTagAda are created on each bind,
                // replacing whatever the recycled holder showed before.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((ViewHolder) holder).recyclerTag.setLayoutManager(manager);
                ProductTagAda ada = new ProductTagAda();
                ((ViewHolder) holder).recyclerTag.setAdapter(ada);
                // The adapter gets the whole tag list, including the first tag already shown as
                // the watermark.
                ada.resetItems(bean.getTags());
            } else {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.GONE);

                ((ViewHolder) holder).recyclerTag.setVisibility(View.INVISIBLE);
            }
            ((ViewHolder) holder).ivCart.setOnClickListener(view -> {
                HttpUtils httpUtils = new HttpUtils<>(true);
                // The product sysNo is turned into a string by concatenation. Only one of success
                // or failed handles the result.
                httpUtils.request(mContext, httpUtils.httpService.getProductDetail(bean.getSysNo() + ""), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean productDetailBean) {

                        // Several variants need a choice in the popup, while a single variant goes
                        // straight into the cart below.
                        if (productDetailBean.getProducts().size() > 1) {
                            PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(mContext, productDetailBean, 1);
                            propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
                                @Override
                                public void popupWindowSelect(int count) {
                                    // Only this callback notifies the listener; the chosen count
                                    // is not used here, and this adapter does not write the cache
                                    // on the popup path.
                                    if (listener != null)
                                        listener.addCart(((ViewHolder) holder).ivPhoto, bean.getDefaultImage());
                                }

                                // Left empty, so a product selected this way has no effect in this
                                // adapter.
                                @Override
                                public void popupWindowSelectProduct(ProductDetailBean.ProductsBean productsBean, int num) {

                                }
                            });
                        } else {
                            boolean have = false;
                            // Builds the new entry as selected, with quantity 1, for the sysNo of
                            // the only variant.
                            CartCacheBean cartCacheBean = new CartCacheBean();
                            cartCacheBean.setSelected(true);
                            cartCacheBean.setQuantity(1);
                            List<ProductDetailBean.ProductsBean> arrays = productDetailBean.getProducts();
                            cartCacheBean.setProductSysNo(arrays.get(0).getSysNo());

                            // A null or empty stored string skips parsing and leaves carts null.
                            String json = SharedPreUtils.getString("CART_BEAN");
                            List<CartCacheBean> carts = null;
                            if (json != null && !TextUtils.isEmpty(json)) {
                                carts = GsonUtil.fromJson(json, new TypeToken<List<CartCacheBean>>() {
                                }.getType());
                            }
                            // Covers both no stored JSON and a parse that yields null, so the
                            // merge always works on a list.
                            if (carts == null) {
                                carts = new ArrayList<>();
                            }
                            // Merge into an existing cart entry for the same product
                            for (CartCacheBean cart : carts) {
                                // A matching entry gets the new quantity added, so an existing
                                // quantity of 2 becomes 3. The loop does not break, so every
                                // matching entry is incremented.
                                if (cart.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                                    cart.setQuantity(cart.getQuantity() + cartCacheBean.getQuantity());
                                    have = true;
                                }
                            }
                            // Appends only when no existing entry matched, so repeated taps raise
                            // quantity rather than adding duplicate rows.
                            if (!have) {
                                carts.add(cartCacheBean);
                            }
                            // The whole list is written back on each add.
                            SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(carts));
                            // Stores the number of distinct entries, not total quantity; for
                            // example, entries with quantities 3 and 1 store 2.
                            SharedPreUtils.putInt("CART_BEAN_NUM", carts.size());
                            if (listener != null)
                                listener.addCart(((ViewHolder) holder).ivPhoto, bean.getDefaultImage());
                            // The success toast is shown only on this single-variant path, after
                            // the cache is saved.
                            ToastUtils.show("添加购物车成功");
                        }

                    }

                    @Override
                    public void failed(String msg) {
                        // Shows the failure message, and nothing is written to the cart.
                        ToastUtils.show(msg);
                    }
                });
            });
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.recycle_tag)
        RecyclerView recyclerTag;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBind reads any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
