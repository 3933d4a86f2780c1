/*
 * Shows a home banner's details. The "id" extra is read; after the base WebView page is set up,
 * HomePageHelper fetches the banner by that id, and its content is loaded as styled HTML. The use
 * button's visibility is then set from the id.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.os.Bundle;
import android.view.View;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.feature.homepage.bean.Banner;

public class HomeBannerDetails extends WebViewActivity {

    private String id;


    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        id = bundle.getString("id");
    }

    @Override
    protected void initViewAndData() {
        super.initViewAndData();

        setTitle("详情");

        HomePageHelper.getNewHomeBannerDetails(id, new OnJsonCallBack<Banner>() {
            @Override
            public void onResponse(Banner bean) {
                // A response that reaches an activity that is closing is dropped before the
                // WebView or the button is touched.
                if (isFinishing()) return;
                String html = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(bean.getContent()));
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                // only this banner shows the use button
                if ("728efe161ece46a992103327498237a4".equals(id)){
                    tvUse.setVisibility(View.VISIBLE);
                }else {
                    // Every other id hides the button explicitly rather than relying on its layout
                    // default.
                    tvUse.setVisibility(View.GONE);
                }
            }

        });

    }
}
