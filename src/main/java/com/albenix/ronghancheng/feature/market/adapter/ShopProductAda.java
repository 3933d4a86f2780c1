/*
 * Shows AdItem entries under the header-aware base adapter as rows with a picture, name, summary
 * and current price. Each row can also show a struck-through original price and a tag badge.
 * Tapping the cart icon resolves a product number in one of two ways: from a "pid" parameter
 * directly, or through a product-detail request. With several variants a properties popup opens;
 * with one, addCart runs. addCart merges the product into the cart JSON in shared preferences and
 * stores the entry count. It then passes the picture view and image to an optional
 * CartNumListener.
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
import com.albenix.ronghancheng.feature.common.AdItem;
import com.albenix.ronghancheng.feature.market.CartNumListener;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.PropertiesPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShopProductAda extends BaseHeaderRecyclerAdapter<AdItem> {


    /**
     * Optional callback; a null listener leaves cart storage working but skips notification.
     */
    CartNumListener listener;

    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself.
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.item_shop_product, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder vh, final int position, final AdItem item) {
        // Rows from other holder types are skipped, so only this adapter's own ViewHolder is
        // filled.
        if (vh instanceof ViewHolder) {
            GlideUtil.loadSquareDefaultImage(mContext, item.getImage(),
                    ((ViewHolder) vh).ivPic
            );

            ((ViewHolder) vh).tvName.setText(item.getTitle());

            ((ViewHolder) vh).tvInfo.setText(item.getSummary());

            // One font instance is shared by both price views so current and original prices
            // match.
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
            ((ViewHolder) vh).tvOriginPrice.setTypeface(typeFace);
            ((ViewHolder) vh).tvPrice.setTypeface(typeFace);

            ((ViewHolder) vh).tvPrice.setText(PriceUtil.changSize("¥" + item.getPrice(),0.75f));

            // The original price shows only when it is non-null, non-zero and differs from the
            // current price. Original 99 against price 79 shows "¥99" struck through, while
            // original 79 against price 79 clears the text. OR-ing keeps the paint's other flags.
            // The else branch leaves the strike flag set on a recycled view, but nothing shows
            // because the text is empty.
            if (item.getOriginalPrice() != null && item.getOriginalPrice().doubleValue() != 0
                    && item.getOriginalPrice().doubleValue() != item.getPrice().doubleValue()) {
                ((ViewHolder) vh).tvOriginPrice.setText("¥" + item.getOriginalPrice());
                ((ViewHolder) vh).tvOriginPrice.getPaint().setFlags(((ViewHolder) vh).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((ViewHolder) vh).tvOriginPrice.setText("");
            }

            Typeface shopFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
            ((ViewHolder) vh).tvWatermark.setTypeface(shopFace);
            // Only the first tag appears; a null or empty tag list hides the badge so no space is
            // kept.
            if (item.getTags() != null && item.getTags().size() > 0) {
                ((ViewHolder) vh).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) vh).tvWatermark.setText(item.getTags().get(0));
            } else {
                ((ViewHolder) vh).tvWatermark.setVisibility(View.GONE);
            }

            ((ViewHolder) vh).ivAddCar.setOnClickListener(v -> {
                // The lambda captures this bind's item; an item without parameters makes the tap a
                // no-op.
                if (item.getParameters() == null || item.getParameters().isEmpty()) {
                    return;
                }

                // A "pid" value is parsed as the product number and added without a request;
                // non-numeric text makes parseInt throw.
                if (item.getParameters().get(0).getKey().equals("pid")){
                    addCart(Integer.parseInt(item.getParameters().get(0).getValue()),(ViewHolder) vh,item);
                }else {
                    // For any other key, the first parameter's value is sent to getProductDetail
                    // as the product id.
                    HttpUtils productDetailHttpUtils = new HttpUtils<>(true);
                    productDetailHttpUtils.request(
                            mContext, productDetailHttpUtils.httpService
                                    .getProductDetail(item.getParameters().get(0).getValue()), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                                @Override
                                public void success(ProductDetailBean response) {
                                    // More than one variant opens the property picker; exactly one
                                    // is added directly by its sysNo.
                                    if (response.getProducts().size() > 1) { //有多个商品时显示选择属性框
                                        PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(mContext, response, 1);
                                        propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
                                            @Override
                                            public void popupWindowSelect(int cartNum) {
                                                // Selecting in the popup only notifies the listener;
                                                // this adapter writes nothing to the stored cart
                                                // here.
                                                if (listener != null) {
                                                    listener.addCart(((ViewHolder) vh).ivPic, item.getImage());
                                                }
                                            }

                                            @Override
                                            public void popupWindowSelectProduct(ProductDetailBean.ProductsBean selectproduct,int cartNum) {

                                            }
                                        });
                                    } else {
                                        addCart(response.getProducts().get(0).getSysNo(),(ViewHolder) vh,item);
                                    }
                                }

                                @Override
                                public void failed(String msg) {
                                    // The error message is shown as a toast and the cart is left
                                    // unchanged.
                                    ToastUtils.show(msg);
                                }
                            }
                    );
                }
            });
        }
    }

    /**
     * Reads "CART_BEAN", adds 1 to any entry with the same product number or appends a new
     * selected entry with quantity 1. It writes the list and its size back, then notifies.
     * Example: [{3, qty 1}] plus product 3 gives [{3, qty 2}] with the count still 1.
     */
    final void addCart(int productSysNo, ViewHolder vh,AdItem item) {
        CartCacheBean bean = new CartCacheBean();
        bean.setSelected(true);
        bean.setQuantity(1);
        bean.setProductSysNo(productSysNo);
        String cartStr = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> beanList = null;
        // An absent or empty stored string, or a null parse result, falls back to an empty list.
        if (cartStr != null && !TextUtils.isEmpty(cartStr)) {
            Type type = new TypeToken<List<CartCacheBean>>() {}.getType();
            beanList = GsonUtil.fromJson(cartStr, type);
        }
        if (beanList == null) {
            beanList = new ArrayList<>();
        }

        boolean isContain = false;
        // There is no break, so duplicate entries for one product all get the added quantity.
        for (CartCacheBean cartCacheBean : beanList) {
            if (cartCacheBean.getProductSysNo() == bean.getProductSysNo()) {
                cartCacheBean.setQuantity(cartCacheBean.getQuantity() + bean.getQuantity());
                isContain = true;
            }
        }
        if (!isContain) {
            beanList.add(bean);
        }

        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(beanList));
        // The count is the number of entries, so adding more of an existing product does not
        // change it.
        SharedPreUtils.putInt("CART_BEAN_NUM", beanList.size());

        if (listener != null) {
            listener.addCart(vh.ivPic, item.getImage());
        }
        // The success toast shows whether or not a listener is set.
        ToastUtils.show("添加购物车成功");
    }

    /**
     * The fields are package-private for the binding class and stay null until ButterKnife.bind
     * runs in the constructor.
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
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;
        @BindView(R.id.iv_add_car)
        ImageView ivAddCar;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
