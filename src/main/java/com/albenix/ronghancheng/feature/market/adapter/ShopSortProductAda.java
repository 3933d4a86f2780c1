/*
 * Shows product list items as shop rows with image, name, summary, a sale price in a custom font,
 * an optional struck-through original price and the first tag as a watermark. Tapping the
 * add-to-cart icon fetches the product's detail. If the product has more than one variant, a
 * PropertiesPopupWindow lets the user choose one. Otherwise addCart merges the single variant into
 * a cart list kept as JSON in shared preferences and notifies the optional CartNumListener with
 * the row image.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseHeaderRecyclerAdapter;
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

public class ShopSortProductAda extends BaseHeaderRecyclerAdapter<ProductListBean.DataBean> {

    /**
     * This receiver is optional and is set through setListener. Both add-to-cart paths skip the
     * callback while it is null.
     */
    CartNumListener listener;

    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final ProductListBean.DataBean dataBean) {
        if (holder instanceof ViewHolder) {
            // The image, name and summary come straight from the bean on every bind, so a recycled
            // holder is fully overwritten.
            GlideUtil.loadSquareDefaultImage(mContext, dataBean.getDefaultImage(),((ViewHolder) holder).ivPic);

            ((ViewHolder) holder).tvName.setText(dataBean.getProductCommonName());
            ((ViewHolder) holder).tvInfo.setText(dataBean.getSummary());
            Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
            ((ViewHolder) holder).tvOriginPrice.setTypeface(mTypeface);
            ((ViewHolder) holder).tvPrice.setTypeface(mTypeface);
            ((ViewHolder) holder).tvPrice.setText(PriceUtil.changSize("¥" + dataBean.getSalePrice(), 0.75f));
            // The original price shows only when it is present, non-zero and different from the
            // sale price, compared as doubles. For example, original 15 and sale 12 give a
            // struck-through "¥15", while original 12 and sale 12 leave the view empty. The strike
            // flag is OR-ed into the existing paint flags so the other flags stay set.
            if (dataBean.getOriginalPrice() == null || dataBean.getOriginalPrice().doubleValue() == 0.0
                    || dataBean.getOriginalPrice().doubleValue() == dataBean.getSalePrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setText("");
            } else {
                ((ViewHolder) holder).tvOriginPrice.setText("¥" + dataBean.getOriginalPrice());
                ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
            ((ViewHolder) holder).tvWatermark.setTypeface(typeface);
            // Only the first tag is shown. A null or empty tag list hides the watermark with GONE,
            // so it takes no space in the row.
            if (dataBean.getTags() != null && dataBean.getTags().size() > 0) {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvWatermark.setText(dataBean.getTags().get(0));
            } else {
                ((ViewHolder) holder).tvWatermark.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).ivAddCar.setOnClickListener(v -> {
                // Every tap starts a new detail request keyed by the product's sysNo turned into a
                // string, so variant data comes from the server and not from the list item.
                HttpUtils httpUtils=new HttpUtils<>(true);
                httpUtils.request(mContext, httpUtils.httpService.getProductDetail(dataBean.getSysNo()+""), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean productDetailBean) {
                        // Products with several variants let the user pick one first
                        if (productDetailBean.getProducts().size() > 1) {
                            PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(mContext, productDetailBean, 1);
                            propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
                                @Override
                                public void popupWindowSelect(int product) {
                                    if (listener!=null){
                                        // After a variant is picked in the popup, the row's image
                                        // view and default image URL go to the listener, the same
                                        // arguments the single-variant path passes.
                                        listener.addCart(((ViewHolder) holder).ivPic,dataBean.getDefaultImage());
                                    }
                                }

                                @Override
                                public void popupWindowSelectProduct(ProductDetailBean.ProductsBean selectProducts,int count) {

                                }
                            });
                        } else {
                            // With a single variant, that variant's sysNo, not the list item's, is
                            // the id stored in the cart.
                            addCart(productDetailBean.getProducts().get(0).getSysNo(),(ViewHolder) holder,dataBean);
                        }
                    }

                    @Override
                    public void failed(String msg) {
                        // Request failures only show the message returned by HttpUtils; the cart
                        // is left untouched.
                        ToastUtils.show(msg);

                    }
                });

            });

        }
    }

    /**
     * Reads the cart list from the CART_BEAN preference, adds one unit of sysNo and writes the
     * list back, then updates CART_BEAN_NUM. For example, a stored cart of product 7 with quantity
     * 2 plus a new 7 becomes quantity 3 with one entry. Adding product 9 to that cart appends a
     * selected entry with quantity 1 and sets the count to 2.
     */
    final void addCart(int sysNo,ViewHolder holder, ProductListBean.DataBean dataBean){
        CartCacheBean item = new CartCacheBean();
        item.setSelected(true);
        item.setQuantity(1);
        item.setProductSysNo(sysNo);
        List<CartCacheBean> cartlist = null;
        String info = SharedPreUtils.getString("CART_BEAN");
        // A missing or empty stored string, or JSON that parses to null, both lead to a fresh
        // empty list.
        if (info != null && !TextUtils.isEmpty(info)) {
            cartlist = GsonUtil.fromJson(info, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (cartlist == null) {
            cartlist = new ArrayList<>();
        }
        boolean hasChange = false;
        // The loop does not stop at the first match, so every stored entry with this product id
        // gets the quantity added.
        for (CartCacheBean bean : cartlist) {
            if (bean.getProductSysNo()==item.getProductSysNo()){
                hasChange=true;
                bean.setQuantity(bean.getQuantity()+item.getQuantity());
            }
        }
        if (!hasChange){
            cartlist.add(item);
        }
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartlist));
        // This count is the number of distinct entries in the list, not the sum of their
        // quantities.
        SharedPreUtils.putInt("CART_BEAN_NUM", cartlist.size());
        if (listener!=null){
            listener.addCart(holder.ivPic,dataBean.getDefaultImage());
        }
        ToastUtils.show("添加购物车成功");
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     * ButterKnife.bind in the constructor fills them from itemView, so every id must exist in
     * item_shop_product.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_pic)
        RoundedImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;
        @BindView(R.id.iv_add_car)
        ImageView ivAddCar;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
