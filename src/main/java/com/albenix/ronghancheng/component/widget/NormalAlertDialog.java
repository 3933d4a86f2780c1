/*
 * Builds its whole layout in code when Builder.build() runs: a centred message, a one-pixel
 * divider and a row of equal-width buttons inside a plain Dialog at 80% of the screen width. Text
 * values are copied from the Builder at that point. Each button tap, however, reads the Builder's
 * listener when the tap happens, so a later setOnclickListener on the same Builder still changes
 * what the built dialog does.
 */
package com.albenix.ronghancheng.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with one or two buttons (left and right; single mode shows only the right one). The
 * Builder's listener gets the taps; the dialog stays open until the caller dismisses it.
 */
public class NormalAlertDialog {

    private final Dialog dialog;

    private NormalAlertDialog(Builder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels, used on all four sides of the message; for example, 60 at density 3.
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView content = new TextView(context);
        content.setText(builder.contentText);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Height 1 is in pixels, not dp, so the line stays one pixel thick on any screen.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        if (!builder.singleMode) {
            TextView left = button(context, builder.leftButtonText, "#666666");
            left.setOnClickListener(v -> {
                // With no listener a tap does nothing, and the dialog stays open.
                if (builder.onclickListener != null) {
                    builder.onclickListener.clickLeftButton(v);
                }
            });
            // Zero width with weight 1 shares the row equally: two buttons get half each, and in
            // single mode the right button fills the row.
            buttons.addView(left, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        TextView right = button(context, builder.rightButtonText, "#FF3333");
        right.setOnClickListener(v -> {
            if (builder.onclickListener != null) {
                builder.onclickListener.clickRightButton(v);
            }
        });
        buttons.addView(right, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // False unless set on the Builder; Back still cancels, because the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // 80% of the screen width; for example, 864 pixels on a 1080-pixel screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so it may be called more than once.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface DialogOnClickListener {
        void clickLeftButton(View view);

        void clickRightButton(View view);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults used when a setter is not called: an empty message and the two preset button
         * labels.
         */
        private String contentText = "";
        private String leftButtonText = "取消";
        private String rightButtonText = "确定";
        private boolean singleMode;
        private boolean canceledOnTouchOutside;
        private DialogOnClickListener onclickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        /**
         * True shows only the right button.
         */
        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogOnClickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public NormalAlertDialog build() {
            // Each call makes a new dialog with its own views, so one Builder can build several.
            return new NormalAlertDialog(this);
        }
    }
}
