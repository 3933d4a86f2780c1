/*
 * Shows a bottom popup for choosing a product variant and a quantity. It then either merges the
 * choice into a JSON cart list kept in shared preferences or opens the order-check screen with a
 * one-item product list. Each show inflates a fresh view with one two-column grid per group
 * property, with the first value preselected. Each tap updates a per-group selection list, and
 * getCurrentProduct resolves it to a product, which becomes selectProduct and drives the image,
 * prices and counter. The action and delete buttons go through closePopupWindow, which reports the
 * outcome to the callback given at show time; the context must be an Activity because showing
 * casts it.
 */
package com.albenix.ronghancheng.feature.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.market.OrderCheckActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.CreatProductOrderParams;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.adapter.PopProAdapter;
import com.albenix.ronghancheng.feature.widget.pop.bean.SelectAdapterBean;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor only stores its arguments, so every view field and the PopupWindow stay null
 * until initPopupWindowView runs from showPopupWindow.
 */
public class PropertiesPopupWindow {
    private Context context;
    private PopupWindow mPopupWindow;
    private QMUIRadiusImageView popProductProImg;
    private TextView popProductPrice;
    private TextView popProductOldPrice;
    private TextView popProductSelectPro;
    private LinearLayout popProductProLayout;
    private TextView popProductNum;
    private ScrollView popProductProLayoutSV;
    private View popProductProLayoutSVLine;
    private ProductDetailBean productDetailBean;
    private PopupWindowCallBack callBack;
    /**
     * Null when the current selection matches no product; buyProduct and addCart stop with a toast
     * while it is null, and closePopupWindow passes it on as it is.
     */
    private ProductDetailBean.ProductsBean selectProduct;
    private int type;//0加入购物车和购买；1加入购物车；2购买

    public PropertiesPopupWindow(Context context, ProductDetailBean productDetailBean,int type) {
        this.productDetailBean = productDetailBean;
        this.context = context;
        this.type = type;
    }

