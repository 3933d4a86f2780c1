/*
 * Shows an HTML description of one attraction in the inherited web view. It reads the "id" extra,
 * fetches the description through TravelHelper, applies HtmlUtil's CSS formatting and loads the
 * result. When the id is absent or empty, no request is made and the page stays blank.
 */
package com.albenix.ronghancheng.feature.service.travel;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.component.util.HtmlUtil;

/**
 * 景点简介
 */
public class TravelDetailsActivity extends WebViewActivity {

    @Override
    protected void initViewAndData() {
        super.initViewAndData();
        setTitle("景点简介");
        String id = getIntent().getStringExtra("id");
        if (!StringUtils.isEmpty(id)) {
            TravelHelper.getTravelDeatils(id, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String response) {
                    // The response can arrive after the user has left, so it is dropped rather
                    // than loaded into a finishing activity.
                    if (isFinishing()) {
                        return;
                    }
                    String desc = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(response));
                    // A null base URL makes the string render as inline HTML, so relative links in
                    // it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
                }
            });
        }
    }
}
