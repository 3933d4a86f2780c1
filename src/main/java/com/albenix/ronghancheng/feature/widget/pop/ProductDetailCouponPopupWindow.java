/*
 * Lists coupons from a coupon-list response in a full-screen, focusable popup anchored to the
 * bottom of the activity window. showPopupWindow rebuilds the view each time it opens the popup.
 * The view is a RecyclerView filled by CounponAdapter from the list given to the constructor. Its
 * only wired interaction is the close icon. The context must be an Activity, because showing casts
 * it to one.
 */
package com.albenix.ronghancheng.feature.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.market.adapter.CounponAdapter;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCouponPopupWindow {
    private PopupWindow mPopupWindow;
    private Context context;
    private List<CouponListBean.DataBean> canBeUsedCouponList;
    private List<String> couponCodeList=new ArrayList<>();
    private CreatProductOrderResultBean.Coupon currentSelectCoupon;
    private boolean isBuy;
    private PopupWindowCallBack callBack;
    private ProductDetailBean productDetailBean;

    public ProductDetailCouponPopupWindow(Context context, List<CouponListBean.DataBean> canBeUsedCouponList) {
        this.canBeUsedCouponList = canBeUsedCouponList;
        this.context = context;
    }

    private void initPopupWindowView() {

        View customView = LayoutInflater.from(context).inflate(R.layout.pop_product_detial_coupon_layout, null);
        RecyclerView recyclerView = customView.findViewById(R.id.popCouponRV);

        customView.findViewById(R.id.couponPopDelImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the constructor's list directly, so changes the caller makes to
        // that list before the next show appear when the view is rebuilt.
        CounponAdapter counponAdapter=new CounponAdapter(context);
        counponAdapter.setListAll(canBeUsedCouponList);
        recyclerView.setAdapter(counponAdapter);
        // A full-size, focusable window, so it takes key events such as back; the background set
        // below lets outside touches dismiss it.
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Must run only after showPopupWindow has built mPopupWindow, because the field is not
     * null-checked.
     */
    public void closePopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Toggles: a call while the window is showing dismisses it. Otherwise the view and adapter are
     * rebuilt and shown, and exceptions are swallowed on every show after the first.
     */
    public void showPopupWindow() {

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

    public interface PopupWindowCallBack {

        void popupWindowSelect(CreatProductOrderResultBean.Coupon content);
    }
}
