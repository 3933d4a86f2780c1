/*
 * Runs the camera scanner screen: once the camera permission is granted it starts recognition,
 * then sends each decoded text either to a WeChat mini program or to a ScanResultFragment dialog.
 * The camera preview starts in onStart and stops in onStop, but recognition starts only from the
 * permission callback. The activity closes when permission is refused, after a mini program
 * launch, or when EVENT_CLOSE_SCAN arrives on the event bus, which the dialog posts as it is
 * destroyed.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.Manifest;
import android.os.Bundle;
import android.os.Vibrator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.feature.Contact;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhy.autolayout.AutoRelativeLayout;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Only the camera is requested; RxPermissions emits true only when every listed permission is
     * granted.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA,
    };

    @BindView(R.id.zxingview)
    ZXingView zxingview;

    @BindView(R.id.rl_top)
    AutoRelativeLayout rlTop;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scan;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        // The layout is drawn under a transparent status bar, so the top bar gets the status bar
        // height as padding to stay clear of it.
        UltimateBarX.with(ScanActivity.this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(rlTop);
        setTitle(R.string.scan);

        // A refusal closes the screen at once; the delegate is set before startSpot so that
        // decoded text reaches onScanQRCodeSuccess.
        new RxPermissions(this)
                .request(permissionsGroup)
                .subscribe(hasPermission -> {
                    if (!hasPermission) {
                        finish();
                    } else {
                        zxingview.setDelegate(this);
                        zxingview.startSpot();
                    }
                });

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates for every callback, an empty result included.
        vibrate();

        if (!StringUtils.isEmpty(result)) {
            // Codes from the home page open the mini program instead of the result dialog
            if (result.startsWith("http://www.scan-portal.example/wxmp/home?c=")) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                // The whole scanned text, prefix included, becomes the mini program path's q
                // parameter, and the release build of the mini program is launched.
                req.path = "pages/codehome/codehome2?q=" + result;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                // The scanner closes right after sending, so no further results are handled.
                finish();
            } else {
                // When this dialog is destroyed it posts EVENT_CLOSE_SCAN, and that event also
                // closes this activity.
                ScanResultFragment scanResultFragment = ScanResultFragment.newInstance(result);
                scanResultFragment.show(getSupportFragmentManager(), "scanResultFragment");
            }
        } else {
            // An empty or null result only shows a toast, and the screen stays open.
            showToastShort("没有扫描到任何结果，请重新扫描");

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToastShort(R.string.open_camera_error_hint);
    }

    /**
     * Must stay true, or onEventMainThread never receives EVENT_CLOSE_SCAN.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.showScanRect();
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        super.onEventMainThread(eventCenter);
        // EVENT_CLOSE_SCAN is posted by ScanResultFragment.onDestroy, so closing the result dialog
        // ends the scanner too.
        if (eventCenter.getEventCode() == Contact.EVENT_CLOSE_SCAN) {
            finish();
        }
    }

}
