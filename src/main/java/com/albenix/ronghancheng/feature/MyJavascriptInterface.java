/*
 * Exposes methods that JavaScript in a WebView can call by name. Each method forwards its
 * arguments to the SetTitleInterface callback, except backHome, which finishes the activity.
 * WebView invokes these methods on its own background thread rather than the UI thread, so the
 * callback receives calls from that thread.
 */
package com.albenix.ronghancheng.feature;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class MyJavascriptInterface {


    private YiLianBankActivity.SetTitleInterface anInterface;
    private Activity context;
    public MyJavascriptInterface() {
    }

    public MyJavascriptInterface(Activity context, YiLianBankActivity.SetTitleInterface anInterface) {
        this.context = context;
        this.anInterface = anInterface;
    }

    @JavascriptInterface
    public void setTitle(String title) {
        anInterface.onSetTitle(title);
    }
    @JavascriptInterface
    public void backHome() {
        context.finish();
    }
    @JavascriptInterface
    public void copy(String serialNo) {
        anInterface.copy(serialNo);
    }
    @JavascriptInterface
    public void login() {
        anInterface.login();
    }
    @JavascriptInterface
    public void share(String title,String desc ,String img ,String url) {
        anInterface.share(title,desc,img,url);
    }
    @JavascriptInterface
    public void productDetail(String productId) {
        anInterface.productDetail(productId);
    }

    @JavascriptInterface
    public void actProductDetail(String productId,int type,int sysNo) {
        // JavaScript passes type before sysNo, but the callback receives sysNo before type.
        anInterface.actProductDetail(productId,sysNo,type);
    }
    @JavascriptInterface
    public void addCar(int num) {
        anInterface.addCar(num);
    }
    @JavascriptInterface
    public void toCart() {
        anInterface.toCart();
    }
}
