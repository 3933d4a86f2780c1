/*
 * Shows one web page inside an in-app WebView under a toolbar title, where the page and title come
 * from an integer type in the launch extras. getBundleExtras copies the extras into fields, and
 * initViewAndData then reads them: the remarks value decides whether the hint view shows, and the
 * type picks a fixed address, the scanned result, or a caller-supplied title and address.
 * loaderWebView installs a client that cancels on SSL errors, sends tel: links to the dialer and
 * drops links that do not start with http. It then applies the display settings and loads the
 * address, while ButterKnife binds the views in onCreate.
 */
package com.albenix.ronghancheng.feature.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommonWebViewActivity extends BaseActivity {

    private String from;

    /**
     * Selects the title and page in initViewAndData; Bundle.getInt gives 0 when the extra is
     * missing, and 0 matches no case, so the title and WebView are left untouched.
     */
    private int type;

    /**
     * Scanned text, loaded as the address only when type is 10.
     */
    private String result;

    /**
     * Title shown only when type is 12.
     */
    private String name;

    /**
     * Only the exact value "2" makes the hint view visible.
     */
    private String remarks;

    /**
     * Address loaded only when type is 12.
     */
    private String url;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.toolbar)
    AutoRelativeLayout toolbar;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The key read here is "form". Bundle.getString returns null for any missing key, so each
        // string field may be null after this runs.
        from = extras.getString("form");
        type = extras.getInt("type");
        result = extras.getString("result");
        name = extras.getString("name");
        remarks = extras.getString("remarks");
        url = extras.getString("url");
    }

    @Override
    protected void initViewAndData() {
        // TextUtils.equals treats null as unequal to "2", so a missing remarks extra hides the
        // hint.
        if(TextUtils.equals(remarks,"2")) {
            tvHint.setVisibility(View.VISIBLE);
        }else{
            tvHint.setVisibility(View.GONE);
        }
        // Each case sets a fixed title and address, except 10 and 12, which use values from the
        // extras. For example, type 4 sets the social-security title and loads its fixed site,
        // while a type such as 14 falls through every case and nothing loads.
        switch (type) {
            case 1://查询服务
                title.setText("查询服务");
                loaderWebView("http://www.wngjj.com/View/Portal/P0701.aspx");
                break;
            case 2://快递查询
                title.setText("快递查询");
                loaderWebView("http://www.kuaidi100.com/");//快递查询
                break;
            case 3://公积金查询
                title.setText("公积金查询");
                loaderWebView("http://www.wngjj.com/View/Portal/P0701.aspx");
                break;
            case 4://社保查询
                title.setText("社保查询");
                loaderWebView("http://www.hchrss.gov.cn/");//社保网
                break;
            case 5://违章查询
                title.setText("违章查询");
                loaderWebView("http://sn.122.gov.cn/views/inquiry.html");
                break;
            case 7://外卖服务
                title.setText("外卖服务");
                loaderWebView("http://www.meituan.com/");
                break;
            case 8://生鲜配送
                title.setText("生鲜配送");
                loaderWebView("https://miao.tmall.com/?ali_trackid=2:mm_26632258_3504122_120462179:1512831402_249_2117949690&clk1=9ba4e8c2f2c79599aa3ac59a233da0cb&upsid=9ba4e8c2f2c79599aa3ac59a233da0cb");
                break;
            case 9://家政服务
                title.setText("家政服务");
                loaderWebView("http://wn.58.com/hancheng/shenghuo/");//家政服务
                break;
            case 10://扫描后结果
                title.setText("扫描结果");
                // An empty scan result leaves the titled screen with a blank WebView; the text is
                // passed to loadUrl as it stands.
                if(!StringUtils.isEmpty(result)) loaderWebView(result);
                break;
            case 6://公安局
                title.setText("公安局");
                loaderWebView("http://hc.wngaj.gov.cn/");
                break;
            case 11://爱心扶贫
                title.setText("爱心扶贫");
                loaderWebView("http://www.zgshfp.com.cn/index.html");
                break;
            case 12://传入的标题和地址
                // Title and address are checked separately, so a name with an empty url gives a
                // titled but blank page, and a url with no name keeps the layout's own title.
                if(!StringUtils.isEmpty(name)) title.setText(name);
                if(!StringUtils.isEmpty(url)) loaderWebView(url);
                break;
            case 13://人事社保
                title.setText("人事社保");
                loaderWebView("http://rsj.hancheng.gov.cn/wap/");
                break;
        }
    }

    /**
     * 加载WebView
     */
    private void loaderWebView(String url){
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure subresources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, with no prompt, so such a
                // page never appears.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Callbacks that arrive while the activity is closing do nothing, so the WebView
                // settings are not touched during teardown.
                if (isFinishing()) {
                    return;
                }
                // The check avoids setting a flag that is already on; once any page finishes,
                // later pages load images automatically.
                if(!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isFinishing()) {
                    return;
                }
                // Unlike onPageFinished, this calls super only when the activity is not finishing.
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // contains matches "tel:" anywhere in the address, so "tel:123" opens the dialer
                // with that number and leaves the WebView on its current page.
                if(url.contains("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                }else if(url.indexOf("http") != 0){
                    return true;
                }else {
                    view.loadUrl(url);
                }
                // Returning true for every address means the WebView never handles navigation on
                // its own; each link is dialled, dropped or reloaded through view.loadUrl above.
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode shows a desktop-width page zoomed out to fit
        // the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true);
        // Loading comes last so the client and settings set above already apply to the first
        // request.
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks views up through the window's decor view, so the layout from
        // getContentViewLayoutID must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Hides the hint for the rest of this screen's life; nothing in this class shows it
            // again.
            case R.id.tv_hint:
                tvHint.setVisibility(View.GONE);
                break;
        }
    }
}
