/*
 * Settings screen showing the app version and the current cache size, with rows that open other
 * screens. Log-out and cache clearing each first show a TipsFragment confirmation dialog, and act
 * only from its listener. Log-out calls the server. On a true reply it clears the stored token and
 * login type, opens the login screen and posts a GO_HOME event. The screen finishes itself on a
 * LOGIN_OUT or GO_HOME event, so the event bus registration is required.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.CacheDataManager;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.PripolicyActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.order.TipsFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

public class NewSettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_update_pwd)
    LinearLayout llUpdatePwd;
    @BindView(R.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_safety)
    LinearLayout llSafely;
    @BindView(R.id.ll_pripolicy)
    LinearLayout llPripolicy;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Must stay true, since finishing on log-out depends on receiving LOGIN_OUT and GO_HOME
        // events.
        return true;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "设置", R.mipmap.ic_back_black, v -> finish());
        String version = AppUtils.getAppVersionName();
        // Shows the version name prefixed with a lowercase "v".
        tvVersion.setText("v" + version);

        //初始化缓存显示
        try {
            tvCache.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog only confirms. The listener dismisses it before starting the network log-out.
        tvLoginOut.setOnClickListener(v -> {
            TipsFragment fragment = TipsFragment.newInstance("您确定退出融韩城吗？");
            fragment.setListener(() -> {
                fragment.dismiss();
                loginOut();
            });
            fragment.show(getSupportFragmentManager(), "tipsFragment");
        });

        llUpdatePhone.setOnClickListener(v -> {
            String loginType = SharedPreUtils.getLoginType();
            // A stored login type of "phone" opens UpdatePhoneActivity. Any other value opens
            // UpdatePhoneNextActivity.
            if (loginType.equals("phone")) {
                readyGo(UpdatePhoneActivity.class);
            } else {
                readyGo(UpdatePhoneNextActivity.class);
            }

        });
        llUpdatePwd.setOnClickListener(view -> readyGo(UpdatePwdActivity.class));

        llAbout.setOnClickListener(view -> readyGo(AboutRHCActivity.class));

        llUserInfo.setOnClickListener(view -> readyGo(NewUserInfoActivity.class));

        llClearCache.setOnClickListener(view -> {
            TipsFragment fragment = TipsFragment.newInstance("您确定要清除缓存数据？");
            fragment.setListener(() -> {
                fragment.dismiss();
                // The size is read again after clearing so the label shows what remains. The cached
                // user (kept in the cache folder too) is put back.
                UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
                CacheDataManager.clearAllCache(this);
                if (userInfo != null) {
                    CacheHelper.getCacheHelper().saveUserInfo(userInfo);
                }
                try {
                    tvCache.setText(CacheDataManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            fragment.show(getSupportFragmentManager(), "tipsFragment");
        });

        llSafely.setOnClickListener(v -> readyGo(UserSafelyActivity.class));

        llPripolicy.setOnClickListener(v -> readyGo(PripolicyActivity.class));

    }

    /**
     * 退出登录
     */
    private void loginOut() {
        HttpUtils httpUtils = new HttpUtils(true);
        // The log-out request sends no body. The result is a Boolean saying whether the server
        // accepted it.
        httpUtils.request(this, httpUtils.httpService.loginOut(), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                // A false result does nothing: the session stays and no message is shown. Only a
                // request failure shows a toast.
                if (aBoolean) {
                    // Token and login type are cleared before leaving, so the login screen starts
                    // with no stored session.
                    SharedPreUtils.clearToken();
                    SharedPreUtils.clearLoginType();
                    readyGo(NewLoginActivity.class);
                    // Posted after the login screen is started. This screen also finishes on
                    // GO_HOME through onEventMainThread, along with any other screen that handles
                    // that code.
                    EventBus.getDefault().post(new EventCenter<>(Contact.GO_HOME));
                    finish();
                }
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    @Override
    public void onEventMainThread(EventCenter event) {
        // The base class handling runs first. This screen then finishes on either LOGIN_OUT or
        // GO_HOME. Other event codes leave it open.
        super.onEventMainThread(event);
        if (Contact.LOGIN_OUT == event.getEventCode() || Contact.GO_HOME == event.getEventCode()) {
            finish();
        }
    }
}
