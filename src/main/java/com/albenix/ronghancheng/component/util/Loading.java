package com.albenix.ronghancheng.component.util;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * One loading dialog with a message, shown over a screen while an upload runs.
 */
public class Loading {

    private static QMUITipDialog dialog;

    /**
     * Shows the dialog with msg, replacing one that is still showing.
     */
    public static void show(Context context, String msg) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // Its window is already gone with the closed screen.
            }
            dialog = null;
        }
    }
}
