/*
 * Shows the user agreement inside the WebView that the parent activity supplies. initViewAndData
 * runs the parent setup, sets the title, then posts an empty form to the protocol endpoint under
 * the server_ip string resource. On success the JSON body becomes a Protocol, and its content
 * passes through two string helpers to make HTML that is loaded into webView. On failure a short
 * toast is shown. Both callbacks return at once if the activity is finishing, so a late reply does
 * not touch a closing screen.
 */
package com.albenix.ronghancheng.feature.mine;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.feature.mine.bean.Protocol;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class UserProtocolActivity extends WebViewActivity {
    @Override
    protected void initViewAndData() {
        // Parent setup runs first; the success handler later uses the webView field that this
        // class inherits.
        super.initViewAndData();
        setTitle("用户协议");
        String url = String.format("%s/Protocol/userProtoCol", getString(R.string.server_ip));
        RequestParams requestParams = new RequestParams();
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // Connect timeout is in milliseconds, so 40000 allows 40 seconds.
        asyncHttpClient.setConnectTimeout(40000);
        asyncHttpClient.post(url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (isFinishing()) {
                    return;
                }
                // The response bytes are decoded with the platform default charset before they are
                // parsed.
                Protocol protocol = GsonUtil.fromJson(new String(responseBody), Protocol.class);
                String content = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(protocol.getContent()));
                // Skips loading when no WebView is present, rather than failing on it.
                if (webView == null) {
                    return;
                }
                //content 为html源码内容
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (isFinishing()) {
                    return;
                }
                T.show("服务不可用");
            }
        });


    }
}
