/*
 * Shows a centered, full-width dialog with four share icons and a cancel label, and reports which
 * one was tapped to a listener held by its Builder. The Builder collects the context, the listener
 * and the touch-outside flag. build() constructs the dialog, which inflates dialog_share_select,
 * sizes the window and wires every control to this object's onClick. Taps become clickShareSelect
 * with one of the four type constants, or clickCancel. Callers open and close the dialog
 * themselves through show() and dismiss().
 */
package com.albenix.ronghancheng.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

public class ShareSelectDialog implements View.OnClickListener {

    /**
     * Passed as the type argument of clickShareSelect to say which icon was tapped; each icon maps
     * to exactly one constant.
     */
    public static final int WECHAT_MOMENTS = 1;
    public static final int WECHAT         = 2;
    public static final int QQ             = 3;
    public static final int WEIBO          = 4;

    /**
     * The dialog that this instance's show() and dismiss() act on.
     */
    private Dialog dialog;

    /**
     * Taken from the Builder that built this dialog.
     */
    private Context mContext;

    private ImageView mWeChatMoments;
    private ImageView mWeChat;
    private ImageView mQQ;
    private ImageView mWeibo;

    private TextView mCancel;

    /**
     * Root inflated from dialog_share_select with a null parent, then made the dialog's content
     * view.
     */
    private View mDialogView;

    /**
     * onClick reads the listener from here at tap time, so a listener set on the builder after
     * build() is still used.
     */
    private Builder mBuilder;

    private DialogOnClickListener onclickListener;

    public ShareSelectDialog(Builder builder) {
        this.mBuilder = builder;
        // This uses the context passed to this builder.
        mContext = builder.context;
        // MyDialogStyle is the base; the window attributes below then override its width, height
        // and gravity.
        dialog = new Dialog(mContext, R.style.MyDialogStyle);
        mDialogView = View.inflate(mContext, R.layout.dialog_share_select, null);
        mWeChatMoments = mDialogView.findViewById(R.id.iv_wechat_moments);
        mWeChat = mDialogView.findViewById(R.id.iv_wechat);
        mQQ = mDialogView.findViewById(R.id.iv_qq);
        mWeibo = mDialogView.findViewById(R.id.iv_weibo);
        mCancel = mDialogView.findViewById(R.id.tv_cancel);
        dialog.setContentView(mDialogView);
        // Applied after setContentView: full screen width, height wrapping the inflated layout,
        // centered.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Defaults to false through the Builder, so unless setCanceledOnTouchOutside(true) was
        // called, touching outside leaves the dialog open.
        dialog.setCanceledOnTouchOutside(mBuilder.isTouchOutside());

        // Must run after the findViewById calls above, since it registers this object on those
        // views.
        initDialog();
    }

    private void initDialog() {
        mWeChatMoments.setOnClickListener(this);
        mWeChat.setOnClickListener(this);
        mQQ.setOnClickListener(this);
        mWeibo.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    /**
     * No case dismisses the dialog, and each does nothing when no listener was set. Closing is
     * left to the listener calling dismiss() or to the standard Dialog cancel paths. The switch on
     * R.id values relies on those ids being compile-time constants.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat_moments:
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickShareSelect(mWeChatMoments, WECHAT_MOMENTS);
                }
                break;
            case R.id.iv_wechat:
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickShareSelect(mWeChat, WECHAT);
                }
                break;
            case R.id.iv_qq:
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickShareSelect(mQQ, QQ);
                }
                break;
            case R.id.iv_weibo:
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickShareSelect(mWeibo, WEIBO);
                }
                break;
            case R.id.tv_cancel:
                if (mBuilder.getOnclickListener() != null) {
                    mBuilder.getOnclickListener().clickCancel(mCancel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the tapped view; for share icons it also receives the matching type constant.
     */
    public interface DialogOnClickListener {
        public void clickShareSelect(View view, int type);

        public void clickCancel(View view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Each setter returns this for chaining, and build() creates a fresh dialog with a newly
     * inflated view on every call.
     */
    public static class Builder {
        private DialogOnClickListener onclickListener;
        private boolean               isTouchOutside;
        private Context               context;

        /**
         * Besides creating the builder, this stores the context that the dialog constructor later
         * reads.
         */
        public Builder(Context context) {
            this.context = context;
            this.isTouchOutside = false;
        }

        public DialogOnClickListener getOnclickListener() {
            return onclickListener;
        }

        public Builder setOnclickListener(DialogOnClickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean isTouchOutside) {
            this.isTouchOutside = isTouchOutside;
            return this;
        }

        public ShareSelectDialog build() {
            return new ShareSelectDialog(this);
        }
    }
}
