/*
 * Shows a full-screen popup at the bottom of an activity window, with a close icon, a picture that
 * opens the shop screen, and a background that closes it on tap. showPopupWindow works as a
 * toggle: an open popup is dismissed, otherwise the view is built again and shown. isShowPop turns
 * false once the picture or the background is tapped, after which showPopupWindow does nothing;
 * the close icon only dismisses. The context must be an Activity, as it is cast to one to reach
 * the window.
 */
package com.albenix.ronghancheng.feature.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.ShopActivity;

public class CouponPopupWindow {
    private Context context;
    private PopupWindow mPopupWindow;
    private boolean isShowPop = true ;

    public CouponPopupWindow(Context context) {
        this.context = context;
    }


    /**
     * Creates a new view and PopupWindow on every call, replacing whatever mPopupWindow held
     * before.
     */
    private void initPopupWindowView() {
        // 获取自定义布局文件的视图
        View view = LayoutInflater.from(context).inflate(R.layout.pop_coupon,
                null);


        ImageView ivDialog = view.findViewById(R.id.iv_dialog);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> closePopupWindow());
        ivDialog.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ShopActivity.class));
            closePopupWindow();
            isShowPop = false;

        });

        view.setOnClickListener(v -> {
            closePopupWindow();
            isShowPop = false;

        });

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void showPopupWindow() {

        if (!isShowPop) {

            return;
        }

        if (mPopupWindow != null) {
            // dismiss pop window
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                // show pop window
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
     * Expects showPopupWindow to have run first, since it reads mPopupWindow without a null check.
     */
    public void closePopupWindow() {

        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
