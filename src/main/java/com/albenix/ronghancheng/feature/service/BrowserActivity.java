/*
 * Web page screen. getBundleExtras takes the title and address from either key pair, and
 * initViewAndData sets the toolbar, turns on JavaScript and wide-viewport fitting, routes link
 * taps, then loads the address if there is one. Every link tap is handled in code: tel: opens the
 * dialer, http and https load here, and any other scheme goes nowhere.
 */
package com.albenix.ronghancheng.feature.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;

/**
 * Opens a web address in the app. The title and address come as "name"/"url" (education list) or
 * as "form"/"remarks" (service menu).
 */
public class BrowserActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web)
    WebView web;

    private String title;
    private String url;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_browser;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // getString returns the fallback only when the first key is missing, so "name" wins
            // over "form", and "url" over "remarks" below.
            title = extras.getString("name", extras.getString("form"));
            url = extras.getString("url", extras.getString("remarks"));
        }
    }

    @Override
    protected void initViewAndData() {
        // A missing title becomes an empty toolbar title rather than null.
        ToolbarHelper.init(this, title == null ? "" : title, R.mipmap.ic_back_black, view -> finish());
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with overview mode, scales pages to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links go to the dialer; other links stay in this page.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                // Returning true means the WebView never handles the link on its own, whatever the
                // scheme.
                return true;
            }
        });
        // With no address, nothing is loaded and the page stays blank.
        if (!StringUtils.isEmpty(url)) {
            web.loadUrl(ServerSetting.of(url));
        }
    }
}
