/*
 * Shows the about screen. initViewAndData makes the status bar transparent with light styling,
 * pads the toolbar below it, adds a back button that finishes the activity, and fills in the
 * version name and build code from AppUtils. Taps on the user agreement and privacy policy rows
 * open NewWebViewActivity and pass the matching page under the url extra. This class gives the
 * other bound rows no click handlers.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class AboutRHCActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_check_version)
    LinearLayout llCheckVersion;
    @BindView(R.id.ll_user_agreement)
    LinearLayout llUserAgreement;
    @BindView(R.id.ll_privacy_policy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.tv_build)
    TextView tvBuild;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_rhc;
    }

    @Override
    protected void initViewAndData() {
        //状态栏
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        // With fitWindow(false) the layout extends under the status bar, so the toolbar is padded
        // down to stay clear of it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "关于示例应用", R.mipmap.ic_back_black, view -> finish());
        tvVersion.setText("示例应用" + " v" + AppUtils.getAppVersionName());
        tvBuild.setText("build " + AppUtils.getAppVersionCode());
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @OnClick({R.id.ll_user_agreement, R.id.ll_privacy_policy})
    public void onViewClicked(View view) {
        Bundle b = null;
        // Only the two ids listed in @OnClick reach this switch. Each case builds a new Bundle
        // that carries its page under the key url.
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                b = new Bundle();
                b.putString("url", "https://www.company.example/appDown/registerprotocol.html");
                startActivity(new Intent(this, NewWebViewActivity.class).putExtras(b));
                break;
            case R.id.ll_privacy_policy:
                b = new Bundle();
                b.putString("url", "https://www.company.example/appDown/pripolicy.html");
                startActivity(new Intent(this, NewWebViewActivity.class).putExtras(b));
                break;
        }
    }
}
