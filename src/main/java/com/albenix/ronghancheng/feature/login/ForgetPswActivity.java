/*
 * Serves two flows from one screen, password reset and phone registration, chosen by the boolean
 * in the launching intent's extras. Setup in initViewAndData relabels the shared form for the
 * chosen mode and turns the agreement line into two tappable links. Every bound click goes through
 * onViewClicked. The send-code tap checks the phone, shows a picture-code dialog and, once that
 * dialog reports back, starts a 60-second countdown on the button. The submit tap runs the checks
 * in order and then calls modifyPassword or register, which send the same JSON request and differ
 * in what they do on success.
 */
package com.albenix.ronghancheng.feature.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.login.bean.LoginResponse;
import com.albenix.ronghancheng.feature.login.bean.RegisterRequest;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.forgetBtn)
    CardView forgetBtn;
    @BindView(R.id.forgetPswSendCode)
    TextView forgetPswSendCode;
    @BindView(R.id.psdSige)
    TextView psdSige;
    @BindView(R.id.forgetRule)
    TextView forgetRule;
    @BindView(R.id.hasAccount)
    TextView hasAccount;
    @BindView(R.id.forgetBtnTv)
    TextView forgetBtnTv;
    @BindView(R.id.forgetPswPhoneEt)
    EditText forgetPswPhoneEt;
    @BindView(R.id.forgetPswCode)
    EditText forgetPswCode;
    @BindView(R.id.forgetPswEdt)
    EditText forgetPswEdt;
    @BindView(R.id.forgetPswLookImg)
    ImageView forgetPswLookImg;
    @BindView(R.id.forgetRuleSelect)
    CheckBox forgetRuleSelect;


    //是否是忘记密码页面，是则忘记密码，否则注册
    private boolean isForgetPage;

    //验证码
    private String verificationCode;

    /**
     * Created once with the activity: 60000 ms in total with one tick per 1000 ms, so the button
     * counts down from about 60s. The same instance is restarted for each code request and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_psw;
    }

    /**
     * getBoolean yields false when the key is missing, so an intent without "IsForget" opens the
     * registration mode.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        //获取这个页面时注册还是忘记密码
        isForgetPage = extras.getBoolean("IsForget");
    }

    /**
     * Reads isForgetPage for every label, hint and visibility choice, so it depends on
     * getBundleExtras having set the flag first.
     */
    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // The status bar is made transparent and content is not fitted below it, so the toolbar
        // gets status-bar-height padding to keep it from sitting under the bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, isForgetPage ? "忘记密码" : "注册", R.mipmap.ic_back_black, v -> finish());
        // In reset mode the agreement text, its checkbox and the have-account link become
        // INVISIBLE rather than GONE, so they still take up layout space.
        forgetRule.setVisibility(isForgetPage ? View.INVISIBLE : View.VISIBLE);
        forgetRuleSelect.setVisibility(isForgetPage ? View.INVISIBLE : View.VISIBLE);
        hasAccount.setVisibility(isForgetPage ? View.INVISIBLE : View.VISIBLE);
        forgetBtnTv.setText(isForgetPage ? "完成" : "立即注册");
        forgetRule.setText(Html.fromHtml("勾选代表同意<font color=\"#3D63EA\">《服务协议、隐私政策》"));
        if (isForgetPage) {
            psdSige.setText("新密码");
            forgetPswEdt.setHint("请输入新密码");
        } else {
            psdSige.setText("密    码");
            forgetPswEdt.setHint("请输入密码");
        }
        //可点击的文本
        forgetRule.setText("已阅读并同意《用户协议》和《隐私政策》");

        // The span offsets below index into this exact string: 《用户协议》 is characters 6 to 11 and
        // 《隐私政策》 is 13 to 18. Editing the text means recounting both ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意《用户协议》和《隐私政策》");
        //  设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.portal.example/appDown/registerprotocol.html");
                Intent intent = new Intent(ForgetPswActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The color and underline are set after super applies the default link styling, so
                // they override it.
                super.updateDrawState(ds);
                // 设置文字颜色
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // The end index is exclusive, so 6..12 covers the six characters of 《用户协议》. Tapping them
        // opens the web view on the user agreement page.
        builder.setSpan(clickableSpan, 6, 12, 0);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.portal.example/appDown/pripolicy.html");
                Intent intent = new Intent(ForgetPswActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文字颜色
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // 13..19 covers 《隐私政策》 and ends at the last character of the 19-character string.
        builder.setSpan(clickableSpan2, 13, 19, 0);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // neither link would open.
        forgetRule.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps both spans attached to the displayed text.
        forgetRule.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.forgetPswSendCode, R.id.forgetBtn, R.id.forgetRule, R.id.forgetPswLookImgLayout, R.id.hasAccount})
    public void onViewClicked(View view) {
        // The case is picked by the clicked view's id. An id with no matching case leaves the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.forgetPswSendCode:
                // Trimmed so that leading or trailing spaces do not break the 11-character check
                // in checkPhone.
                String phone = forgetPswPhoneEt.getText().toString().trim();
                //1.检测数据是否合法
                if (!checkPhone(phone)) {
                    return;
                }
                //图形验证码通过后开始倒计时
                PictrueCodeFragment pictrueCodeFragment = PictrueCodeFragment.newInstance(phone);
                pictrueCodeFragment.setListener(verificationCode -> {
                    this.verificationCode = verificationCode;
                    pictrueCodeFragment.dismiss();
                    if (timer == null) {
                        return;
                    }
                    // Starting the timer makes onTick disable the button for the length of the
                    // countdown.
                    timer.start();
                });
                pictrueCodeFragment.show(getSupportFragmentManager(), "pictrueCodeFragment");
                break;
            case R.id.forgetBtn:
                // The keyboard is closed before any check, so it closes whether or not the
                // submission goes ahead.
                KeyBoardUtils.closeKeybord(forgetPswPhoneEt, this);
                //提交
                String phoneInput = forgetPswPhoneEt.getText().toString().trim();
                String code = forgetPswCode.getText().toString().trim();
                String psw = forgetPswEdt.getText().toString().trim();
                //先判断是否勾选了协议
                if (!isForgetPage) {//注册页
                    if (!forgetRuleSelect.isChecked()) {
                        showToastShort("请先阅读并同意《用户协议》和《隐私政策》");
                        return;
                    }
                }
                //检测手机号是否合法
                if (!checkPhone(phoneInput)) {
                    return;
                }
                //验证码是否为空
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                //检测密码是否合法
                if (!checkPsw(psw)) {
                    return;
                }
                //验证通过后
                if (isForgetPage) {
                    modifyPassword(phoneInput, code, psw);
                } else {
                    register(phoneInput, code, psw);
                }
                break;
            case R.id.forgetPswLookImgLayout:
                //看密码
                if ("close".equals(forgetPswLookImg.getTag())) {
                    forgetPswLookImg.setTag("open");
                    forgetPswLookImg.setImageResource(R.mipmap.open_forget);
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod in the else branch masks them.
                    forgetPswEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    forgetPswLookImg.setImageResource(R.mipmap.close_forget);
                    forgetPswLookImg.setTag("close");
                    forgetPswEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.hasAccount:
                finish();
                break;
        }
    }

    /**
     * Sends the phone, new password and code as a JSON RegisterRequest body to forgetPwd. The body
     * has the same shape as the one register sends.
     */
    private void modifyPassword(String phone, String code, String password) {
        RegisterRequest request = new RegisterRequest();
        request.setCellphone(phone);
        request.setPassword(password);
        request.setVerificationCode(code);
        String json = new Gson().toJson(request);
        RequestBody body = HttpBodyUtils.getRequestBody(json);
        HttpUtils<Boolean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,
                httpUtils.httpService.forgetPwd(body),
                new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean result) {
                        // Only a true result acts. A false result leaves the user on the page with
                        // no message.
                        if (result) {
                            T.show(R.string.password_modify_suc_hint);
                            //清除本地token,进入登录页面,并关闭当前页面
                            SharedPreUtils.clearToken();
                            readyGo(NewLoginActivity.class);
                            EventBus.getDefault().post(new EventCenter<>(Contact.LOGIN_OUT));
                            finish();
                        }
                    }

                    @Override
                    public void failed(String message) {
                        T.show(message);
                    }
                });
    }

    /**
     * Builds the same body as modifyPassword but sends it to register. The response is a
     * LoginResponse that carries the new auth token.
     */
    private void register(String phone, String code, String password) {
        RegisterRequest request = new RegisterRequest();
        request.setCellphone(phone);
        request.setPassword(password);
        request.setVerificationCode(code);
        String json = new Gson().toJson(request);
        RequestBody body = HttpBodyUtils.getRequestBody(json);
        HttpUtils<LoginResponse> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,
                httpUtils.httpService.register(body),
                new HttpUtils.RequsetCallBack<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse) {
                        //注册成功，保存token，进入主页面
                        T.show(R.string.register_success);
                        // The token and the "phone" login type are stored before the user-info
                        // event is posted and before HomeActivity starts.
                        SharedPreUtils.saveToken(loginResponse.getAuthToken());
                        SharedPreUtils.saveLoginType("phone");
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_UPDATE_USER_INFO));
                        readyGo(HomeActivity.class);
                        finish();
                    }

                    @Override
                    public void failed(String message) {
                        T.show(message);
                    }
                });

    }

    /**
     * An empty password and one that fails StringUtils.isPassword get different messages. Both
     * return false, which stops the submission.
     */
    private boolean checkPsw(String psw) {
        if (StringUtils.isEmpty(psw)) {
            showToastShort(R.string.password_hint);
            return false;
        } else if (!StringUtils.isPassword(psw)) {
            showToastShort(R.string.psw_failed);
            return false;
        } else {
            return true;
        }
    }

    /**
     * A number passes only with exactly 11 characters starting with "1". For example,
     * "12345678901" passes, while "2345678901" (10 characters) and "22345678901" (wrong first
     * digit) fail.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            showToastShort(R.string.phone_hint);
            return false;
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            showToastShort(R.string.phone_error_hint);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Cancelling stops further onTick and onFinish calls once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 获取验证码倒计时内部类
     */
    private class CountDownTimer extends android.os.CountDownTimer {

        /**
         * Captured on the first tick, while the button is still clickable, and put back in
         * onFinish.
         */
        private Drawable sendCodeBackground;

        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is finishing. forgetPswSendCode is null
            // once the view binding's unbind has cleared it.
            if (ForgetPswActivity.this.isFinishing()) {
                return;
            }
            if (forgetPswSendCode == null) {
                return;
            }
            // The button stays unclickable for the whole countdown, so no second code can be
            // requested until onFinish. The first tick keeps the button's own background.
            if (forgetPswSendCode.isClickable()) {
                sendCodeBackground = forgetPswSendCode.getBackground();
            }
            forgetPswSendCode.setClickable(false);
            forgetPswSendCode.setBackground(ContextCompat.getDrawable(ForgetPswActivity.this,
                    R.drawable.btn_unpressed_background));
            // Integer division floors the seconds, so 45800 ms left shows "重新获取(45s)".
            forgetPswSendCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            if (ForgetPswActivity.this.isFinishing()) {
                return;
            }
            if (forgetPswSendCode == null) {
                return;
            }
            // Undoes what onTick changed by restoring the label, the saved background and
            // clickability, so another code can be requested.
            forgetPswSendCode.setText(R.string.again_get_verification_code);
            forgetPswSendCode.setBackground(sendCodeBackground);
            forgetPswSendCode.setClickable(true);

        }
    }

}
