package com.albenix.ronghancheng.component.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

/**
 * A titled screen that shows an HTML text. A subclass calls super.initViewAndData(), sets its
 * title and loads its content into webView; bottomBtn and tvUse start hidden and are shown by the
 * subclasses that need them.
 */
public abstract class WebViewActivity extends BaseActivity {

    protected WebView webView;
    protected TextView bottomBtn;
    protected TextView tvUse;

    private TextView tvTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (findViewById(R.id.btn_back) == null) {
            return;
        }
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        bottomBtn = findViewById(R.id.bottom_btn);
        tvUse = findViewById(R.id.tv_use);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvTitle.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewAndData() {
        // Links in the content open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
