/*
 * Shows one education entry's HTML detail in the WebView from WebViewActivity, plus a bottom
 * button that opens EvaluationActivity for the same entry. The id comes from the "id" Intent
 * extra.
 */
package com.albenix.ronghancheng.feature.service.education;

import android.os.Bundle;
import android.view.View;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.WebViewActivity;
import com.albenix.ronghancheng.component.helper.EducationHelper;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluationActivity;

public class EducationDetailActivity extends WebViewActivity {
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected void initViewAndData() {
        super.initViewAndData();

        setTitle(R.string.wisdom_education);
        String id = getIntent().getStringExtra("id");
        // With a missing or empty id, no request is made and the page stays blank, but the
        // evaluation button is still set up below.
        if(!StringUtils.isEmpty(id)){
            EducationHelper.getEducationDetail(id, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String data) {
                    if(isFinishing()) return;
                    // The response goes through StringUtils.replaceString and then
                    // HtmlUtil.getHtmlCssFormat before it is loaded, so the WebView receives the
                    // formatted markup rather than the raw string.
                    String strHtml = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(data));
                    // A null base URL loads the markup with no origin; the content is given as
                    // text/html in utf-8.
                    webView.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
                }
            });
        }


        bottomBtn.setText(R.string.look_evaluation);
        bottomBtn.setVisibility(View.VISIBLE);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // Passes the same id, even if it is empty, along with a "from" value of
                // "education", so EvaluationActivity can tell which screen opened it.
                bundle.putString("id", id);
                bundle.putString("from", "education");
                readyGo(EvaluationActivity.class, bundle);
            }
        });



    }


}
