package com.albenix.ronghancheng.component.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.albenix.ronghancheng.component.MyApplication;

/**
 * Short toasts from anywhere, through the application context. A newer toast replaces the one
 * still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg) || MyApplication.getInstance() == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(int resId) {
        if (MyApplication.getInstance() == null) {
            return;
        }
        show(MyApplication.getInstance().getString(resId));
    }
}
