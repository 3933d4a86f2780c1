/*
 * Shows the delivery note. During setup it makes the status bar transparent with dark icons, pads
 * the toolbar below it, and sets the back arrow to close the screen. It then requests
 * getShippingInfo once and renders the returned HTML summary in the WebView. On failure the
 * message is passed to T.show. No extras are read.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.address.bean.ShippingInfoBean;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * The delivery note (配送说明) behind the banner of the address form: the HTML summary of
 * getShippingInfo.
 */
public class ShippingInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shipping_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        // fitWindow(false) lets content draw under the status bar. This padding pushes the toolbar
        // down by the bar's height so the two do not overlap.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "配送说明", R.mipmap.ic_back_black, v -> finish());
        HttpUtils<ShippingInfoBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getShippingInfo(), new HttpUtils.RequsetCallBack<ShippingInfoBean>() {
            @Override
            public void success(ShippingInfoBean shippingInfoBean) {
                // The response can arrive after the user has left the screen. Returning here keeps
                // a finishing activity's WebView untouched, and a null body shows nothing.
                if (isFinishing() || shippingInfoBean == null) {
                    return;
                }
                String summary = shippingInfoBean.getSummary();
                // With a null base URL, relative links in the HTML have no origin. A null summary
                // becomes an empty page. The UTF-8 encoding keeps the Chinese text readable.
                webView.loadDataWithBaseURL(null, summary == null ? "" : summary, "text/html", "UTF-8", null);
            }

            @Override
            public void failed(String message) {
                // The screen stays open with an empty page.
                T.show(message);
            }
        });
    }
}
