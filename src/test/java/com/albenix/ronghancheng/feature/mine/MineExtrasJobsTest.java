/*
 * Drives the Mine tab of HomeActivity and the screens it opens under Robolectric, against the
 * server AppRunner provides, and asserts on started intents, toasts and view text. Each test first
 * logs in its own phone number, through either the new or the legacy login, so the server keeps a
 * separate user for it. It then starts the activity under test and polls with AppRunner.waitUntil
 * for views that fill from server replies. Helpers open the Mine tab and return the fragment's
 * view, add a family number through the form, collect the visible family-number rows, and tap a
 * view without running the looper.
 */
package com.albenix.ronghancheng.feature.mine;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.findText;
import static com.albenix.ronghancheng.AppRunner.text;
import static com.albenix.ronghancheng.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.mine.message.MessageActivity;
import com.albenix.ronghancheng.feature.mine.setting.NewSettingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 51 to 57 of jobs.md as T-Mine (NewMineFragment) offers them: its entries to messages, points, wallet,
 * questionnaire, family numbers and download code; share and customer service after app info; and the screens
 * behind the entries (the legacy B: ones get the userId of the user that T-Mine or the legacy login cached, an empty
 * one when none is cached).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MineExtrasJobsTest {

    /**
     * Taps each entry in turn and checks only the class name of the activity it starts. The
     * LinkedHashMap keeps insertion order, so the taps follow the map. Four of the newMine ids all
     * map to MyWalletActivity.
     */
    @Test
    public void mineTabEntriesOpenTheirScreens() throws IOException {
        AppRunner.login("13900050001");
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        View mine = openMineTab(home);
        // Lets pending work from opening the tab finish before the first tap.
        AppRunner.idle();
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.newMineMessageBtn, MessageActivity.class);
        entries.put(R.id.newMineJiFeng, MineCreditsActivity.class);
        entries.put(R.id.newMineYuE, MyWalletActivity.class);
        entries.put(R.id.newMineZhangDan, MyWalletActivity.class);
        entries.put(R.id.newMineFukuanMa, MyWalletActivity.class);
        entries.put(R.id.newMineJinrongLicai, MyWalletActivity.class);
        entries.put(R.id.newMineQuestionnaire, QuestionnaireActivity.class);
        entries.put(R.id.newMineQinQingHaoMa, FamilyPhoneActivity.class);
        entries.put(R.id.down_code, DownCodeActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            click(mine.findViewById(entry.getKey()));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own tap.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(entry.getValue().getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Customer service and share act only once the app info reply has arrived. The first taps use
     * tapNow so that no reply is processed yet. The test then retries the customer-service tap
     * until a dial intent appears.
     */
    @Test
    public void shareAndCustomerServiceWaitForAppInfo() throws IOException {
        AppRunner.login("13900050002");
        UMengUtil.init(RuntimeEnvironment.getApplication());
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        View mine = openMineTab(home);
        // Before getAppInfo has answered, both taps do nothing.
        int toasts = ShadowToast.shownToastCount();
        // tapNow is used rather than click, because click runs the looper and could let the
        // getAppInfo reply in, which would make these taps act.
        tapNow(mine.findViewById(R.id.ll_customer_service));
        tapNow(mine.findViewById(R.id.ll_share));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The tap is repeated on each poll because a tap made before app info arrives is dropped.
        // peek leaves the intent in place so getNextStartedActivity below can take it.
        assertTrue(AppRunner.waitUntil(() -> {
            click(mine.findViewById(R.id.ll_customer_service));
            return shadowOf(home).peekNextStartedActivity() != null;
        }));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09135200000", dial.getDataString());

        click(mine.findViewById(R.id.ll_share));
        // Once app info is in, the share tap ends in this toast rather than in a started activity.
        assertEquals("分享到微信不可用，未分享", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses the legacy login and starts MineCreditsActivity and MyWalletActivity directly, not
     * through the Mine tab.
     */
    @Test
    public void pointsAndWallet() {
        // The points come from the user's sign-ins (none yet), the sign-in days from the legacy login's cached user.
        AppRunner.legacyLogin("13900050003");
        MineCreditsActivity credits = AppRunner.start(MineCreditsActivity.class, new Intent());
        // The credits arrive asynchronously, so the test waits for "0" before it reads the sign-in
        // days.
        assertTrue(AppRunner.waitUntil(() -> "0".equals(text(credits, R.id.credits))));
        assertEquals("已签到0天", text(credits, R.id.sign_in_days));
        click(credits.findViewById(R.id.btn_back));
        // The back button finishes the activity at once, so isFinishing is checked without
        // waiting.
        assertTrue(credits.isFinishing());

        MyWalletActivity wallet = AppRunner.start(MyWalletActivity.class, new Intent());
        TabLayout tabs = wallet.findViewById(R.id.tabLayout);
        assertEquals("我的优惠券", tabs.getTabAt(0).getText().toString());
        assertEquals("我的积分", tabs.getTabAt(1).getText().toString());
        // Waits until both coupon titles and a "0" points value appear anywhere in the window's
        // text, since the tab pages fill from server replies.
        assertTrue(AppRunner.waitUntil(() -> {
            List<String> shown = AppRunner.texts(wallet.getWindow().getDecorView());
            return shown.contains("出行立减5元") && shown.contains("酒店满200减20") && shown.contains("0");
        }));
    }

    /**
     * Checks that the points and family-number screens follow the user of the new login, still do
     * after the cache is cleared, and switch to the next user after log out.
     */
    @Test
    public void theOlderScreensServeTheUserOfTheAppsLoginUntilLogOut() throws IOException {
        AppRunner.login("13900050004");
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        View mine = openMineTab(home);
        // The expected label matches the last four digits of the logged-in number: 13900050004
        // gives 用户0004, and later 13900050005 gives 用户0005.
        assertTrue(AppRunner.waitUntil(() -> "用户0004".equals(text(mine, R.id.tv_phone))));
        assertNewUsersCredits(home, mine);
        // add starts the form directly, so the number goes to whichever user the form sees as
        // logged in. The list check after clearing the cache shows it was this one.
        add("张三", "13900050014");

        // 清除缓存 keeps the user for 积分 and 亲情号码.
        NewSettingActivity settings = AppRunner.start(NewSettingActivity.class, new Intent());
        click(settings, R.id.ll_clear_cache);
        click(settings, R.id.tv_ok);
        assertNewUsersCredits(home, mine);
        // The list is started from the intent the tab produced, so it gets whatever extras the tab
        // puts on it.
        click(mine.findViewById(R.id.newMineQinQingHaoMa));
        FamilyPhoneActivity numbers = AppRunner.start(FamilyPhoneActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(AppRunner.waitUntil(() -> rows(numbers).size() == 1));
        assertEquals("13900050014", text(rows(numbers).get(0), R.id.tv_phone));
        // A 请先登录 toast here would mean the screen had lost the user when the cache was cleared.
        assertFalse("请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // Log out is confirmed through the same dialog button, and the wait makes sure settings
        // has finished before the second login.
        click(settings, R.id.tv_login_out);
        click(settings, R.id.tv_ok);
        assertTrue(AppRunner.waitUntil(settings::isFinishing));
        AppRunner.login("13900050005");
        HomeActivity second = AppRunner.start(HomeActivity.class, new Intent());
        View secondMine = openMineTab(second);
        assertTrue(AppRunner.waitUntil(() -> "用户0005".equals(text(secondMine, R.id.tv_phone))));
        click(secondMine.findViewById(R.id.newMineQinQingHaoMa));
        FamilyPhoneActivity list = AppRunner.start(FamilyPhoneActivity.class, shadowOf(second).getNextStartedActivity());
        // The second user has no numbers, so the list hides its RecyclerView instead of showing
        // the first user's row.
        assertTrue(AppRunner.waitUntil(() -> list.findViewById(R.id.recycle).getVisibility() == View.GONE));
    }

    /**
     * Walks a two-question questionnaire served by the server. The first question shows three
     * answers and the button reads 下一题 until the last question, where it reads 提交. A submit with
     * no choice only toasts.
     */
    @Test
    public void answerTheQuestionnaire() {
        QuestionnaireActivity page = AppRunner.start(QuestionnaireActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> "您最常使用的功能是？".equals(text(page, R.id.question))));
        ViewGroup answers = page.findViewById(R.id.answer_layout);
        assertEquals(3, answers.getChildCount());
        assertEquals("下一题", text(page, R.id.submit_btn));

        click(page.findViewById(R.id.submit_btn));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        // The question is unchanged, so an unanswered submit does not advance.
        assertEquals("您最常使用的功能是？", text(page, R.id.question));

        // The same answer_layout is reused for the second question, which is why
        // answers.getChildAt(0) below picks from the new answers.
        click(answers.getChildAt(1));
        click(page.findViewById(R.id.submit_btn));
        assertEquals("您对本应用满意吗？", text(page, R.id.question));
        assertEquals("提交", text(page, R.id.submit_btn));
        // Clears recorded toasts so the next assert sees a toast from this submit, not the earlier
        // one with the same text.
        ShadowToast.reset();
        click(page.findViewById(R.id.submit_btn));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());

        click(answers.getChildAt(0));
        click(page.findViewById(R.id.submit_btn));
        // The server takes the answers only when every question has one.
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that a submit made before any question has loaded neither finishes the page nor stops
     * the questions from loading later.
     */
    @Test
    public void questionnaireSubmitBeforeTheQuestionsArriveDoesNothing() {
        QuestionnaireActivity page;
        // The held server answers nobody, so the tap comes before the questions.
        synchronized (AppRunner.server()) {
            page = AppRunner.start(QuestionnaireActivity.class, new Intent());
            click(page.findViewById(R.id.submit_btn));
        }
        // The page stays open. Once the lock is released the questions still arrive.
        assertFalse(page.isFinishing());
        assertTrue(AppRunner.waitUntil(() -> "您最常使用的功能是？".equals(text(page, R.id.question))));
    }

    /**
     * Covers the family-number list and form: the empty state, adding with its checks, editing,
     * the cap of three, pick mode, and delete with confirmation.
     */
    @Test
    public void manageFamilyPhoneNumbers() {
        AppRunner.server();
        // The controller is kept so that pause and resume can later replay what happens when the
        // list returns from the form.
        ActivityController<FamilyPhoneActivity> controller = Robolectric.buildActivity(FamilyPhoneActivity.class, new Intent()).setup();
        FamilyPhoneActivity list = controller.get();
        // With no numbers, the RecyclerView is GONE and ll_no_content is VISIBLE.
        assertTrue(AppRunner.waitUntil(() -> list.findViewById(R.id.recycle).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_content).getVisibility());
        click(list.findViewById(R.id.tv_add));
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddFamilyPhoneActivity.class.getName(), add.getComponent().getClassName());

        AddFamilyPhoneActivity form = AppRunner.start(AddFamilyPhoneActivity.class, add);
        assertEquals("添加亲情号码", ((Toolbar) form.findViewById(R.id.toolbar)).getTitle().toString());
        // Submit checks run in order: name present, phone present, phone format. "12345" fails the
        // format check and "13900050011" passes.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "12345");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13900050011");
        click(form.findViewById(R.id.tv_commit));
        assertTrue(AppRunner.waitUntil(form::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Back on the list, the number is shown at once.
        controller.pause().resume();
        // The pause/resume pair makes the list reload, and the new row appears after the reply.
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 1));
        assertEquals("张三", text(rows(list).get(0), R.id.tv_name));
        assertEquals("13900050011", text(rows(list).get(0), R.id.tv_phone));

        // The edit intent opens the same form titled 编辑亲情号码 and prefilled with the row's name.
        click(rows(list).get(0).findViewById(R.id.tv_edit));
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddFamilyPhoneActivity editForm = AppRunner.start(AddFamilyPhoneActivity.class, edit);
        assertEquals("编辑亲情号码", ((Toolbar) editForm.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("张三", text(editForm, R.id.et_name));
        type(editForm, R.id.et_name, "李四");
        click(editForm.findViewById(R.id.tv_commit));
        assertTrue(AppRunner.waitUntil(editForm::isFinishing));
        controller.pause().resume();
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 1 && "李四".equals(text(rows(list).get(0), R.id.tv_name))));

        // At most three numbers.
        add("王五", "13900050012");
        add("赵六", "13900050013");
        controller.pause().resume();
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 3));
        // With three rows, tv_add only toasts and starts nothing.
        click(list.findViewById(R.id.tv_add));
        assertEquals("最多添加3个亲情号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Opened to pick one (flag true), a tap returns the number with result code 11.
        FamilyPhoneActivity pick = AppRunner.start(FamilyPhoneActivity.class, new Intent().putExtra("flag", true));
        // A second list opened with flag true shows the same three numbers under a pick title.
        assertTrue(AppRunner.waitUntil(() -> rows(pick).size() == 3));
        assertEquals("选择亲情号码", ((Toolbar) pick.findViewById(R.id.toolbar)).getTitle().toString());
        // The first row is 13900050011 because rows keep the order the numbers were added in.
        click(rows(pick).get(0));
        assertTrue(pick.isFinishing());
        assertEquals(11, shadowOf(pick).getResultCode());
        FamilyPhone picked = shadowOf(pick).getResultIntent().getParcelableExtra("data");
        assertEquals("13900050011", picked.getPhone());

        // Delete asks first; after OK the number is gone at the server.
        click(rows(list).get(0).findViewById(R.id.tv_del));
        // Lets the confirm dialog show so that AppRunner.find can reach its tv_ok.
        AppRunner.idle();
        View ok = AppRunner.find(list, R.id.tv_ok);
        assertNotNull(ok);
        click(ok);
        assertTrue(AppRunner.waitUntil(() -> rows(list).size() == 2));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Checks the two rows left; none may hold the deleted number.
        for (View row : rows(list)) {
            assertFalse("13900050011".equals(text(row, R.id.tv_phone)));
        }
    }

    /**
     * The QR image is set asynchronously. The test waits for a BitmapDrawable and requires it to
     * be at least 240 pixels wide.
     */
    @Test
    public void showTheDownloadCode() {
        DownCodeActivity page = AppRunner.start(DownCodeActivity.class, new Intent());
        ImageView code = page.findViewById(R.id.iv_qrcode);
        assertTrue(AppRunner.waitUntil(() -> code.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertTrue(bitmap.getWidth() >= 240);
        assertEquals("融韩城", text(page, R.id.tv_title));
        assertEquals("下载码", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** Taps 我的 in the tab bar and makes the tab's fragment at once; returns its view. */
    /** 我的 → 积分 shows a new user's points: 0, signed in on 0 days. */
    private static void assertNewUsersCredits(HomeActivity home, View mine) {
        // Starts MineCreditsActivity from the intent the tab's tap produced, so it runs with
        // whatever the tab passes along.
        click(mine.findViewById(R.id.newMineJiFeng));
        MineCreditsActivity credits = AppRunner.start(MineCreditsActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(AppRunner.waitUntil(() -> "0".equals(text(credits, R.id.credits))));
        assertEquals("已签到0天", text(credits, R.id.sign_in_days));
    }

    /**
     * Drains the intents started so far, so that later getNextStartedActivity calls see only taps
     * made after the tab opens. executePendingTransactions creates the fragment's view at once,
     * and the fragment is looked up by the tag equal to its class name.
     */
    private static View openMineTab(HomeActivity home) {
        // The loop body is empty because each call removes one intent, until none is left.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        View tab = findText(home.findViewById(R.id.home_TabBar), "我的");
        // The tap goes to the parent of the 我的 label, the tab item that holds it.
        tapNow((View) tab.getParent());
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(NewMineFragment.class.getName());
        return fragment.getView();
    }

    /**
     * A fresh AddFamilyPhoneActivity with no extras adds rather than edits. The method returns
     * only after the form finishes on a successful save.
     */
    private static void add(String name, String phone) {
        AddFamilyPhoneActivity form = AppRunner.start(AddFamilyPhoneActivity.class, new Intent());
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        click(form.findViewById(R.id.tv_commit));
        assertTrue(AppRunner.waitUntil(form::isFinishing));
    }

    /**
     * Returns only the RecyclerView's laid-out children. A list that is not VISIBLE counts as zero
     * rows.
     */
    private static List<View> rows(FamilyPhoneActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycle);
        List<View> out = new java.util.ArrayList<>();
        for (int i = 0; recycler.getVisibility() == View.VISIBLE && i < recycler.getChildCount(); i++) {
            out.add(recycler.getChildAt(i));
        }
        return out;
    }

    /**
     * A tap without running the looper, so that a pending reply is not shown yet; ButterKnife's click guard, shut by
     * a tap earlier in this frame, is opened first.
     */
    private static void tapNow(View view) {
        // The guard is a static boolean, hence setBoolean with a null target. If the field cannot
        // be found or set, the test fails with an AssertionError.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // performClick runs the listener directly, without AppRunner.click's looper handling.
        view.performClick();
    }
}
