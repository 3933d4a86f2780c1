/*
 * Shows AdItem entries as rows with a thumbnail, title, scaled price and an optional tag badge,
 * and adds items to a locally stored cart when the cart icon is tapped. The tap handler reads the
 * item's first parameter. A "pid" key gives the product number directly; any other key triggers a
 * product-detail request first. If the product has exactly one variant it goes to addCart; if it
 * has several, a properties popup opens. addCart merges the product into the cart JSON kept in
 * shared preferences under "CART_BEAN", then notifies the optional CartNumListener with the
 * thumbnail view and image.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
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

public class ShopNewProductAda extends BaseDefaultRecyclerAdapter<AdItem> {

    /**
     * May stay null; every call site checks it, so without a listener carts still update but no
     * callback fires.
     */
    CartNumListener listener;

    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_shop_new_product;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void showData(BaseRecyclerViewHolder vh, final int position, final List<AdItem> list) {
        // Only holders of this adapter's own ViewHolder type are filled; any other holder the base
        // adapter passes in is left as is.
        if (vh instanceof ViewHolder) {

            ((ViewHolder) vh).tvPrice.setText(PriceUtil.changSize("¥" + list.get(position).getPrice(),0.75f));

            ((ViewHolder) vh).tvTitle.setText(list.get(position).getTitle());

            GlideUtil.loadSquareDefaultImage(mContext, list.get(position).getImage(),
                    ((ViewHolder) vh).ivThumb);

            // The badge font comes from the app's assets and is set before the tag text is
            // applied.
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts" +
                    "/waterMark.TTF");
            ((ViewHolder) vh).tvWatermark.setTypeface(typeFace);

            //展示尾标
            if (list.get(position).getTags() != null && list.get(position).getTags().size() > 0) {
                ((ViewHolder) vh).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) vh).tvWatermark.setText(list.get(position).getTags().get(0));
            } else {
                ((ViewHolder) vh).tvWatermark.setVisibility(View.GONE);
            }

            ((ViewHolder) vh).ivAddCar.setOnClickListener(v -> {
                // The click lambda captures list and position from this bind; an item with no
                // parameters makes the tap do nothing.
                if (list.get(position)
                        .getParameters() == null || list.get(position).getParameters().isEmpty()) {
                    return;
                }

                // A "pid" value is parsed as the product number, so value "1024" adds product 1024
                // without a network call; a non-numeric value makes parseInt throw
                // NumberFormatException.
                if (list.get(position).getParameters().get(0).getKey().equals("pid")){
                    addCart(Integer.parseInt(list.get(position).getParameters().get(0).getValue()),
                            (ViewHolder) vh,list,position);
                }else {
                    // Any other key means the first parameter's value is sent as the id to
                    // getProductDetail, and the variant count in the reply decides the path.
                    HttpUtils productDetailHttpUtils = new HttpUtils<>(true);
                    productDetailHttpUtils.request(
                            mContext, productDetailHttpUtils.httpService
                                    .getProductDetail(list.get(position)
                                            .getParameters()
                                            .get(0)
                                            .getValue()), new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                                @Override
                                public void success(ProductDetailBean response) {
                                    // More than one product means the user must pick properties;
                                    // exactly one goes straight to addCart with that product's
                                    // sysNo.
                                    if (response.getProducts().size() > 1) { //有多个商品时显示选择属性框
                                        PropertiesPopupWindow propertiesPopupWindow = new PropertiesPopupWindow(mContext, response, 1);
                                        propertiesPopupWindow.showPopupWindow(new PropertiesPopupWindow.PopupWindowCallBack() {
                                            @Override
                                            public void popupWindowSelect(int cartNum) {
                                                // On this path the adapter does not call addCart or
                                                // write the stored cart; it only tells the listener,
                                                // passing the thumbnail and image.
                                                if (listener != null) {
                                                    listener.addCart(((ViewHolder) vh).ivThumb, list.get(position).getImage());
                                                }
                                            }

                                            @Override
                                            public void popupWindowSelectProduct(ProductDetailBean.ProductsBean selectproduct,int cartNum) {

                                            }
                                        });
                                    } else {
                                        addCart(response.getProducts().get(0).getSysNo(),(ViewHolder) vh,list,position);
                                    }
                                }

                                @Override
                                public void failed(String msg) {
                                    // A failed detail request shows the returned message and
                                    // leaves the cart untouched.
                                    ToastUtils.show(msg);
                                }
                            }
                    );
                }

            });

        }
    }

    /**
     * Builds a selected entry with quantity 1, loads the stored list and merges the entry into it.
     * It then saves the list and its entry count, calls the listener and shows a toast. Example:
     * stored [{5, qty 2}] plus product 5 gives [{5, qty 3}] with count 1, while product 7 appends
     * {7, qty 1} and the count becomes 2.
     */
    final void addCart(int productSysNo,ViewHolder vh,List<AdItem> list,int position){
        CartCacheBean bean = new CartCacheBean();
        bean.setSelected(true);
        bean.setQuantity(1);
        bean.setProductSysNo(productSysNo);
        String cartStr = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> beanList = null;
        // A null or empty stored string starts a fresh list. A null result from fromJson is caught
        // by the null check that follows.
        if (cartStr != null && !TextUtils.isEmpty(cartStr)) {
            // The anonymous TypeToken subclass captures the generic List<CartCacheBean> type,
            // which Gson needs and a plain class literal cannot express.
            Type type = new TypeToken<List<CartCacheBean>>() {}.getType();
            beanList = GsonUtil.fromJson(cartStr, type);
        }
        if (beanList == null) {
            beanList = new ArrayList<>();
        }

        boolean isContain = false;
        // The loop has no break, so every entry with the same product number has its quantity
        // raised.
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
        // CART_BEAN_NUM holds the number of distinct product entries, not the total quantity.
        SharedPreUtils.putInt("CART_BEAN_NUM", beanList.size());

        // The listener runs only after both preference keys are written, so it sees the updated
        // cart.
        if (listener != null) {
            listener.addCart(vh.ivThumb, list.get(position).getImage());
        }
        ToastUtils.show("添加购物车成功");
    }

    /**
     * The fields are package-private so the binding class can assign them; they stay null until
     * ButterKnife.bind runs.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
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