    /**
     * Builds a new content view and a new PopupWindow on each call, replacing the previous ones,
     * so every show starts again from the first value of each group and a count of 1.
     */
    private void initPopupWindowView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_product_pro_layout, null);
        popProductProImg = contentView.findViewById(R.id.popProductProImg);
        popProductPrice = contentView.findViewById(R.id.popProductPrice);
        popProductSelectPro = contentView.findViewById(R.id.popProductSelectPro);
        popProductProLayout = contentView.findViewById(R.id.popProductProLayout);
        popProductOldPrice = contentView.findViewById(R.id.popProductOldPrice);
        popProductProLayoutSV = contentView.findViewById(R.id.popProductProLayoutSV);
        popProductProLayoutSVLine = contentView.findViewById(R.id.popProductProLayoutSVLine);
        popProductNum = contentView.findViewById(R.id.popProductNum);
        LinearLayout popProductProBtnLayout = contentView.findViewById(R.id.popProductProBtnLayout);
        QMUILinearLayout popProductProBtn = contentView.findViewById(R.id.popProductProBtn);
        TextView popProductProBtnTv = contentView.findViewById(R.id.popProductProBtnTv);
        // Type 0 shows the paired add and buy buttons; any other type shows the single button,
        // labelled for buying when the type is 2 and for the cart otherwise.
        if(type==0){
            popProductProBtn.setVisibility(View.GONE);
            popProductProBtnLayout.setVisibility(View.VISIBLE);
        }else{
            popProductProBtn.setVisibility(View.VISIBLE);
            popProductProBtnLayout.setVisibility(View.GONE);
        }
        if(type ==2){
            popProductProBtnTv.setText("立即购买");
        }else{
            popProductProBtnTv.setText("加入购物车");
        }


        // The counter text is the only store of the quantity and is parsed with Integer.valueOf on
        // each tap, so it must hold digits. Minus stops at 1: from 3 a tap shows 2, but from 1 it
        // only shows a toast.
        contentView.findViewById(R.id.popProductLess).setOnClickListener(view -> {
            String num = popProductNum.getText().toString();
            if(Integer.valueOf(num)==1){
                ToastUtils.show("不可再减");
            }else{
                popProductNum.setText(""+(Integer.valueOf(num)-1));
            }
        });
        contentView.findViewById(R.id.popProductPlus).setOnClickListener(view -> {
            String num = popProductNum.getText().toString();
            // The limit is checked by exact text equality with the counter. With a max of "5",
            // plus stops once the counter shows "5". With no product for the selection there is
            // no limit.
            if(selectProduct!=null && selectProduct.getSaleInfo().getMaxQuantity().equals(num)){
                ToastUtils.show("该商品不能购买更多");
                return;
            }
            popProductNum.setText(""+(Integer.valueOf(num)+1));
        });
        // This button is visible only for types 1 and 2. The popup closes after the action even
        // when the action stopped because no product is selected.
        contentView.findViewById(R.id.popProductProBtn).setOnClickListener(view -> {
            if(type==2){
                buyProduct();
            }else if(type==1){
                addCart();
            }
            closePopupWindow();
        });
        // The paired buttons act regardless of type; they are visible only when the type is 0.
        contentView.findViewById(R.id.popProductProBtnLayoutAdd).setOnClickListener(view -> {
            addCart();
            closePopupWindow();
        });
        contentView.findViewById(R.id.popProductProBtnLayoutBuy).setOnClickListener(view -> {
            buyProduct();
            closePopupWindow();

        });

        // canDo turns false when any group has a null value list. Resolution then ignores the
        // selection and takes the first product, and the property area is hidden, although layouts
        // already built for earlier groups stay added.
        List<ProductDetailBean.GroupProperty> groupProperties = productDetailBean.getGroupProperties();
        /**
         * 是否规格全部可选
         */
        boolean canDo = true;
        if (groupProperties != null) {
            if (groupProperties.size() > 0) {
                List<String> selectPropertyList = new ArrayList<>(groupProperties.size());
                for (int i = 0; i < groupProperties.size(); i++) {
                    ProductDetailBean.GroupProperty gp = groupProperties.get(i);
                    if (gp.getValues() != null) {
                        final int currentIndex = i;
                        // Slot i of selectPropertyList starts at group i's first value, matching
                        // the item preselected below; get(0) needs a non-empty value list.
                        selectPropertyList.add(gp.getValues().get(0));
                        View itemLayout = LayoutInflater.from(context).inflate(R.layout.pop_product_pro_item, null);
                        TextView proProductProItemTitle = itemLayout.findViewById(R.id.proProductProItemTitle);
                        RecyclerView proProductProItemRV = itemLayout.findViewById(R.id.proProductProItemRV);
                        proProductProItemTitle.setText(gp.getName());
                        proProductProItemRV.setLayoutManager(new GridLayoutManager(context, 2));
                        PopProAdapter popProAdapter = new PopProAdapter(context, R.layout.pop_product_pro_rv_item);
                        List<SelectAdapterBean<String>> selectAdapterBeans = new ArrayList<>();
                        List<String> v = gp.getValues();
                        if (v != null && v.size() > 0) {
                            for (int k = 0; k < v.size(); k++) {
                                SelectAdapterBean<String> adapterBean = new SelectAdapterBean<>();
                                adapterBean.setData(v.get(k));
                                if(k==0){
                                    adapterBean.setSelected(true);
                                }else{
                                    adapterBean.setSelected(false);
                                }
                                selectAdapterBeans.add(adapterBean);
                            }
                        }
                        popProAdapter.setListAll(selectAdapterBeans);
                        proProductProItemRV.setAdapter(popProAdapter);

                        // A tap writes the tapped value into this group's slot and leaves only the
                        // tapped item selected. It resets the adapter list so the grid redraws,
                        // then resolves the product again, which also resets the counter to 1 when
                        // a product matches.
                        popProAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                selectPropertyList.set(currentIndex, (String) ((SelectAdapterBean)data).getData());
                                for( SelectAdapterBean<String> adapterBean :selectAdapterBeans){
                                    adapterBean.setSelected(false);
                                }
                                selectAdapterBeans.get(position).setSelected(true);
                                popProAdapter.setListAll(selectAdapterBeans);
                                getCurrentProduct(selectPropertyList);
                            }
                        });

                        popProductProLayout.addView(itemLayout);
                    }else{
                        canDo = false;
                    }
                }
                if(!canDo){
                    getCurrentProduct(null);
                    popProductProLayoutSV.setVisibility(View.GONE);
                    popProductProLayoutSVLine.setVisibility(View.GONE);
                }else{
                    getCurrentProduct(selectPropertyList);
                }
            } else {
                // With an empty group list, as with an absent one below, the first product is used
                // directly and the property area is hidden.
                getCurrentProduct(null);
                popProductProLayoutSV.setVisibility(View.GONE);
                popProductProLayoutSVLine.setVisibility(View.GONE);
            }
        } else {
            getCurrentProduct(null);
            popProductProLayoutSV.setVisibility(View.GONE);
            popProductProLayoutSVLine.setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.popProductDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        // The window fills the screen and is focusable. If it is dismissed without
        // closePopupWindow, for example by the back key, the callback is not invoked.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Sends a one-element list, serialized to JSON under PRODUCT_LIST, holding the counter's
     * quantity and the selected product's sysNo. The cart is left untouched.
     */
    private void buyProduct() {
        if (selectProduct == null) {
            ToastUtils.show("请选择商品");
            return;
        }
        Intent intent = new Intent(context, OrderCheckActivity.class);
        Bundle bundle = new Bundle();
        List<CreatProductOrderParams.ProductsBean> selectProductList = new ArrayList<>();
        CreatProductOrderParams.ProductsBean cpb = new CreatProductOrderParams.ProductsBean();
        cpb.setQuantity(Integer.valueOf(popProductNum.getText().toString()));
        cpb.setProductSysNo(selectProduct.getSysNo());
        selectProductList.add(cpb);
        bundle.putString("PRODUCT_LIST", GsonUtil.toJson(selectProductList));
        // Activity extras are attached only when activityType is 0 or more, activitySysno is
        // positive and the selected product is not out of activity stock.
        if (productDetailBean.getActivityType() >= 0 && productDetailBean.getActivitySysno() > 0) {
            if(!selectProduct.getActivityStockOut()){
                bundle.putInt("activitySysNo", productDetailBean.getActivitySysno());
                bundle.putInt("activityType", productDetailBean.getActivityType());
            }
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Merges into the cart list stored as JSON under CART_BEAN. For example, if the cart holds
     * product 17 with quantity 2 and 3 more of product 17 are added, one entry is left with
     * quantity 5; a product not yet in the list is appended as a selected entry.
     */
    private void addCart() {
        if (selectProduct == null) {
            ToastUtils.show("请选择商品");
            return;
        }
        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setSelected(true);
        cartCacheBean.setQuantity(Integer.valueOf(popProductNum.getText().toString()));
        cartCacheBean.setProductSysNo(selectProduct.getSysNo());
        List<CartCacheBean> cartCacheBeanList = null;
        String CART_BEAN_SP = SharedPreUtils.getString("CART_BEAN");
        // A missing or empty stored string starts an empty list, as does a parse that yields null.
        if (!(CART_BEAN_SP == null || TextUtils.isEmpty(CART_BEAN_SP))) {
            cartCacheBeanList = (List<CartCacheBean>) GsonUtil.fromJson(CART_BEAN_SP, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (cartCacheBeanList == null) {
            cartCacheBeanList = new ArrayList<>();
        }
        boolean hasCache = false;
        // Every entry with an equal productSysNo gets the added quantity, because the loop does
        // not stop at the first match.
        for (CartCacheBean ccb : cartCacheBeanList) {
            if (ccb.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                int q = ccb.getQuantity();
                q = q + cartCacheBean.getQuantity();
                ccb.setQuantity(q);
                hasCache = true;
            }
            ccb.getQuantity();
        }
        if (!hasCache) {
            cartCacheBeanList.add(cartCacheBean);
            cartCacheBean.getQuantity();
        }
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeanList));
        // Both CART_BEAN_NUM and the callback receive the number of distinct entries, not the
        // total of the quantities, so adding more of a product already in the cart leaves them
        // unchanged.
        SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeanList.size());
        if(callBack!=null){
            callBack.popupWindowSelect(cartCacheBeanList.size());
        }
        ToastUtils.show("添加购物车成功");
    }

    /**
     * Resolves a selection to a product and refreshes the header. A null or empty list takes
     * products.get(0) and hides the selected-values label; otherwise a matching product also fills
     * that label with its own values.
     */
    private void getCurrentProduct(List<String> selectPropertyList) {
        List<ProductDetailBean.ProductsBean> products = productDetailBean.getProducts();

        if (selectPropertyList == null || selectPropertyList.size() == 0) {
            ProductDetailBean.ProductsBean productsBean = products.get(0);
            ImageLoader.loadImage(context, productsBean.getDefaultImage(), popProductProImg);
            // A compareTo result of -1 means the sale price is below the original, and only then
            // is the old price shown. For example, 80 against 100 shows it; 100 against 100 gives
            // 0 and hides it.
            if (productsBean.getSaleInfo().getSalePrice().compareTo(productsBean.getSaleInfo().getOriginalPrice()) == -1) {
                popProductOldPrice.setVisibility(View.VISIBLE);
            } else {
                popProductOldPrice.setVisibility(View.GONE);
            }
            popProductOldPrice.setText("原价:¥" + productsBean.getSaleInfo().getOriginalPrice());
            popProductPrice.setText("¥" + productsBean.getSaleInfo().getSalePrice());
            popProductSelectPro.setVisibility(View.GONE);
            popProductNum.setText("1");
            selectProduct = productsBean;
        } else {
            if (products != null) {
                // The first product whose own property values are all in the selection wins. If
                // none matches, selectProduct is null, so nothing can be bought or added; the
                // image, prices and counter keep their previous values.
                selectProduct = null;
                // Matching ignores order and group: selection [Red, L] matches a product with
                // values [L, Red] and also one with only [Red]. A product with no values matches
                // any selection, so the order of the products list decides ties.
                for (ProductDetailBean.ProductsBean pb : products) {
                    List<ProductDetailBean.GroupProperty> gps = pb.getGroupProperties();
                    List<String> gpsList = new ArrayList<>();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (ProductDetailBean.GroupProperty gp : gps) {
                        gpsList.add(gp.getValue());
                        stringBuffer.append(gp.getValue());
                        stringBuffer.append(",");
                    }
                    if (selectPropertyList.containsAll(gpsList)) {
                        ImageLoader.loadImage(context, pb.getDefaultImage(), popProductProImg);
                        popProductPrice.setText("¥" + pb.getSaleInfo().getSalePrice());
                        if (pb.getSaleInfo().getSalePrice().compareTo(pb.getSaleInfo().getOriginalPrice()) == -1) {
                            popProductOldPrice.setVisibility(View.VISIBLE);
                        } else {
                            popProductOldPrice.setVisibility(View.GONE);
                        }
                        popProductOldPrice.setText("原价:¥" + pb.getSaleInfo().getOriginalPrice());
                        // The values are joined with commas and the trailing comma is cut by
                        // substring, so Red,L, becomes Red,L.
                        popProductSelectPro.setText("已选择：" + stringBuffer.substring(0, stringBuffer.length() - 1).toString());
                        popProductNum.setText("1");
                        selectProduct = pb;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Dismisses and then reports the selected product (null when the selection matches none) and
     * current count. It does nothing if the window is not showing, so the callback fires at most
     * once per showing.
     */
    public void closePopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            if (callBack != null) {
                String selectText = popProductNum.getText().toString();
                // The count reported is whatever the counter shows at close time, including after
                // a product change has reset it to 1.
                int num = Integer.valueOf(selectText);
                callBack.popupWindowSelectProduct(selectProduct, num);
            }
        }
    }

    /**
     * Stores the callback first. If a window exists and is showing, this call only dismisses it,
     * with no callback; otherwise it rebuilds the view and shows it at the bottom of the
     * Activity's decor view. On a repeat show, any exception from building or showing is caught
     * and ignored.
     */
    public void showPopupWindow(PopupWindowCallBack callBack) {
        this.callBack = callBack;
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                try {
                    initPopupWindowView();
                    mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } catch (Exception e) {

                }
            }
        } else {
            initPopupWindowView();
            mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * popupWindowSelect gets the distinct cart entry count after a successful addCart.
     * popupWindowSelectProduct gets the resolved product, or null, together with the quantity each
     * time closePopupWindow dismisses a showing window.
     */
    public  interface PopupWindowCallBack {
        void popupWindowSelect(int num);

        void popupWindowSelectProduct(ProductDetailBean.ProductsBean product, int num);
    }

}
