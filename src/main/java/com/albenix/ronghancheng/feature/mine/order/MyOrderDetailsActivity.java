/*
 * Shows a square 280dp QR code for an order, choosing the encoded text from the mercherType extra.
 * Type "1" encodes the qrcode extra, and types "2" to "5" encode orderNumber. getBundleExtras
 * reads the three strings from the launch extras, and onCreate binds the image view with
 * ButterKnife.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.QRCodeUtils;

public class MyOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Compared as a string, so a value stored as an int extra does not match "1". getString
     * returns null for a missing key or a value of another type.
     */
    private String mercherType;
    private String qrcode;
    private String orderNumber;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mercherType = extras.getString("mercherType");
        qrcode = extras.getString("qrcode");
        orderNumber = extras.getString("orderNumber");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void initViewAndData() {
        Bitmap qrCode ;
        // A null mercherType makes this String switch throw NullPointerException. Any value other
        // than "1" to "5" leaves the image view empty.
        switch (mercherType) {
            case "1":
                // Width and height are the same 280dp converted to pixels for this screen's
                // density, which gives a square bitmap.
                qrCode = QRCodeUtils.createQRCode(qrcode,
                        DimenUtil.Dp2Px(280, this),
                        DimenUtil.Dp2Px(280, this));
                ivQrcode.setImageBitmap(qrCode);
                break;
            case "2":
                qrCode = QRCodeUtils.createQRCode(orderNumber,
                        DimenUtil.Dp2Px(280, this),
                        DimenUtil.Dp2Px(280, this));
                ivQrcode.setImageBitmap(qrCode);
                break;
            case "3":
                qrCode = QRCodeUtils.createQRCode(orderNumber,
                        DimenUtil.Dp2Px(280, this),
                        DimenUtil.Dp2Px(280, this));
                ivQrcode.setImageBitmap(qrCode);
                break;
            case "4":
                qrCode = QRCodeUtils.createQRCode(orderNumber,
                        DimenUtil.Dp2Px(280, this),
                        DimenUtil.Dp2Px(280, this));
                ivQrcode.setImageBitmap(qrCode);
                break;
            case "5":
                qrCode = QRCodeUtils.createQRCode(orderNumber,
                        DimenUtil.Dp2Px(280, this),
                        DimenUtil.Dp2Px(280, this));
                ivQrcode.setImageBitmap(qrCode);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivQrcode through MyOrderDetailsActivity_ViewBinding, searching the window's decor
        // view.
        ButterKnife.bind(this);
    }
}
