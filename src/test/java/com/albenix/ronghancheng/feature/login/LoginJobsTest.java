/*
 * Exercises the login, register and password-reset screens against the server reached through
 * AppRunner. server() exposes the captcha answer and the last SMS code for each phone, and post
 * sends raw JSON to it. Most flows share one order: switch to code mode if needed, type the phone,
 * pass the captcha dialog to get an SMS code, type that code, tick the agreement, then tap the
 * action button. The login button drops taps that come within 500 ms of the previous one, so
 * clickLogin and several tests wait 550 ms first. The saved token and login type are read back
 * through SharedPreUtils.
 */
package com.albenix.ronghancheng.feature.login;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.inDialog;
import static com.albenix.ronghancheng.AppRunner.text;
import static com.albenix.ronghancheng.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.NewMineFragment;
import com.albenix.ronghancheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 7 of jobs.md (log in by SMS code, by password, WeChat, register, forgotten password) and their links. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void smsCodeLoginRegistersAndSavesToken() {
        String phone = "13900000001";
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        // This layout switches the form to code login, so the second field takes an SMS code
        // rather than a password.
        click(login, R.id.newLoginIdentityLayout);
        type(login, R.id.newLoginPhoneEt, phone);
        sendSmsCode(login, R.id.pswSendCode, phone);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After sending, the button counts down and stays unclickable until 60000 ms have been
        // advanced.
        assertTrue(text(login, R.id.pswSendCode).startsWith("重新获取("));
        assertFalse(AppRunner.find(login, R.id.pswSendCode).isClickable());
        AppRunner.advance(60000);
        assertTrue("sendable again after 60 s", AppRunner.find(login, R.id.pswSendCode).isClickable());

        // lastCode reads the code the server issued for this phone, so no fixed code is assumed.
        type(login, R.id.newLoginPswEt, AppRunner.server().lastCode(phone));
        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(true);
        clickLogin(login);
        assertTrue(AppRunner.waitUntil(login::isFinishing));
        // The phone was never registered, yet a token is saved, so code login also registers the
        // user.
        assertFalse(SharedPreUtils.getToken().isEmpty());
        assertEquals("phone", SharedPreUtils.getLoginType());
    }

    @Test
    public void phoneChecksAndFastDoubleClick() {
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        clickLogin(login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record lets the null check below prove that the immediate second tap
        // did nothing.
        ShadowToast.reset();
        click(login, R.id.newLoginBtn);
        assertNull("a second tap within 500 ms is ignored", ShadowToast.getTextOfLatestToast());

        // The number has 11 digits but starts with 2, and fails the format check. Below, a
        // 10-digit number fails the same check on the send-code button.
        type(login, R.id.newLoginPhoneEt, "23900000002");
        clickLogin(login);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        click(login, R.id.newLoginIdentityLayout);
        type(login, R.id.newLoginPhoneEt, "1390000000");
        click(login, R.id.pswSendCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captchaDialogRejectsEmptyAndWrongAnswers() {
        String phone = "13900000003";
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        click(login, R.id.newLoginIdentityLayout);
        type(login, R.id.newLoginPhoneEt, phone);
        click(login, R.id.pswSendCode);
        // Tapping send-code only opens the captcha dialog, so no failure text exists before an
        // answer is tried.
        assertNull("no fail text before a try", AppRunner.find(login, R.id.tv_fail));

        click(login, R.id.tv_send);
        assertEquals("请填写图形验证码", ShadowToast.getTextOfLatestToast());
        // This waits for the captcha image, so a captcha has been issued for this phone before its
        // answer is read.
        AppRunner.waitUntil(() -> ((ImageView) AppRunner.find(login, R.id.iv_code)).getDrawable() != null);
        String answer = AppRunner.server().captcha(phone);
        // Always types a wrong answer: 1000 unless that is the real one, otherwise 1001.
        type(login, R.id.et_code, answer.equals("1000") ? "1001" : "1000");
        click(login, R.id.tv_send);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(login, R.id.tv_fail) != null));
        assertNotNull("red frame", AppRunner.find(login, R.id.ll_code).getBackground());
        // A refused captcha sends no SMS, so the server holds no code and the button keeps its
        // idle label.
        assertNull(AppRunner.server().lastCode(phone));
        assertEquals("发送验证码", text(login, R.id.pswSendCode));

        // closed before the refusal arrives: the refusal, with no dialog to show it in, crashes nothing
        List<Throwable> crashes = new ArrayList<>();
        // RxJava delivers errors it cannot pass on to this handler, so a late refusal with nowhere
        // to go would land in the list. reset below restores the default so later tests are
        // unaffected.
        RxJavaPlugins.setErrorHandler(crashes::add);
        AppRunner.find(login, R.id.tv_send).performClick();
        AppRunner.find(login, R.id.iv_close).performClick();
        // This removes the dialog fragment now, before the pending reply is processed.
        login.getSupportFragmentManager().executePendingTransactions();
        AppRunner.settle(1000);
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void codeLoginNeedsWellFormedCodeAndAgreement() {
        String phone = "13900000004";
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        click(login, R.id.newLoginIdentityLayout);
        type(login, R.id.newLoginPhoneEt, phone);
        // A two-digit code is refused silently: no toast appears and the screen stays open, even
        // with the agreement ticked.
        type(login, R.id.newLoginPswEt, "12");
        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(true);
        clickLogin(login);
        AppRunner.settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(false);
        // A six-digit code with the box unticked reaches the agreement check instead.
        type(login, R.id.newLoginPswEt, "123456");
        clickLogin(login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginWithChecks() throws IOException {
        String phone = "13900000005";
        // The account exists before the screen opens, so the password alone decides the outcome.
        registerAtServer(phone, "abc12345");
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        type(login, R.id.newLoginPhoneEt, phone);
        // The empty password is reported before the missing agreement.
        clickLogin(login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.newLoginPswEt, "abc12345");
        clickLogin(login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(true);
        type(login, R.id.newLoginPswEt, "wrong999");
        clickLogin(login);
        assertTrue(AppRunner.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A failed login leaves the token empty.
        assertTrue(SharedPreUtils.getToken().isEmpty());

        type(login, R.id.newLoginPswEt, "abc12345");
        clickLogin(login);
        assertTrue(AppRunner.waitUntil(login::isFinishing));
        assertFalse(SharedPreUtils.getToken().isEmpty());
    }

    @Test
    public void weChatLoginNeedsAgreementAndWeChat() {
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        click(login, R.id.ll_wechat_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(true);
        click(login, R.id.ll_wechat_login);
        assertEquals("请安装微信后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAnswerLogsTheWeChatUserIn() throws Exception {
        // Without this, the app reports WeChat missing, as in the previous test.
        AppRunner.weChatInstalled();
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        ((CheckBox) AppRunner.find(login, R.id.forgetRuleSelect)).setChecked(true);
        click(login, R.id.ll_wechat_login);
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());

        // weChatAnswers starts the entry activity with this response. The code's last four digits
        // reappear in the expected name 微信用户0815 below.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-0815";
        answer.state = "wechat_sdk_demo_test";
        WXEntryActivity entry = AppRunner.weChatAnswers(WXEntryActivity.class, answer);
        assertTrue(AppRunner.waitUntil(entry::isFinishing));
        // The login screen closes as well once the entry activity has handled the answer.
        assertTrue(login.isFinishing());
        assertEquals("wechat", SharedPreUtils.getLoginType());

        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        View tabs = home.findViewById(R.id.home_TabBar);
        ((View) AppRunner.findText(tabs, "我的").getParent()).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // The fragment is looked up with its class name as the tag.
        View mine = home.getSupportFragmentManager().findFragmentByTag(NewMineFragment.class.getName()).getView();
        assertTrue(AppRunner.waitUntil(() -> "微信用户0815".equals(text(mine, R.id.tv_phone))));
    }

    @Test
    public void loginScreenLinks() {
        NewLoginActivity login = AppRunner.start(NewLoginActivity.class, new Intent());
        click(login, R.id.newLoginTipTv);
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPswActivity.class.getName(), register.getComponent().getClassName());
        // The default of true means this assertion fails unless the extra was really set to false.
        assertFalse(register.getBooleanExtra("IsForget", true));
        click(login, R.id.newLoginForgetPsw);
        // Here the default is false, so passing needs IsForget set to true.
        assertTrue(shadowOf(login).getNextStartedActivity().getBooleanExtra("IsForget", false));

        TextView rule = (TextView) AppRunner.find(login, R.id.forgetRule);
        // The agreement text carries two clickable spans, and the second opens the privacy-policy
        // page.
        ClickableSpan[] links = ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(rule);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/appDown/pripolicy.html"));

        click(login, R.id.newLoginHome);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Going home also stores 0 under HOME_TOOLBAR_NUM.
        assertEquals(0, SharedPreUtils.getInt("HOME_TOOLBAR_NUM"));
    }

    @Test
    public void registerWithChecks() throws IOException {
        String phone = "13900000006";
        // With IsForget false the page is in register mode, which its button label confirms.
        ForgetPswActivity page = AppRunner.start(ForgetPswActivity.class, new Intent().putExtra("IsForget", false));
        assertEquals("立即注册", text(page, R.id.forgetBtnTv));
        TextView rule = (TextView) AppRunner.find(page, R.id.forgetRule);
        ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(rule);
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").endsWith("/appDown/registerprotocol.html"));
        // The taps below walk the checks in order: agreement, empty phone, phone format, empty
        // code, empty password, password format.
        click(page, R.id.forgetBtn);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) AppRunner.find(page, R.id.forgetRuleSelect)).setChecked(true);
        click(page, R.id.forgetBtn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.forgetPswPhoneEt, "1390000000");
        click(page, R.id.forgetBtn);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(page, R.id.forgetPswPhoneEt, phone);
        click(page, R.id.forgetBtn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        sendSmsCode(page, R.id.forgetPswSendCode, phone);
        type(page, R.id.forgetPswCode, AppRunner.server().lastCode(phone));
        click(page, R.id.forgetBtn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.forgetPswEdt, "12");
        click(page, R.id.forgetBtn);
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());

        type(page, R.id.forgetPswEdt, "abc12345");
        // The code was issued for the first phone, but this phone is already registered at the
        // server, so the already-registered refusal comes back.
        type(page, R.id.forgetPswPhoneEt, "13900000008");
        registerAtServer("13900000008", "abc12345");
        click(page, R.id.forgetBtn);
        assertTrue(AppRunner.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        type(page, R.id.forgetPswPhoneEt, phone);
        // Back on the original phone with its valid code, registration succeeds, saves a token and
        // opens home.
        click(page, R.id.forgetBtn);
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreUtils.getToken().isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReset() throws IOException {
        String phone = "13900000007";
        registerAtServer(phone, "old12345");
        // A stale token is saved first so the reset can be shown to clear it.
        SharedPreUtils.saveToken("stale");
        ForgetPswActivity page = AppRunner.start(ForgetPswActivity.class, new Intent().putExtra("IsForget", true));
        assertEquals("完成", text(page, R.id.forgetBtnTv));
        assertNull("no agreement box to tick", AppRunner.find(page, R.id.forgetRuleSelect));
        type(page, R.id.forgetPswPhoneEt, phone);
        sendSmsCode(page, R.id.forgetPswSendCode, phone);
        type(page, R.id.forgetPswCode, AppRunner.server().lastCode(phone));
        type(page, R.id.forgetPswEdt, "new12345");
        click(page, R.id.forgetBtn);
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPreUtils.getToken().isEmpty());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The new password is checked straight against the login endpoint, and a reply carrying
        // authToken shows it was changed.
        assertTrue(AppRunner.post("appuser/login1", "{\"loginId\":\"" + phone + "\",\"password\":\"new12345\"}").contains("authToken"));
    }

    @Test
    public void legacyLoginChecksPhoneAndPasswordAndResetsAForgottenOne() {
        String phone = "13900000009";
        // legacyLogin signs in through the older screen and caches the user, whose phone and id
        // are checked next.
        AppRunner.legacyLogin(phone);
        UserInfo user = CacheHelper.getCacheHelper().getUserInfo();
        assertEquals(phone, user.getPhone());
        assertFalse(user.getId().isEmpty());

        LoginActivity login = AppRunner.start(LoginActivity.class, new Intent());
        // This phone was never registered, so the older screen reports it as unknown.
        type(login, R.id.phone, "13900000019");
        type(login, R.id.password, AppRunner.LEGACY_PASSWORD);
        click(login, R.id.login_btn);
        assertTrue(AppRunner.waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.phone, phone);
        type(login, R.id.password, "new12345");
        // Each tap of login_btn in this test comes 550 ms after the last, as clickLogin does for
        // the newer button.
        AppRunner.settle(550);
        click(login, R.id.login_btn);
        assertTrue(AppRunner.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));

        // This switches the same screen to reset mode, which adds code and confirm fields.
        click(login, R.id.forget_password);
        type(login, R.id.phone, phone);
        click(login, R.id.verification_code_btn);
        // On this screen the code is sent without the captcha dialog, so the test polls until the
        // server holds one.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.server().lastCode(phone) != null));
        type(login, R.id.verification_code, "000000");
        type(login, R.id.password, "new12345");
        type(login, R.id.confirm_password, "new12345");
        AppRunner.settle(550);
        click(login, R.id.login_btn);
        assertTrue(AppRunner.waitUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.verification_code, AppRunner.server().lastCode(phone));
        AppRunner.settle(550);
        click(login, R.id.login_btn);
        // After a successful reset the button reads 登录 again, and the following lines log in with
        // the new password.
        assertTrue(AppRunner.waitUntil(() -> "登录".equals(text(login, R.id.login_btn))));
        type(login, R.id.phone, phone);
        type(login, R.id.password, "new12345");
        AppRunner.settle(550);
        click(login, R.id.login_btn);
        assertTrue(AppRunner.waitUntil(login::isFinishing));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the captcha dialog from the send button, answers it and waits until the SMS code is sent. */
    private static void sendSmsCode(Activity activity, int sendButton, String phone) {
        click(activity, sendButton);
        // A loaded image means the captcha has been issued. inDialog searches the open dialog
        // rather than the activity.
        AppRunner.waitUntil(() -> ((ImageView) inDialog(R.id.iv_code)).getDrawable() != null);
        ((EditText) inDialog(R.id.et_code)).setText(AppRunner.server().captcha(phone));
        inDialog(R.id.tv_send).performClick();
        // The dialog closes once the answer is accepted, which is what the null check waits for.
        assertTrue(AppRunner.waitUntil(() -> inDialog(R.id.tv_send) == null));
        // Advancing 1500 ms lets the work scheduled after sending run before the caller reads the
        // toast or the code.
        AppRunner.advance(1500);
    }

    /** The login button, tapped more than 500 ms after the last tap so it is not dropped as a double click. */
    private static void clickLogin(Activity activity) {
        AppRunner.settle(550);
        click(activity, R.id.newLoginBtn);
    }

    private static void registerAtServer(String phone, String password) throws IOException {
        // This registers by calling the server directly: the captcha answer goes to sendcode, then
        // the issued SMS code goes to register. The JSON is built by concatenation, so phone and
        // password must not contain quotes.
        AppRunner.post("appuser/sendcode", "{\"cellphone\":\"" + phone + "\",\"verificationCode\":\"" + AppRunner.server().captcha(phone) + "\"}");
        AppRunner.post("appuser/register", "{\"cellphone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"verificationCode\":\"" + AppRunner.server().lastCode(phone) + "\"}");
    }
}
