/*
 * Drives one screen that switches among login, registration and password-reset modes by showing or
 * hiding the verification-code, confirm-password and protocol rows and relabelling the main
 * button. Every click arrives in onViewClicked, which validates the input and, for the main
 * button, picks login, register or modifyPassword by comparing the button's current text with
 * string resources. Those methods call LoginHelper with callbacks. A successful login caches the
 * user and writes phone, password and a login flag to preferences, and initLoginInfo reads these
 * back into the fields on a later start. Sending a code starts a 60-second countdown that locks
 * the code button until it ends or the activity is destroyed.
 */
package com.albenix.ronghancheng.feature.login;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.LoginHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.mine.UserProtocolActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity extends BaseActivity {


    /**
     * Preference keys shared by initLoginInfo, which reads them, and login, which writes them on
     * success.
     */
    private static final String PHONE = "phone";
    private static final String PASSWORD = "password";
    private static final String LOGIN_STATUS = "loginStatus";

    /**
     * Only the register link reads this: STATUS_REGISTER makes it go back to login, and any other
     * value opens registration. The forget-password screen also sets STATUS_REGISTER, so the same
     * link returns to login from there.
     */
    private int viewStatus = STATUS_lOGIN;
    /**
     * Counts down 60 000 ms in 1 000 ms steps. It is created once with the activity, the same
     * instance is started on each code request, and onDestroy cancels it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000);
    private static final int STATUS_REGISTER = 0;
    private static final int STATUS_lOGIN = 1;
    @BindView(R.id.phone)
    EditText phoneEditText;
    @BindView(R.id.verification_code)
    EditText verificationCodeEditText;
    @BindView(R.id.verification_code_btn)
    TextView verificationCodeBtn;
    @BindView(R.id.verification_code_layout)
    AutoLinearLayout verificationCodeLayout;
    @BindView(R.id.verification_code_line)
    View verificationCodeLine;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.confirm_password_layout)
    AutoLinearLayout confirmPasswordLayout;
    @BindView(R.id.confirm_password_line)
    View confirmPasswordLine;
    @BindView(R.id.password)
    EditText passwordEditText;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.login_btn)
    TextView confrimBtn;
    @BindView(R.id.password_layout)
    AutoLinearLayout passwordLayout;
    @BindView(R.id.cb_use_protocol)
    CheckBox cbUseProtocol;
    @BindView(R.id.tv_use_protocol)
    TextView tvUseProtocol;
    @BindView(R.id.ll_user_protocol)
    AutoLinearLayout llUserProtocol;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewAndData() {
        initLoginInfo();
    }

    /**
     * Prefills the phone and password saved by the last successful login. An empty or missing
     * saved value leaves its field unchanged. A null phone field returns early, so the password is
     * not restored either.
     */
    private void initLoginInfo() {
        String phone = PreferenceUtil.readString(PHONE);
        if (!StringUtils.isEmpty(phone)) {
            if (phoneEditText == null) {
                return;
            }
            phoneEditText.setText(phone);
        }
        String password = PreferenceUtil.readString(PASSWORD);
        if (!StringUtils.isEmpty(password)) {
            if (passwordEditText == null) {
                return;
            }
            passwordEditText.setText(password);
        }
    }

    /**
     * Single handler for the five clickable views. The phone text is read once up front because
     * both the main button and the code button use it.
     */
    @OnClick({R.id.forget_password, R.id.login_btn, R.id.register, R.id.tv_use_protocol, R.id.verification_code_btn})
    public void onViewClicked(View view) {
        String phone = phoneEditText.getText().toString();
        switch (view.getId()) {
            case R.id.forget_password:
                showForgetPasswordView();
                break;
            case R.id.login_btn:
                // Ignores a tap that DoubleClickUtil reports as a fast repeat.
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (checkPhone(phone)) {
                    String password = passwordEditText.getText().toString();
                    if (StringUtils.isEmpty(password)) {
                        showToastShort(R.string.password_hint);
                        return;
                    }
                    // The mode comes from the button label set by showLoginView, showRegisterView
                    // or showForgetPasswordView. Login text goes straight to login with no length
                    // check, while register and confirm text share the code and confirm-password
                    // checks below.
                    String confirmText = confrimBtn.getText().toString();
                    if (getString(R.string.login).equals(confirmText)) {
                        login(phone, password);
                    } else {
                        String code = verificationCodeEditText.getText().toString();
                        if (StringUtils.isEmpty(code)) {
                            showToastShort(R.string.verification_code_hint);
                            return;
                        }
                        // The minimum length of 6 applies only to register and reset. For example,
                        // "12345" is rejected here, while "123456" passes on to the confirm
                        // checks.
                        if (password.length() < 6) {
                            showToastShort(R.string.password_too_short_hint);
                            return;
                        }
                        String confirmPasswordStr = confirmPassword.getText().toString();
                        if (StringUtils.isEmpty(confirmPasswordStr)) {
                            showToastShort(R.string.confirm_password_hint);
                            return;
                        }
                        if (!password.equals(confirmPasswordStr)) {
                            showToastShort(R.string.password_Diffrent_hint);
                            return;
                        }
                        // Only registration requires the protocol checkbox; the reset branch skips
                        // it. A label matching none of the three strings sends nothing.
                        if (getString(R.string.register).equals(confirmText)) {
                            if (!cbUseProtocol.isChecked()) {
                                showToastShort("请阅读并同意融韩城APP使用协议");
                                return;
                            }
                            register(phone, code, password);
                        } else if (getString(R.string.confirm).equals(confirmText)) {
                            modifyPassword(phone, code, password);
                        }
                    }
                }
                break;
            case R.id.register:
                if (viewStatus == STATUS_REGISTER) {
                    showLoginView();
                } else {
                    showRegisterView();
                }
                break;
            // The countdown starts right after the request is issued and does not depend on the
            // callback, which only shows a toast.
            case R.id.verification_code_btn:
                if (checkPhone(phone)) {
                    sendVerificationCode(phone);
                    if (timer == null) {
                        return;
                    }
                    timer.start();
                }
                break;
            case R.id.tv_use_protocol:
                readyGo(UserProtocolActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * On success, stores the user in CacheHelper and saves the phone, password and login flag that
     * initLoginInfo later reads. A boolean intent extra "flag" set to true just finishes this
     * screen; if it is false or absent, the screen switches to HomeActivity through
     * readyGoThenKill.
     */
    private void login(final String phone, final String password) {
        LoginHelper.loginWithPassword(phone, password, new OnJsonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo result) {
                CacheHelper.getCacheHelper().saveUserInfo(result);
                PreferenceUtil.write(PHONE, phone);
                PreferenceUtil.write(PASSWORD, password);
                PreferenceUtil.write(LOGIN_STATUS, true);

                if(getIntent().getBooleanExtra("flag",false)){
                    finish();
                }else {
                    readyGoThenKill(HomeActivity.class);
                }

            }
        });
    }

    /**
     * On success, switches back to login mode, which clears every field, so nothing typed during
     * registration carries over. The isFinishing guard keeps the callback from touching a closing
     * screen.
     */
    private void register(String phone, String code, String password) {
        LoginHelper.register(phone, code, password, new OnJsonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo result) {
                if (isFinishing()) {
                    return;
                }
                showToastShort(R.string.register_success);
                showLoginView();
            }
        });
    }

    /**
     * Sends the reset through LoginHelper.forgetPassword and ignores the returned UserInfo. On
     * success it returns to login mode the same way registration does.
     */
    private void modifyPassword(String phone, String code, String password) {
        LoginHelper.forgetPassword(phone, code, password, new OnJsonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo result) {
                if (isFinishing()) {
                    return;
                }
                showToastShort(R.string.password_modify_suc_hint);
                showLoginView();
            }
        });
    }

    /**
     * Reset mode shows the code and confirm rows and hides the forget-password link and the
     * protocol row. It labels the main button confirm, which onViewClicked maps to modifyPassword.
     */
    private void showForgetPasswordView() {
        phoneEditText.setText("");
        passwordEditText.setText("");
        confirmPassword.setText("");
        verificationCodeEditText.setText("");
        forgetPassword.setVisibility(View.GONE);
        llUserProtocol.setVisibility(View.GONE);
        passwordEditText.setHint(R.string.new_password_hint);
        register.setText(R.string.back_login);
        verificationCodeLayout.setVisibility(View.VISIBLE);
        verificationCodeLine.setVisibility(View.VISIBLE);
        confirmPasswordLayout.setVisibility(View.VISIBLE);
        confirmPasswordLine.setVisibility(View.VISIBLE);
        confrimBtn.setText(R.string.confirm);
        viewStatus = STATUS_REGISTER;
    }

    /**
     * Register mode differs from reset mode only in the link text, the password hint, the visible
     * protocol row and the register label on the main button.
     */
    private void showRegisterView() {
        register.setText(R.string.have_account_login);
        phoneEditText.setText("");
        passwordEditText.setText("");
        confirmPassword.setText("");
        verificationCodeEditText.setText("");
        passwordEditText.setHint(R.string.set_password_hint);
        forgetPassword.setVisibility(View.GONE);
        llUserProtocol.setVisibility(View.VISIBLE);
        verificationCodeLayout.setVisibility(View.VISIBLE);
        verificationCodeLine.setVisibility(View.VISIBLE);
        confirmPasswordLayout.setVisibility(View.VISIBLE);
        confirmPasswordLine.setVisibility(View.VISIBLE);
        confrimBtn.setText(R.string.register);
        viewStatus = STATUS_REGISTER;
    }

    /**
     * Restores the default layout. Every mode switch clears all four inputs first, so values never
     * carry over between modes.
     */
    private void showLoginView() {
        register.setText(R.string.register);
        phoneEditText.setText("");
        passwordEditText.setText("");
        confirmPassword.setText("");
        verificationCodeEditText.setText("");
        forgetPassword.setVisibility(View.VISIBLE);
        llUserProtocol.setVisibility(View.GONE);
        verificationCodeLayout.setVisibility(View.GONE);
        verificationCodeLine.setVisibility(View.GONE);
        confirmPasswordLayout.setVisibility(View.GONE);
        confirmPasswordLine.setVisibility(View.GONE);
        passwordEditText.setHint(R.string.password_hint);
        confrimBtn.setText(R.string.login);
        viewStatus = STATUS_lOGIN;
    }

    /**
     * Empty input and a number failing StringUtils.isMobileNO get different toasts. Callers stop
     * when this returns false.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            showToastShort(R.string.phone_hint);
            return false;
        }else if(!StringUtils.isMobileNO(phone)){
            showToastShort(R.string.phone_error_hint);
            return false;
        }else {
            return true;
        }
    }

    private void sendVerificationCode(String phone) {
        LoginHelper.sendSmsCode(phone, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String result) {
                if (isFinishing()) {
                    return;
                }
                showToastShort(R.string.send_successfully);
            }
        });
    }

    /**
     * Declared as an inner class so it can reach the activity's button and isFinishing. The name
     * shadows android.os.CountDownTimer inside this file, hence the fully qualified superclass.
     */
    private class CountDownTimer extends android.os.CountDownTimer {
        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Locks the button and shows the whole seconds left, rounded down: 45 300 ms remaining
         * shows 45s. The null check covers a button field already cleared by the binding's unbind.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (isFinishing()) {
                return;
            }
            if (verificationCodeBtn == null) {
                return;
            }
            verificationCodeBtn.setClickable(false);
            verificationCodeBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.btn_unpressed_background));
            verificationCodeBtn.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        }

        /**
         * Unlocks the button and restores its re-request label and pressed-style background.
         */
        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            if (verificationCodeBtn == null) {
                return;
            }
            verificationCodeBtn.setText(R.string.again_get_verification_code);
            verificationCodeBtn.setClickable(true);
            verificationCodeBtn.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.btn_pressed_background));
        }
    }

    /**
     * Cancelling stops any further onTick or onFinish calls once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
