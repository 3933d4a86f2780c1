/*
 * Account-security menu with three rows: change phone, change password and delete account. The
 * phone row first fetches the user profile and picks the next screen from the stored number. The
 * password row opens UpdatePwdActivity directly. The delete row asks for confirmation in a
 * TipsFragment before calling deleteUser. A successful deletion clears local login data, opens the
 * login screen and posts GO_HOME.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.order.TipsFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

public class UserSafelyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @BindView(R.id.ll_update_pwd)
    LinearLayout llUpdatePwd;
    @BindView(R.id.ll_delete_user)
    LinearLayout llDeleteUser;

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "账号安全", R.mipmap.ic_back_black, v -> finish());
        llUpdatePhone.setOnClickListener(view -> {
            getUserInfo();
        });
        llUpdatePwd.setOnClickListener(view -> {
            readyGo(UpdatePwdActivity.class);
        });

        llDeleteUser.setOnClickListener(view -> {
            // The delete request is sent only from this dialog's listener, never from the row
            // click itself.
            TipsFragment tipsFragment = TipsFragment.newInstance("账号注销后，您将不能登录\n系统将删除该账号所有数据\n您确定要注销？");
            tipsFragment.setListener(() -> {
                deleteUser();
            });
            tipsFragment.show(getSupportFragmentManager(), "tipsFragment");
        });

    }

    /**
     * Navigation waits for the profile reply. A null profile does nothing, and a failure shows the
     * returned text.
     */
    private void getUserInfo() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getUserInfo(), new HttpUtils.RequsetCallBack<UserInfo>() {
            @Override
            public void success(UserInfo theInfo) {
                if (theInfo != null) {
                    // A number that is missing or not exactly 11 characters goes straight to
                    // UpdatePhoneNextActivity with no old phone. For example, a 10-character value
                    // takes this branch, while an 11-character one opens UpdatePhoneActivity.
                    if (theInfo.getCellphone() == null || theInfo.getCellphone().length() != 11) {
                        readyGo(UpdatePhoneNextActivity.class);
                    } else {
                        readyGo(UpdatePhoneActivity.class);
                    }
                }
            }

            @Override
            public void failed(String code) {
                T.show(code);
            }
        });
    }

    private void deleteUser() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.deleteUser(), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean success) {
                // Boolean.TRUE.equals treats a null reply like false, so only an explicit true
                // counts as success.
                if (!Boolean.TRUE.equals(success)) {
                    T.show("账号注销失败！");
                    return;
                }
                T.show("账号注销成功！");
                // Both the token and the login type are cleared before the login screen opens.
                SharedPreUtils.clearToken();
                SharedPreUtils.clearLoginType();
                readyGo(NewLoginActivity.class);
                // Other subscribers listen for GO_HOME.
                EventBus.getDefault().post(new EventCenter<>(Contact.GO_HOME));
                finish();
            }

            @Override
            public void failed(String code) {
                T.show(code);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_safely;
    }
}
