/*
 * Shows the app's download QR code. On open it asks the server for the app info. If the reply has
 * a share path, the path is drawn as a QR bitmap and the share title, if any, replaces the
 * heading. With no path a toast says there is no code, and a failed request toasts the server's
 * message.
 */
package com.albenix.ronghancheng.feature.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.QRCodeUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.bean.AppInfoBean;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * The app's download code: a QR code of the app's share link (appinfo shareInfo.path), for a
 * friend to scan and install the app.
 */
public class DownCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_down_code;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "下载码", R.mipmap.ic_back_black, v -> finish());
        getAppInfo();
    }

    private void getAppInfo() {
        // One HttpUtils per request; the request call below takes this screen and the service call
        // together with the callback.
        HttpUtils<AppInfoBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getAppInfo(), new HttpUtils.RequsetCallBack<AppInfoBean>() {
            @Override
            public void success(AppInfoBean data) {
                // The reply may come back after the user has left; drawing into a closing screen
                // is skipped.
                if (isFinishing()) {
                    return;
                }
                // Checked from the outside in, so a null reply, a null shareInfo or an empty path
                // all end in the same toast without a null dereference.
                if (data == null || data.getShareInfo() == null || StringUtils.isEmpty(data.getShareInfo().getPath())) {
                    T.show("暂无下载码");
                    return;
                }
                // An empty title leaves whatever heading the layout already shows.
                if (!StringUtils.isEmpty(data.getShareInfo().getTitle())) {
                    tvTitle.setText(data.getShareInfo().getTitle());
                }
                // The width is given in dp and turned into pixels, so the square code has the same
                // physical size on screens of any density.
                int size = DimenUtil.Dp2Px(240, DownCodeActivity.this);
                Bitmap bitmap = QRCodeUtils.createQRCode(data.getShareInfo().getPath(), size, size);
                ivQrcode.setImageBitmap(bitmap);
            }

            @Override
            public void failed(String message) {
                // Only a toast; the image stays empty, and leaving and reopening the screen is the
                // way to retry.
                T.show(message);
            }
        });
    }
}
