package com.albenix.ronghancheng.component.util;

import android.webkit.WebView;

/**
 * Fits the pictures of a loaded page to the width of the WebView.
 */
public class WebUtil {

    public static void imgReset(WebView webView) {
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for (var i = 0; i < objs.length; i++) {"
                + "objs[i].style.maxWidth = '100%';"
                + "objs[i].style.height = 'auto';"
                + "}"
                + "})()");
    }
}
