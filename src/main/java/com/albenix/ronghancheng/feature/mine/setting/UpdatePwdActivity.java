/*
 * Changes the signed-in user's password. The commit button runs checkPwd, which requires all three
 * fields to be non-blank. updatePwd then posts the old, new and confirmation values as JSON and
 * returns to login when the server answers true. Three eye icons switch each field between masked
 * and plain text, keeping the current state in the icon's tag. The forget-password link opens
 * ForgetPswActivity with the IsForget flag set to true.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.login.ForgetPswActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.setting.bean.UpdatePwdParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.etOldPwdImg)
    ImageView etOldPwdImg;
    @BindView(R.id.etNewPwdImg)
    ImageView etNewPwdImg;
    @BindView(R.id.etPwdAgainImg)
    ImageView etPwdAgainImg;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "修改密码", R.mipmap.ic_back_black, v -> finish());
        // The commit and forget-password listeners are set here rather than through @OnClick, so
        // only the three eye icons go through onViewClicked.
        tvCommit.setOnClickListener(v -> {
            if (checkPwd()) {
                updatePwd();
            }
        });
        tvForgetPwd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsForget", true);
            readyGo(ForgetPswActivity.class,bundle);
        });
    }

    /**
     * Checks the fields in screen order and stops at the first blank one, so only one toast
     * appears. Whitespace-only input counts as blank. The new and confirmation values are not
     * compared with each other here.
     */
    private boolean checkPwd() {
        if (etOldPwd.getText().toString().trim().isEmpty()) {
            T.show("旧密码不能为空");
            return false;
        }
        if (etNewPwd.getText().toString().trim().isEmpty()) {
            T.show("新密码不能为空");
            return false;
        }
        if (etPwdAgain.getText().toString().trim().isEmpty()) {
            T.show("确认新密码不能为空");
            return false;
        }
        return true;
    }

    private void updatePwd() {
        UpdatePwdParams updatePwdParams = new UpdatePwdParams();
        // Values are trimmed here as in checkPwd, so leading and trailing spaces never reach the
        // request.
        updatePwdParams.setOldPwd(etOldPwd.getText().toString().trim());
        updatePwdParams.setNewPwd(etNewPwd.getText().toString().trim());
        updatePwdParams.setConfirmPwd(etPwdAgain.getText().toString().trim());
        HttpUtils httpUtils = new HttpUtils<>(true);
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(updatePwdParams));
        httpUtils.request(this, httpUtils.httpService.updatePwd(body), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean isSucess) {
                // true opens the login screen and closes this page; false stays here and shows a
                // failure toast.
                if (isSucess) {
                    T.show("密码修改成功");
                    readyGo(NewLoginActivity.class);
                    finish();
                } else {
                    T.show("密码修改失败");
                }
            }

            @Override
            public void failed(String code) {
                // Shows whatever text the failure callback passes.
                T.show(code);
            }
        });
    }

    /**
     * Each icon's tag records its field's state, where "close" means masked. A tap on a "close"
     * icon reveals the text and sets the tag to "open". Any other tag, including none, masks the
     * text and sets the tag to "close".
     */
    @OnClick({R.id.etOldPwdImg, R.id.etNewPwdImg, R.id.etPwdAgainImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etNewPwdImg:
                if ("close".equals(etNewPwdImg.getTag())) {
                    etNewPwdImg.setTag("open");
                    etNewPwdImg.setImageResource(R.mipmap.open_forget);
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod in the else branch replaces them with dots.
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPwdImg.setImageResource(R.mipmap.close_forget);
                    etNewPwdImg.setTag("close");
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.etPwdAgainImg:

                if ("close".equals(etPwdAgainImg.getTag())) {
                    etPwdAgainImg.setTag("open");
                    etPwdAgainImg.setImageResource(R.mipmap.open_forget);
                    etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwdAgainImg.setImageResource(R.mipmap.close_forget);
                    etPwdAgainImg.setTag("close");
                    etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;

            case R.id.etOldPwdImg:
                if ("close".equals(etOldPwdImg.getTag())) {
                    etOldPwdImg.setTag("open");
                    etOldPwdImg.setImageResource(R.mipmap.open_forget);
                    etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etOldPwdImg.setImageResource(R.mipmap.close_forget);
                    etOldPwdImg.setTag("close");
                    etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;
        }
    }

    /**
     * No extras are read; this page needs nothing from its caller.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_pwd;
    }
}
