/*
 * Shows one food entry fetched by id. getBundleExtras keeps the "foodId" extra, and
 * initViewAndData relies on it having been read first. initViewAndData sets up a transparent
 * status bar and the toolbar, then requests the detail. On success it fills the cover, title, view
 * count and the HTML body in the WebView.
 */
package com.albenix.ronghancheng.feature.service.food;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodDetailBean;
import com.bumptech.glide.Glide;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * One dish or restaurant, fetched by the "foodId" extra: cover, title, view count and the HTML
 * content.
 */
public class NewFoodDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_count)
    TextView tvSeeCount;
    @BindView(R.id.web)
    WebView web;

    /**
     * Stays null when the activity is started without extras or without the key.
     */
    private String foodId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            foodId = extras.getString("foodId");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_food_detail;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // Adds top padding equal to the status bar height, so the toolbar is not drawn under the
        // transparent status bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, R.string.str_food_title, R.mipmap.ic_back_black, view -> finish());

        // With no id, no request is made and the page keeps its empty views.
        if (StringUtils.isEmpty(foodId)) {
            return;
        }
        HttpUtils<NewFoodDetailBean> httpUtils = new HttpUtils(true);
        httpUtils.request(this, httpUtils.httpService.getFoodDetail(foodId), new HttpUtils.RequsetCallBack<NewFoodDetailBean>() {
            @Override
            public void success(NewFoodDetailBean bean) {
                // The response can arrive after the user has left; a finishing activity or an
                // empty body leaves the views untouched.
                if (isFinishing() || bean == null) {
                    return;
                }
                Glide.with(NewFoodDetailActivity.this).load(bean.getCoverImg()).into(ivCover);
                tvTitle.setText(bean.getTitle());
                // A count of 120 shows as "120人看过".
                tvSeeCount.setText(bean.getBrowsingCount() + "人看过");
                // The content is passed through StringUtils.replaceString before being wrapped by
                // HtmlUtil.getHtmlCssFormat, and only the wrapped result is loaded.
                String html = HtmlUtil.getHtmlCssFormat(StringUtils.replaceString(bean.getContent()));
                // With a null base URL, the WebView loads the page as about:blank, so relative
                // links in the content have no host to resolve against.
                web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }

            @Override
            public void failed(String message) {
                // The failure message is handed to T.show; the views stay as they were.
                T.show(message);
            }
        });
    }
}
