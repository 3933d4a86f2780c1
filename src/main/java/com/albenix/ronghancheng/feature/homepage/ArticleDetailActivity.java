/*
 * Shows one news article. getBundleExtras takes the article id, and initViewAndData sets up a
 * transparent status bar, the toolbar and a JavaScript-enabled WebView, then getNewsDetail fetches
 * the article. On success initWeb puts the title in the header and loads the article body as
 * styled HTML into the WebView; on failure the message is passed to T.show. Page progress drives
 * the progress bar, and every link clicked stays inside the same WebView.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.WebUtil;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.homepage.bean.NewsDetailBean;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar bar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the "id" extra; it is null if the extra is missing, and is sent to the request as
     * it stands.
     */
    private String newsId;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        newsId = bundle.getString("id");
    }

    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        // The status bar is transparent and not fitted, so the toolbar needs top padding to stay
        // clear of it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "", R.mipmap.ic_back_black, listener -> finish());

        WebSettings webSetting = web.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    bar.setVisibility(View.GONE);
                } else {
                    // A bar hidden by an earlier 100, whether INVISIBLE or GONE, is shown again.
                    if (View.VISIBLE != bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    bar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        });


        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (isFinishing()) return;
                // Image loading is switched on when a page finishes if the settings have it off,
                // before WebUtil.imgReset runs on the page.
                if (!web.getSettings().getLoadsImagesAutomatically())
                    web.getSettings().setLoadsImagesAutomatically(true);
                WebUtil.imgReset(web);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isFinishing()) return;
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView and true is returned, so the
                // link is never handed to another app.
                view.loadUrl(url);
                return true;
            }

        });
        // The article is requested only after both clients are set, so the loaded page already
        // gets progress and page-finished handling.
        getNewsDetail();
    }


    private void getNewsDetail() {
        HttpUtils<NewsDetailBean> httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getNewsDetail(newsId), new HttpUtils.RequsetCallBack<NewsDetailBean>() {
            @Override
            public void success(NewsDetailBean bean) {
                initWeb(bean);
            }

            @Override
            public void failed(String message) {
                T.show(message);
            }

        });
    }

    private void initWeb(NewsDetailBean bean){
        tvTitle.setText(bean.getTitle());
        // The body goes through StringUtils.replaceString twice and then through
        // HtmlUtil.getHtmlCssFormat. With a null base URL, relative links in the HTML have no base
        // to resolve against.
        String html = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(StringUtils.replaceString(bean.getContent())));
        web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_article_detail;
    }
}
