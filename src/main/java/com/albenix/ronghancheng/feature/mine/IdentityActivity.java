/*
 * Sends the user's identity details for verification. The form is prefilled from the cached user.
 * commit checks the name, the ID card number and the phone in that order and sends all four fields
 * through MineHelper. On success it writes the name and ID card back to the cached user, then
 * closes.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * Identity verification (实名认证) of the older user screen: name, ID card number, phone and a
 * remark are sent to appUser/updateAppUser. On success the cached user keeps the name and ID
 * card, so the user screen shows "已认证".
 */
public class IdentityActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_identity;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "实名认证", R.mipmap.ic_back_black, v -> finish());
        // Only name, ID card and phone are prefilled; the remark always starts empty.
        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
        if (userInfo != null) {
            etName.setText(userInfo.getUserName());
            etIdcard.setText(userInfo.getIdentityCard());
            etPhone.setText(userInfo.getPhone());
        }
        tvCommit.setOnClickListener(v -> commit());
    }

    /**
     * Checks stop at the first failure. The name must not be empty, the ID card must pass
     * is18ByteIdCard and the phone must pass isMobileNO. No empty check is made on the phone or ID
     * card, so a blank one gets the format message. The remark is not checked and may be empty.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdcard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            T.show("请填写姓名");
            return;
        }
        if (!StringUtils.is18ByteIdCard(idCard)) {
            T.show("请填写正确的身份证号");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            T.show("请填写正确的手机号");
            return;
        }
        MineHelper.identityAuthentication(name, idCard, phone, remarks, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // A late reply after leaving the screen neither updates the cache nor toasts.
                if (isFinishing()) {
                    return;
                }
                // Read from the cache again, not kept from the prefill, so the update starts from
                // the cache as it is when the reply arrives.
                UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
                if (userInfo != null) {
                    userInfo.setUserName(name);
                    // Only the name and ID card are written back; a phone changed in the form does
                    // not reach the cached user.
                    userInfo.setIdentityCard(idCard);
                    // Persists the change. Without it, the edited object would not be saved back
                    // through CacheHelper.
                    CacheHelper.getCacheHelper().updateUserInfo(userInfo);
                }
                T.show("认证成功");
                finish();
            }
        });
    }
}
