/*
 * Checks the rescue button. With family numbers saved, it texts and calls them and uploads the
 * rescue; with none, it asks the user to add one. rescue() logs in, sets up the location and SMS
 * service and then opens the screen. familyPhone saves numbers through MineHelper and waits for
 * each answer, so the order of the calls decides which number is first.
 */
package com.albenix.ronghancheng.feature.service.rescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.telephony.SmsManager;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.android.internal.telephony.ISms;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRunner.HanchengGeocoder.class)
public class RescueTest {

    /** The phone is in 韩城 (a GPS fix with its address), as the app's location source reports it. */
    private static void locatedInHancheng() throws Exception {
        AppRunner.locatedInHancheng();
        // the phone's SMS service (subscription 1), which the system SmsManager asks before it sends
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
                new Class<?>[]{ISms.class}, (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder()
                        : method.getReturnType() == int.class ? 1 : method.getReturnType() == boolean.class ? false : null));
    }

    /** A family number of the user, saved as the add-family-number screen saves it. */
    private static void familyPhone(String name, String phone) {
        // A one-element array lets the anonymous callback set a flag that the waiting lambda
        // reads; if the save never answers, the wait fails the test.
        boolean[] saved = {false};
        MineHelper.addFamilyPhone(name, phone, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                saved[0] = true;
            }
        });
        assertTrue(AppRunner.waitUntil(() -> saved[0]));
    }

    private static RescueActivity rescue(String phone) throws Exception {
        // Login comes before the location setup and the screen, so the activity opens for a
        // signed-in user whose position is already known.
        AppRunner.legacyLogin(phone);
        locatedInHancheng();
        return AppRunner.start(RescueActivity.class, new Intent());
    }

    @Test
    public void familyIsTextedAndCalledAndTheRescueIsRecorded() throws Exception {
        RescueActivity screen = rescue("13900060051");
        familyPhone("妈妈", "13900060059");
        screen.findViewById(R.id.rescue_btn).performClick();
        // peekNextStartedActivity leaves the Intent queued, so the wait does not use up the call
        // that getNextStartedActivity reads next.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900060059", call.getDataString());
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13900060059", sms.getDestinationAddress());
        // The message starts with the user's own number and the address that HanchengGeocoder
        // gives; only this prefix is checked.
        assertTrue(sms.getText().startsWith("融韩城用户：13900060051请求救援！当前位置：陕西省韩城市金城大街1号"));
        // The rescue upload answers later, so its toast is waited for.
        assertTrue(AppRunner.waitUntil(() -> "上传救援信息成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withFourFamilyNumbersTheFirstIsCalled() throws Exception {
        RescueActivity screen = rescue("13900060053");
        familyPhone("妈妈", "13900060061");
        familyPhone("爸爸", "13900060062");
        familyPhone("哥哥", "13900060063");
        familyPhone("姐姐", "13900060064");
        screen.findViewById(R.id.rescue_btn).performClick();
        assertTrue(AppRunner.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With four family numbers saved, the call goes to the first one saved.
        assertEquals("tel:13900060061", call.getDataString());
    }

    @Test
    public void withoutFamilyNumbersTheUserIsAskedToAddOne() throws Exception {
        RescueActivity screen = rescue("13900060052");
        screen.findViewById(R.id.rescue_btn).performClick();
        // With no family number, a dialog is shown instead of a call, and its text is read from
        // the dialog window's views.
        assertTrue(AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(String.join(" ", AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("你还未添加联系人"));
    }
}
