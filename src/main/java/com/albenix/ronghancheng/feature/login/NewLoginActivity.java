/*
 * Runs the login screen, where a user signs in with a phone number and either a password or a
 * verification code, or starts WeChat authorization. initViewAndData clears any stored token and
 * builds the clickable agreement text. onViewClicked receives every bound click: it switches modes
 * through isVerificationCodeLogin, checks input with checkPhone, and calls login. login posts JSON
 * to one of two endpoints; on success it stores the token, posts EVENT_UPDATE_USER_INFO and
 * finishes. A 60-second countdown starts once the PictrueCodeFragment dialog reports back, locks
 * the send-code button, is reset when switching to password mode and is cancelled in onDestroy.
 */
package com.albenix.ronghancheng.feature.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.login.bean.LoginRequest;
import com.albenix.ronghancheng.feature.login.bean.LoginResponse;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class NewLoginActivity extends BaseActivity {
    @BindView(R.id.newLoginHome)
    ImageView newLoginHome;
    @BindView(R.id.newLoginPhoneEt)
    EditText newLoginPhoneEt;
    @BindView(R.id.newLoginPswEt)
    EditText newLoginPswEt;
    @BindView(R.id.pswSendCode)
    TextView pswSendCode;
    @BindView(R.id.newLoginIdentityLine)
    View newLoginIdentityLine;
    @BindView(R.id.newLoginPwsTv)
    TextView newLoginPwsTv;
    @BindView(R.id.newLoginPwsLine)
    View newLoginPwsLine;
    @BindView(R.id.newLoginIdentityTv)
    TextView newLoginIdentityTv;
    @BindView(R.id.newLoginTipTv)
    TextView newLoginTipTv;
    @BindView(R.id.newLoginForgetPsw)
    TextView newLoginForgetPsw;
    @BindView(R.id.forgetRuleSelect)
    CheckBox forgetRuleSelect;
    @BindView(R.id.forgetRule)
    TextView forgetRule;
    @BindView(R.id.newLoginIdentityLayout)
    LinearLayout newLoginIdentityLayout;
    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;

    /**
     * Picks the whole code path: true validates the second field with isAuthCode and sends it to
     * loginByVerify as a verification code, false only requires it non-empty and sends it to
     * loginByPsw as a password.
     */
    private boolean isVerificationCodeLogin = false;

    /**
     * The inner class below, not android.os.CountDownTimer directly, so its callbacks can update
     * pswSendCode. It counts 60 seconds in one-second ticks and is created once per activity, then
     * restarted for each send.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000);

    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the content view must already be in the window;
        // each required lookup throws when its view is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so no countdown callback arrives after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initViewAndData() {
        // Draws under a transparent status bar, then pads the home icon by the status bar height
        // so it is not covered.
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(newLoginHome);

        newLoginTipTv.setText(Html.fromHtml("还没有账号？<font color=\"#FF3333\">立即注册"));
        // Reaching this screen clears the saved token, so the user counts as signed out until a
        // login succeeds.
        SharedPreUtils.clearToken();

        // This plain text is replaced below by the spanned version with the same characters, which
        // the span offsets depend on.
        forgetRule.setText("已阅读并同意《用户协议》和《隐私政策》");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.vendor.example/appDown/registerprotocol.html");
                Intent intent = new Intent(NewLoginActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan_2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.vendor.example/appDown/pripolicy.html");
                Intent intent = new Intent(NewLoginActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                ds.setUnderlineText(false);
            }
        };

        // Offsets count characters of the sentence: index 6 is the first 《 and end 12 is
        // exclusive, so the first span covers 《用户协议》 (6 to 11), and 13 to 19 covers 《隐私政策》.
        // Editing the sentence requires moving these numbers.
        builder.setSpan(clickableSpan_1, 6, 12, 0);
        builder.setSpan(clickableSpan_2, 13, 19, 0);

        // 设置文本可以点击
        forgetRule.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置给TextView
        forgetRule.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.newLoginHome, R.id.newLoginIdentityLayout, R.id.newLoginPwsLayout, R.id.newLoginTipTv
            , R.id.newLoginForgetPsw, R.id.newLoginBtn, R.id.pswSendCode, R.id.ll_wechat_login})
    public void onViewClicked(View view) {
        // The case is chosen by the id of the clicked view; every id listed in @OnClick has a
        // case.
        switch (view.getId()) {
            case R.id.newLoginHome:
                // Stores 0 under HOME_TOOLBAR_NUM before opening HomeActivity; this screen does
                // not finish itself here.
                SharedPreUtils.putInt("HOME_TOOLBAR_NUM", 0);
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.newLoginIdentityLayout:
                // Code mode clears both inputs, so a typed password is never submitted as a code.
                isVerificationCodeLogin = true;
                newLoginPhoneEt.setText("");
                newLoginPswEt.setText("");
                pswSendCode.setVisibility(View.VISIBLE);
                pswSendCode.setText("发送验证码");
                pswSendCode.setBackground(null);
                newLoginPswEt.setHint("请输入验证码");
                newLoginTipTv.setText("首次登录将自动注册");
                // Keeps taps on the tip text from opening registration while it shows the
                // auto-register notice.
                newLoginTipTv.setClickable(false);
                newLoginForgetPsw.setVisibility(View.INVISIBLE);

                // The code is shown as plain text rather than masked.
                newLoginPswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                newLoginPwsTv.setTextColor(getResources().getColor(R.color.color_111111));
                newLoginPwsLine.setVisibility(View.INVISIBLE);
                newLoginIdentityTv.setTextColor(getResources().getColor(R.color.color_FF3333));
                newLoginIdentityLine.setVisibility(View.VISIBLE);
                break;
            case R.id.newLoginPwsLayout:
                // Calling onFinish directly restores the button text, background and clickability
                // before cancel stops further ticks, so a countdown still running does not carry
                // over into the next switch to code mode.
                timer.onFinish();
                timer.cancel();
                isVerificationCodeLogin = false;
                newLoginPhoneEt.setText("");
                newLoginPswEt.setText("");
                pswSendCode.setVisibility(View.GONE);
                newLoginPswEt.setHint("请输入密码");
                newLoginTipTv.setVisibility(View.VISIBLE);
                newLoginTipTv.setText(Html.fromHtml("还没有账号？<font color=\"#FF3333\">立即注册"));
                newLoginForgetPsw.setVisibility(View.VISIBLE);
                newLoginTipTv.setClickable(true);
                // Masks the field again for passwords.
                newLoginPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newLoginPwsTv.setTextColor(getResources().getColor(R.color.color_FF3333));
                newLoginPwsLine.setVisibility(View.VISIBLE);
                newLoginIdentityTv.setTextColor(getResources().getColor(R.color.color_111111));
                newLoginIdentityLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.newLoginTipTv:
                // Opens the same screen as forgot-password, with IsForget false to mark the
                // non-forgot case.
                Intent intent = new Intent(this, ForgetPswActivity.class);
                intent.putExtra("IsForget", false);
                startActivity(intent);
                break;
            case R.id.newLoginForgetPsw:
                Intent intent1 = new Intent(this, ForgetPswActivity.class);
                intent1.putExtra("IsForget", true);
                startActivity(intent1);
                break;
            case R.id.newLoginBtn:
                // The keyboard closes before the double-click guard, so even a dropped repeat tap
                // hides it.
                KeyBoardUtils.closeKeybord(newLoginPhoneEt, this);
                // Uses the untrimmed text, while the send-code case trims; a trailing space here
                // fails the 11-character check.
                String phone = newLoginPhoneEt.getText().toString();
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // In code mode a value that isAuthCode rejects leads to no login call; in password
                // mode only emptiness is checked, with a toast.
                if (checkPhone(phone)) {
                    String psw_code = newLoginPswEt.getText().toString();
                    if (isVerificationCodeLogin) {
                        if (StringUtils.isAuthCode(psw_code)) {
                            login(phone, psw_code);
                        }
                    } else {
                        if (StringUtils.isEmpty(psw_code)) {
                            showToastShort(R.string.password_hint);
                            return;
                        }
                        login(phone, psw_code);
                    }
                }
                break;
            case R.id.pswSendCode:
                // Trimmed, so surrounding spaces do not affect the length check.
                String phoneNumber = newLoginPhoneEt.getText().toString().trim();
                if (checkPhone(phoneNumber)) {
                    PictrueCodeFragment pictrueCodeFragment = PictrueCodeFragment.newInstance(phoneNumber);
                    // When the dialog reports back, the value is kept, the dialog closes and the
                    // countdown starts; the button stays unlocked until then.
                    pictrueCodeFragment.setListener(s -> {
                        verificationCode = s;
                        pictrueCodeFragment.dismiss();
                        if (timer == null) {
                            return;
                        }
                        timer.start();
                    });
                    pictrueCodeFragment.show(getSupportFragmentManager(), "pictrueCodeFragment");
                }
                break;
            case R.id.ll_wechat_login: {
                // The agreement box must be ticked, the same rule login enforces for the phone
                // paths.
                if (!forgetRuleSelect.isChecked()) {
                    showToastShort("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // The app id is registered with the SDK before any request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");

                // Without WeChat installed no request is sent, only a toast.
                boolean installed = api.isWXAppInstalled(); // 判断 微信 是否安装
                if (!installed) {
                    ToastUtils.show("请安装微信后重试");
                    return;
                }
                // Requests authorization with the snsapi_userinfo scope; the state string goes out
                // with the request. This method does not wait for the reply.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        super.onEventMainThread(eventCenter);
        // EVENT_UPDATE_USER_INFO is posted after a successful login. Every registered screen
        // listening for it closes, including this one.
        if (Contact.EVENT_UPDATE_USER_INFO == eventCenter.getEventCode()) {
            finish();
        }
    }

    private void login(String loginId, String psw_code) {
        // Checked first, so neither endpoint is called until the agreement box is ticked.
        if (!forgetRuleSelect.isChecked()) {
            showToastShort("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // The phone number serves as the login id in both branches.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginId(loginId);

        // The branches differ only in which field is set and which endpoint is called; success
        // handling is identical.
        if (isVerificationCodeLogin) {
            loginRequest.setVerificationCode(psw_code);
            RequestBody requsetBody = HttpBodyUtils.getRequestBody(new Gson().toJson(loginRequest));
            HttpUtils httpUtils = new HttpUtils<>(true);
            // On success the token is saved before EVENT_UPDATE_USER_INFO is posted, so screens
            // reacting to the event already see it.
            httpUtils.request(this, httpUtils.httpService.loginByVerify(requsetBody), new HttpUtils.RequsetCallBack<LoginResponse>() {
                @Override
                public void success(LoginResponse response) {
                    SharedPreUtils.saveToken(response.getAuthToken());
                    SharedPreUtils.saveLoginType("phone");
                    EventBus.getDefault().post(new EventCenter(Contact.EVENT_UPDATE_USER_INFO));
                    finish();
                }

                @Override
                public void failed(String error) {
                    // On failure the error text is shown and the inputs and mode are left
                    // unchanged, so the user can retry.
                    T.show(error);
                }
            });
        } else {
            loginRequest.setPassword(psw_code);
            RequestBody requsetBody = HttpBodyUtils.getRequestBody(new Gson().toJson(loginRequest));
            HttpUtils httpUtils = new HttpUtils<>(true);
            // Password login: the second input is sent as the password field instead of the
            // verification code.
            httpUtils.request(this, httpUtils.httpService.loginByPsw(requsetBody), new HttpUtils.RequsetCallBack<LoginResponse>() {
                @Override
                public void success(LoginResponse response) {
                    SharedPreUtils.saveToken(response.getAuthToken());
                    SharedPreUtils.saveLoginType("phone");
                    EventBus.getDefault().post(new EventCenter(Contact.EVENT_UPDATE_USER_INFO));
                    finish();
                }

                @Override
                public void failed(String error) {
                    T.show(error);
                }
            });
        }
    }


    /**
     * Returns true only for a non-empty value of 11 characters starting with "1", showing a toast
     * for each failure.
     */
    private boolean checkPhone(String phone) {
        // 验证
        // 手机号码是否为空
        if (StringUtils.isEmpty(phone)) {
            showToastShort(R.string.phone_hint);
            return false;
        }

        // 手机号码格式是否正确
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showToastShort(R.string.phone_error_hint);
            return false;
        }
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Required for onEventMainThread to receive the EVENT_UPDATE_USER_INFO event.
        return true;
    }

    /**
     * 发送验证码 倒计时
     */
    private class CountDownTimer extends android.os.CountDownTimer {

        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is closing; they are ignored then, and
            // when unbinding has already cleared the button.
            if (isFinishing()) {
                return;
            }

            if (pswSendCode == null) {
                return;
            }
            // The button stays disabled while counting, so no second send is possible until
            // onFinish.
            pswSendCode.setClickable(false);
            pswSendCode.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.btn_unpressed_background));
            // Integer division truncates: 59999 ms left shows as 59s, so the text counts down from
            // 59 to 1.
            pswSendCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        }

        /**
         * Re-enables the button for another send, with the plain background that code mode gives
         * it.
         */
        @Override
        public void onFinish() {
            // Same guards as onTick, since this also runs when the switch to password mode calls
            // it directly.
            if (isFinishing()) {
                return;
            }
            if (pswSendCode == null) {
                return;
            }
            pswSendCode.setText(R.string.again_get_verification_code);
            pswSendCode.setBackground(null);
            pswSendCode.setClickable(true);
        }
    }

}
