/*
 * Lets the user pick one of the usable coupons in a full-screen popup anchored to the bottom of
 * the activity window, and hands the chosen coupon to a callback. showPopupWindow stores the
 * callback, then builds the view and shows it. While building, each coupon is marked selected when
 * its coupon number is in the supplied code list. The confirm button passes the first selected
 * coupon, or null, to the callback and closes the popup. The context must be an Activity, because
 * showing casts it to one.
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
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.adapter.PopCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponPopupWindow {
    private PopupWindow mPopupWindow;
    private Context context;
    private List<CreatProductOrderResultBean.Coupon> canBeUsedCouponList;
    private List<String> couponCodeList=new ArrayList<>();
    private CreatProductOrderResultBean.Coupon currentSelectCoupon;
    private boolean isBuy;
    private PopupWindowCallBack callBack;
    private ProductDetailBean productDetailBean;

    public CouponPopupWindow(Context context, List<CreatProductOrderResultBean.Coupon> canBeUsedCouponList, List<String>couponCodeList) {
        this.canBeUsedCouponList = canBeUsedCouponList;
        this.context = context;
        this.couponCodeList=couponCodeList;
    }

    private void initPopupWindowView() {

        View customView = LayoutInflater.from(context).inflate(R.layout.pop_coupon_layout, null);
        RecyclerView recyclerView = customView.findViewById(R.id.popCouponRV);

        customView.findViewById(R.id.couponPopDelImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // After the inner loop, a coupon stays selected only if some code matches its number. A
        // mismatch clears the flag until a later match sets it and breaks. For example, with codes
        // ["A","B"] and coupon "B", j=0 sets false and j=1 sets true. With an empty code list the
        // inner loop never runs, so every flag keeps its earlier value.
        for (int i = 0; i < canBeUsedCouponList.size(); i++) {
            for (int j = 0; j < couponCodeList.size(); j++) {
                if(canBeUsedCouponList.get(i).getCouponNo().equals(couponCodeList.get(j))){
                    canBeUsedCouponList.get(i).setSelected(true);
                    break;
                }else {
                    canBeUsedCouponList.get(i).setSelected(false);
                }
            }
        }
        PopCouponAdapter popCouponAdapter = new PopCouponAdapter(context, R.layout.pop_coupon_item);
        popCouponAdapter.setListAll(canBeUsedCouponList);
        recyclerView.setAdapter(popCouponAdapter);

        customView.findViewById(R.id.popProductProBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // temp stays null when no coupon in the adapter's list is selected, so the
                // callback then receives null.
                CreatProductOrderResultBean.Coupon temp = null;
                for (CreatProductOrderResultBean.Coupon coupon :
                        popCouponAdapter.getList()) {
                    if (coupon.isSelected()) {
                        temp = coupon;
                        break;
                    }
                }
                // The popup closes here only after a callback has been reported; with no callback
                // the button does nothing.
                if (callBack != null) {
                    callBack.popupWindowSelect(temp);
                    closePopupWindow();
                }

            }
        });
        // A full-size, focusable window, so it takes key events such as back and covers the whole
        // screen.
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch setting can dismiss the window on
        // older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Must run only after showPopupWindow has built mPopupWindow, since it dereferences the field
     * without a null check.
     */
    public void closePopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Works as a toggle: if the window is already showing, this call dismisses it instead.
     * Otherwise it rebuilds the view, re-marking selections from the code list, before showing.
     * Exceptions on the re-show path are swallowed, but not on the first show.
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
     * Called with the selected coupon, or with null when none is selected at confirm time.
     */
    public interface PopupWindowCallBack {

        void popupWindowSelect(CreatProductOrderResultBean.Coupon content);
    }
}
