/*
 * Full-screen view of one message. It takes a Parcelable Message from the "message" extra, passes
 * the message content through StringUtils.replaceString, and renders the result as HTML in a
 * WebView. The back button closes the screen.
 */
package com.albenix.ronghancheng.feature.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.feature.mine.message.bean.Message;

public class MessageDetailActivity extends BaseActivity {
  @BindView(R.id.btn_back)
  ImageView btnBack;
  @BindView(R.id.webView)
  WebView webView;
  private Message message;

  @Override
  protected void getBundleExtras(Bundle extras) {
    // The message is read from getIntent() and not from the extras argument.
    Intent intent = getIntent();
    message = intent.getParcelableExtra("message");
  }

  @Override
  protected void initViewAndData() {
    // With no message extra, the WebView stays blank and nothing else is set up.
    if (null == message) {
      return;
    }
    initWebView(StringUtils.replaceString(message.getContent()));
  }

  private void initWebView(String html) {
    // A null base URL means relative links in the HTML have no base to resolve against. The text
    // is decoded as UTF-8.
    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_message_detail;
  }

  @OnClick(R.id.btn_back)
  public void onViewClicked() {
    // Closing the activity is all the back button does.
    finish();
  }
}
