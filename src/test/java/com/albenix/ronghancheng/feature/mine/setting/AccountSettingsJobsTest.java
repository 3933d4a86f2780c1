/*
 * Exercises the account settings screens in Robolectric against the local test server reached
 * through AppRunner: password and phone changes, logout, account deletion, nickname and avatar,
 * frequent travellers, cache clearing, and the about and privacy pages. Each test logs in with its
 * own phone number so that server-side changes in one test do not reach another. Screens are
 * driven with AppRunner.click and type, then checked by toasts, view text and the next started
 * activity, which Robolectric records instead of launching; each follow-up screen is started
 * explicitly from that intent. sendSmsCode answers the captcha dialog with the server's captcha,
 * and get reads raw JSON from the server with the saved token to check what the app uploaded.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.inDialog;
import static com.albenix.ronghancheng.AppRunner.text;
import static com.albenix.ronghancheng.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.login.ForgetPswActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.PripolicyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Jobs 8 to 13, 15 and 16 of jobs.md: change password, change phone, log out, delete the account, profile and
 * nickname, frequent travellers, clear the cache, about and privacy.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {

    @Test
    public void changePasswordWithChecks() throws IOException {
        String phone = "13900000101";
        AppRunner.login(phone);
        // Sets a password through the API first, so the account has the known old password
        // old12345 that the form is checked against.
        AppRunner.post("appuser/updatepwd", "{\"oldPwd\":\"\",\"newPwd\":\"old12345\",\"confirmPwd\":\"old12345\"}");
        UpdatePwdActivity page = AppRunner.start(UpdatePwdActivity.class, new Intent());
        // Validation runs in field order: with every field empty only the old-password toast
        // shows, and filling the fields one at a time walks through the new-password and confirm
        // messages.
        click(page, R.id.tv_commit);
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_old_pwd, "old12345");
        click(page, R.id.tv_commit);
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_new_pwd, "new12345");
        click(page, R.id.tv_commit);
        assertEquals("确认新密码不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_pwd_again, "new99999");
        click(page, R.id.tv_commit);
        // The mismatch toast is awaited instead of read at once, so it may appear after an
        // asynchronous step.
        assertTrue(AppRunner.waitUntil(() -> "两次输入的新密码不一致".equals(ShadowToast.getTextOfLatestToast())));

        type(page, R.id.et_pwd_again, "new12345");
        click(page, R.id.tv_commit);
        // On success the page finishes and goes to login; the login1 call after that proves the
        // server now takes new12345.
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRunner.post("appuser/login1", "{\"loginId\":\"" + phone + "\",\"password\":\"new12345\"}").contains("authToken"));

        UpdatePwdActivity again = AppRunner.start(UpdatePwdActivity.class, new Intent());
        // The forgot-password link opens ForgetPswActivity with IsForget set to true.
        click(again, R.id.tv_forget_pwd);
        Intent forget = shadowOf(again).getNextStartedActivity();
        assertEquals(ForgetPswActivity.class.getName(), forget.getComponent().getClassName());
        assertTrue(forget.getBooleanExtra("IsForget", false));
    }

    @Test
    public void changePhoneInTwoSteps() throws IOException {
        String oldPhone = "13900000102";
        String newPhone = "13900000103";
        AppRunner.login(oldPhone);
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        click(settings, R.id.ll_update_phone);
        Intent verify = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdatePhoneActivity.class.getName(), verify.getComponent().getClassName());

        UpdatePhoneActivity first = AppRunner.start(UpdatePhoneActivity.class, verify);
        click(first, R.id.tv_send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 is not a valid phone number, so sending a code is refused
        // with a format toast.
        type(first, R.id.et_phone, "2390000010");
        click(first, R.id.tv_send_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(first, R.id.et_phone, oldPhone);
        // Step one verifies the current number: the SMS code is read back from the server's
        // lastCode for that phone.
        sendSmsCode(first, R.id.tv_send_code, oldPhone);
        type(first, R.id.et_code, AppRunner.server().lastCode(oldPhone));
        click(first, R.id.commit);
        assertTrue(AppRunner.waitUntil(first::isFinishing));
        Intent next = shadowOf(first).getNextStartedActivity();
        // The second step receives the verified old number in the OLD_PHONE extra.
        assertEquals(oldPhone, next.getStringExtra("OLD_PHONE"));

        UpdatePhoneNextActivity second = AppRunner.start(UpdatePhoneNextActivity.class, next);
        type(second, R.id.etNewPhone, newPhone);
        sendSmsCode(second, R.id.tvNewSendCode, newPhone);
        type(second, R.id.etNewCode, AppRunner.server().lastCode(newPhone));
        click(second, R.id.newCommit);
        assertTrue(AppRunner.waitUntil(second::isFinishing));
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
        // A successful change clears the saved token and opens login, so the user has to log in
        // again with the new number.
        assertTrue(SharedPreUtils.getToken().isEmpty());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        AppRunner.login(newPhone);
        NewUserInfoActivity profile = AppRunner.start(NewUserInfoActivity.class, new Intent());
        // The phone is masked to its first three and last four digits: 13900000103 shows as
        // 139****0103.
        assertTrue(AppRunner.waitUntil(() -> "139****0103".equals(text(profile, R.id.tv_phone))));
        // The nickname is still 用户 plus the last four digits of the registering phone (13900000102
        // gives 用户0102), which shows it is the same account.
        assertEquals("the same account, named after its first phone", "用户0102", text(profile, R.id.tv_nickname));
    }

    @Test
    public void logOutAfterConfirming() throws IOException {
        String token = AppRunner.login("13900000104");
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        // Logout first asks for confirmation; dismissing leaves the saved token unchanged.
        click(settings, R.id.tv_login_out);
        assertEquals("您确定退出融韩城吗？", text(settings, R.id.tv_content));
        click(settings, R.id.tv_dismiss);
        assertEquals(token, SharedPreUtils.getToken());

        click(settings, R.id.tv_login_out);
        // Confirming clears both the token and the login type, then opens login.
        click(settings, R.id.tv_ok);
        assertTrue(AppRunner.waitUntil(settings::isFinishing));
        assertTrue(SharedPreUtils.getToken().isEmpty());
        assertTrue(SharedPreUtils.getLoginType().isEmpty());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Putting the old token back and calling an authenticated endpoint gets code 1, which
        // shows the server revoked the token at logout.
        SharedPreUtils.saveToken(token);
        assertTrue("the old token is void at the server", AppRunner.post("appuser/address/query", "{}").contains("\"code\":1"));
    }

    @Test
    public void deleteAccountAfterConfirming() throws IOException {
        String phone = "13900000105";
        AppRunner.login(phone);
        // A password is set so that the final login1 attempt uses credentials that worked before
        // the deletion.
        AppRunner.post("appuser/updatepwd", "{\"oldPwd\":\"\",\"newPwd\":\"pass1234\",\"confirmPwd\":\"pass1234\"}");
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        click(settings, R.id.ll_safety);
        UserSafelyActivity safely = AppRunner.start(UserSafelyActivity.class, shadowOf(settings).getNextStartedActivity());
        // ll_delete_user opens a confirmation, and tv_ok confirms it.
        click(safely, R.id.ll_delete_user);
        click(safely, R.id.tv_ok);
        assertTrue(AppRunner.waitUntil(safely::isFinishing));
        assertEquals("账号注销成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPreUtils.getToken().isEmpty());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(safely).getNextStartedActivity().getComponent().getClassName());
        // After deletion, login1 with the old password returns no authToken.
        assertFalse(AppRunner.post("appuser/login1", "{\"loginId\":\"" + phone + "\",\"password\":\"pass1234\"}").contains("authToken"));
    }

    @Test
    public void phoneChangeEntriesPickTheirFirstStep() throws IOException {
        AppRunner.login("13900000106");
        UserSafelyActivity safely = AppRunner.start(UserSafelyActivity.class, new Intent());
        click(safely, R.id.ll_update_phone);
        // The phone entry starts its activity only after an asynchronous step; peek waits without
        // using up the intent, and getNextStartedActivity then takes it.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(safely).peekNextStartedActivity() != null));
        assertEquals(UpdatePhoneActivity.class.getName(), shadowOf(safely).getNextStartedActivity().getComponent().getClassName());
        click(safely, R.id.ll_update_pwd);
        assertEquals(UpdatePwdActivity.class.getName(), shadowOf(safely).getNextStartedActivity().getComponent().getClassName());

        NewUserInfoActivity profile = AppRunner.start(NewUserInfoActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> !text(profile, R.id.tv_phone).isEmpty()));
        click(profile, R.id.ll_phone);
        assertEquals(UpdatePhoneActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        // With login type wechat, settings skips verifying the old number and opens
        // UpdatePhoneNextActivity directly.
        SharedPreUtils.saveLoginType("wechat");
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        click(settings, R.id.ll_update_phone);
        assertEquals("no old number to verify", UpdatePhoneNextActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsAndRenamesNickname() throws IOException {
        AppRunner.login("13900000107");
        NewUserInfoActivity profile = AppRunner.start(NewUserInfoActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> "用户0107".equals(text(profile, R.id.tv_nickname))));
        assertEquals("139****0107", text(profile, R.id.tv_phone));
        click(profile, R.id.ll_nickname);
        Intent rename = shadowOf(profile).getNextStartedActivity();
        assertEquals("用户0107", rename.getStringExtra("nickname"));

        UpdateNicknameActivity page = AppRunner.start(UpdateNicknameActivity.class, rename);
        assertEquals("用户0107", text(page, R.id.et_nickname));
        // A nickname of only spaces counts as empty; " 小韩 " is saved trimmed, as the reopened
        // profile shows 小韩.
        type(page, R.id.et_nickname, "   ");
        click(page, R.id.tv_commit);
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_nickname, " 小韩 ");
        click(page, R.id.tv_commit);
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());

        NewUserInfoActivity reopened = AppRunner.start(NewUserInfoActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> "小韩".equals(text(reopened, R.id.tv_nickname))));
    }

    @Test
    public void profileAvatarIsPickedUploadedAndSaved() throws IOException {
        AppRunner.login("13900000108");
        NewUserInfoActivity profile = AppRunner.start(NewUserInfoActivity.class, new Intent());
        // Tapping the avatar opens the picture selector's activity from the com.luck.picture
        // package.
        click(profile, R.id.iv_photo);
        Intent picker = shadowOf(profile).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture"));

        // The gallery picker hands back one compressed picture, as it does when the user picks one.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar-small.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        // The test calls the selector's static result listener directly with one compressed
        // LocalMedia, as the picker does; the app uploads the file at compressPath.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(AppRunner.waitUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast())));
        String info = get("appuser/info");
        // The server stores the upload under a path ending in /files/ plus a number plus .jpg, and
        // the profile's avatar field now points there.
        assertTrue(info, info.matches(".*\"avatar\":\"[^\"]*/files/\\d+\\.jpg\".*"));
    }

    @Test
    public void frequentTravellersAddEditDelete() throws IOException {
        AppRunner.login("13900000109");
        ContractPersonManagerActivity list = AppRunner.start(ContractPersonManagerActivity.class, new Intent());
        // find returns null until ll_no_content exists, and that view only appears once an empty
        // list has loaded.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.ll_no_content) != null));
        click(list, R.id.tv_add_contract);
        Intent add = shadowOf(list).getNextStartedActivity();
        // type 0 opens the form to add a traveller; the edit entry later passes the existing
        // traveller instead.
        assertEquals(0, add.getIntExtra("type", -1));

        AddContractPersonActivity page = AppRunner.start(AddContractPersonActivity.class, add);
        click(page, R.id.tv_confirm);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_name, "王五");
        click(page, R.id.tv_confirm);
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_idcard, "610581199001010011");
        click(page, R.id.tv_confirm);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number fails the phone check, which gives a different toast from an empty
        // phone.
        type(page, R.id.et_phone, "2390000011");
        click(page, R.id.tv_confirm);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "13900000110");
        ((CheckBox) AppRunner.find(page, R.id.cb_protocol)).setChecked(false);
        click(page, R.id.tv_confirm);
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) AppRunner.find(page, R.id.cb_protocol)).setChecked(true);
        click(page, R.id.tv_confirm);
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // tv_edit exists only after a traveller row is bound, so its appearance shows the list
        // reloaded after the save.
        assertTrue("the list reloads after the save", AppRunner.waitUntil(() -> AppRunner.find(list, R.id.tv_edit) != null));
        assertEquals("王五", text(list, R.id.tv_name));
        click(list, R.id.tv_edit);
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddContractPersonActivity editor = AppRunner.start(AddContractPersonActivity.class, edit);
        assertEquals("13900000110", text(editor, R.id.et_phone));
        type(editor, R.id.et_name, "王六");
        click(editor, R.id.tv_confirm);
        assertTrue(AppRunner.waitUntil(editor::isFinishing));
        // Editing only the name keeps the other fields, whose values the editor prefilled; the
        // list reloads with the new name.
        assertTrue(AppRunner.waitUntil(() -> "王六".equals(text(list, R.id.tv_name))));

        click(list, R.id.tv_del);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.ll_no_content) != null));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Travellers are read back through the address query filtered by 游客, and the empty data
        // array proves the server deleted the traveller.
        assertTrue(AppRunner.post("appuser/address/query", "{\"condition\":\"游客\"}").contains("\"data\":[]"));
    }

    @Test
    public void clearCacheAfterConfirming() throws IOException {
        AppRunner.login("13900000111");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 zero bytes is 3072 bytes, which the settings page shows as 3.00KB; after
            // clearing, it shows 0K and the file is gone.
            out.write(new byte[3 * 1024]);
        }
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        assertEquals("3.00KB", text(settings, R.id.tv_cache));
        click(settings, R.id.ll_clear_cache);
        assertEquals("您确定要清除缓存数据？", text(settings, R.id.tv_content));
        click(settings, R.id.tv_ok);
        assertEquals("0K", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsVersionAndOpensPolicies() throws IOException {
        AppRunner.login("13900000112");
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        // The settings page shows the version name v1.0; the about page adds a prefix before it
        // and shows the build number as build 1.
        assertEquals("v1.0", text(settings, R.id.tv_version));
        click(settings, R.id.ll_pripolicy);
        assertEquals(PripolicyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.ll_about);
        AboutRHCActivity about = AppRunner.start(AboutRHCActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(text(about, R.id.tv_version).endsWith(" v1.0"));
        assertEquals("build 1", text(about, R.id.tv_build));
        click(about, R.id.ll_user_agreement);
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The user agreement opens NewWebViewActivity on a URL ending in
        // /appDown/registerprotocol.html; the privacy policy opens a different URL.
        assertTrue(agreement.getStringExtra("url").endsWith("/appDown/registerprotocol.html"));
        click(about, R.id.ll_privacy_policy);
        assertNotEquals(agreement.getStringExtra("url"), shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }

    /** Opens the captcha dialog from the send button, answers it and waits until the SMS code is sent. */
    private static void sendSmsCode(Activity activity, int sendButton, String phone) {
        // The send button opens a captcha dialog; the test waits for the captcha image to load
        // before typing the server's captcha for this phone.
        click(activity, sendButton);
        AppRunner.waitUntil(() -> ((ImageView) inDialog(R.id.iv_code)).getDrawable() != null);
        ((EditText) inDialog(R.id.et_code)).setText(AppRunner.server().captcha(phone));
        inDialog(R.id.tv_send).performClick();
        // inDialog returns null once the dialog is gone, and the dialog closes only after the code
        // has been sent.
        assertTrue(AppRunner.waitUntil(() -> inDialog(R.id.tv_send) == null));
    }

    /** A GET to the stand-in's HttpService address with the saved token; returns the reply's body. */
    private static String get(String path) throws IOException {
        // The URL is built from the server's port and the /v2/api/ prefix, and the saved token
        // goes in the same token header the app sends.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRunner.server().getPort() + "/v2/api/" + path).openConnection();
        connection.setRequestProperty("token", SharedPreUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
