/*
 * Settings screen with three actions. The user agreement opens directly, while clearing the cache
 * and logging out each ask for confirmation in a TipsFragment first. The cache size is shown when
 * the screen opens and again after clearing. Logging out clears the cached user before
 * LoginActivity is opened and this screen is closed.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.CacheDataManager;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.login.LoginActivity;
import com.albenix.ronghancheng.feature.order.TipsFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * Settings of the older user screen: the user agreement, clearing the cache and logging out.
 * Logging out drops the cached user and opens the older login screen.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_user_protocol)
    LinearLayout llUserProtocol;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "设置", R.mipmap.ic_back_black, v -> finish());
        // Shown once on open; after that only a cache clear updates it.
        showCacheSize();

        llUserProtocol.setOnClickListener(v -> readyGo(UserProtocolActivity.class));

        llClearCache.setOnClickListener(v -> {
            TipsFragment fragment = TipsFragment.newInstance("您确定要清除缓存数据？");
            fragment.setListener(() -> {
                // The dialog is dismissed before the action runs, so it is gone even if the action
                // takes a moment.
                fragment.dismiss();
                CacheDataManager.clearAllCache(this);
                // Reread right after clearing, so the label shows the size that remains rather
                // than the old one.
                showCacheSize();
            });
            fragment.show(getSupportFragmentManager(), "tipsFragment");
        });

        tvLoginOut.setOnClickListener(v -> {
            TipsFragment fragment = TipsFragment.newInstance("您确定退出融韩城吗？");
            fragment.setListener(() -> {
                fragment.dismiss();
                // Cleared before moving on, so the login screen starts with no cached user.
                CacheHelper.getCacheHelper().clearUserInfo();
                // Closes this screen too, so pressing back from login does not return to settings.
                readyGoThenKill(LoginActivity.class);
            });
            fragment.show(getSupportFragmentManager(), "tipsFragment");
        });
    }

    /**
     * If reading the size throws, the label keeps whatever it showed before and the error is only
     * printed.
     */
    private void showCacheSize() {
        try {
            tvCache.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
