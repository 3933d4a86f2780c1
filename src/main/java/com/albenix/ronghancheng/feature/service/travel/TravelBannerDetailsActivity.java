/*
 * Loads a travel banner's HTML content into the inherited web view, fetching it by the intent's
 * "id" extra through TravelHelper.getBannerDeatils.
 */
package com.albenix.ronghancheng.feature.service.travel;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.feature.service.travel.bean.BannerDeatilsBean;

/**
 * 旅游轮播详情
 */

public class TravelBannerDetailsActivity extends WebViewActivity {
    @Override
    protected void initViewAndData() {
        super.initViewAndData();

        setTitle("推荐详情");
        String id = getIntent().getStringExtra("id");
        // An empty or missing id skips the request, leaving the page with only the title set.
        if (!StringUtils.isEmpty(id)) {
            TravelHelper.getBannerDeatils(id, new OnJsonCallBack<BannerDeatilsBean>() {
                @Override
                public void onResponse(BannerDeatilsBean bannerDeatilsBean) {
                    // The reply may arrive after the user has left, and a finishing activity
                    // ignores it.
                    if (isFinishing()) {
                        return;
                    }
                    if (!StringUtils.isEmpty(bannerDeatilsBean.getContent())) {

                        // Empty content loads nothing; otherwise the text goes through
                        // replaceString and then getHtmlCssFormat before display.
                        String data = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(bannerDeatilsBean.getContent()));

                        // The page gets no base URL and is loaded as UTF-8 text/html.
                        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

                    }
                }
            });

        }
    }
}
