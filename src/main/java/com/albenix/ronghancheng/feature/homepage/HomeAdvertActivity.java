/*
 * Shows the HTML passed in the "content" extra inside the base WebViewActivity page, under a fixed
 * title.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.os.Bundle;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;

public class HomeAdvertActivity extends WebViewActivity {

    private String content;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // super runs first so the base class reads its own extras before content is taken.
        super.getBundleExtras(bundle);
        content=bundle.getString("content");
    }

    @Override
    protected void initViewAndData() {
        super.initViewAndData();
        setTitle("详情");

        // Null or empty content leaves the page blank, with only the title set.
        if (StringUtils.isEmpty(content)) return;

        String html = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(content));

        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }
}
