/*
 * Dims the screen by lowering the alpha of the whole activity window. The two show overrides set
 * it to 0.5 after showing, and dismiss sets it back to 1, each only when dimBackground is true.
 */
package com.albenix.ronghancheng.component.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A full-width popup that closes on a tap outside it or on Back. With dimBackground the screen
 * behind it is darkened while it shows.
 */
public class CustomPopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.5f;

    private final Activity activity;
    private final boolean dimBackground;

    public CustomPopupWindow(Activity activity, boolean dimBackground) {
        super(activity);
        this.activity = activity;
        this.dimBackground = dimBackground;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take Back; with outside touches allowed, a tap outside also
        // closes it through dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dim(DIM_ALPHA);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Only this overload and showAtLocation dim the screen; another show overload shows the
        // popup undimmed, though dismiss still resets alpha to 1.
        dim(DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dim(1f);
    }

    private void dim(float alpha) {
        if (!dimBackground) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
