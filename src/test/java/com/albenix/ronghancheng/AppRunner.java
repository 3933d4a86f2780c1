package com.albenix.ronghancheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.feature.login.LoginActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import server.StubServer;

/**
 * What the tests and the start share: the stand-in server on a free port of this machine with the one setting
 * pointed at it, the main looper driven while replies come back, and the texts and pictures of a screen.
 */
public final class AppRunner {
    private static StubServer server;
    /** The password of the phones that legacyLogin registered at this JVM's stand-in. */
    public static final String LEGACY_PASSWORD = "abc12345";
    private static final Set<String> legacyPhones = new HashSet<>();

    private AppRunner() {
    }

    /**
     * Starts the stand-in server once per JVM (once per Robolectric sandbox, which loads this class anew) and points the
     * app's addresses at it, again on each call, as a test of another sandbox may have pointed them at its own.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * Logs the phone in at the stand-in server by SMS code (the first login registers it) and saves the token the
     * way the login screen does, so a test can begin behind the login.
     */
    public static String login(String phone) throws IOException {
        StubServer stub = server();
        post("appuser/sendcode", "{\"cellphone\":\"" + phone + "\",\"verificationCode\":\"" + stub.captcha(phone) + "\"}");
        String reply = post("appuser/login", "{\"loginId\":\"" + phone + "\",\"verificationCode\":\"" + stub.lastCode(phone) + "\"}");
        String token = new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("authToken").getAsString();
        SharedPreUtils.saveToken(token);
        SharedPreUtils.saveLoginType("phone");
        return token;
    }

    /**
     * Logs the phone in on the legacy login screen as a user does (registering it there with the SMS code first if this
     * JVM's stand-in does not know it yet); the screen caches the user for the legacy screens.
     */
    public static void legacyLogin(String phone) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        if (legacyPhones.add(phone)) {
            click(login, R.id.register);
            type(login, R.id.phone, phone);
            click(login, R.id.verification_code_btn);
            if (!waitUntil(() -> server.lastCode(phone) != null)) {
                throw new AssertionError("no SMS code for " + phone);
            }
            type(login, R.id.verification_code, server.lastCode(phone));
            type(login, R.id.password, LEGACY_PASSWORD);
            type(login, R.id.confirm_password, LEGACY_PASSWORD);
            click(login, R.id.cb_use_protocol);
            click(login, R.id.login_btn);
            if (!waitUntil(() -> "登录".equals(text(login, R.id.login_btn)))) {
                throw new AssertionError("not registered: " + ShadowToast.getTextOfLatestToast());
            }
            settle(500);
        }
        type(login, R.id.phone, phone);
        type(login, R.id.password, LEGACY_PASSWORD);
        click(login, R.id.login_btn);
        if (!waitUntil(login::isFinishing)) {
            throw new AssertionError("not logged in: " + ShadowToast.getTextOfLatestToast());
        }
        shadowOf(login).getNextStartedActivity(); // HomeActivity, which the screen opens after the login
    }

    /** A JSON POST to the stand-in's HttpService address, with the saved token; returns the reply's body. */
    public static String post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server().getPort() + "/v2/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        if (!SharedPreUtils.getToken().isEmpty()) {
            connection.setRequestProperty("token", SharedPreUtils.getToken());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        server();
        forgetLastRun();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        addressesLookedUp();
        idle();
        return activity;
    }

    /** Waits until the app's location source has looked up the addresses of the fixes it took (it hands them out on the main looper). */
    private static void addressesLookedUp() {
        try {
            Object app = getStatic(LocationManager.class, "instance");
            if (app != null) {
                Field lookups = LocationManager.class.getDeclaredField("lookups");
                lookups.setAccessible(true);
                ((ExecutorService) lookups.get(app)).submit(() -> { }).get();
            }
        } catch (ReflectiveOperationException | InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A run of the app is one process, but tests share one JVM: clears the static state that the app and ButterKnife
     * keep from the previous test's application (the shared toast, the legacy cache's context, the click guards).
     */
    private static void forgetLastRun() {
        try {
            setStatic(T.class, "mToast", null);
            setStatic(CacheHelper.class, "mCacheHelper", null);
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(DoubleClickUtil.class, "lastClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object getStatic(Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drives the main looper until the condition holds (replies of the server arrive on other threads). */
    public static boolean waitUntil(BooleanSupplier condition) {
        return waitUntil(condition, 15000);
    }

    /** Drives the main looper for the given real time, so that pending replies are shown. */
    public static void settle(long millis) {
        waitUntil(() -> false, millis);
    }

    private static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Every shown text of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The activity's window and the dialogs shown over it. */
    public static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** Writes a PNG of each window of the activity to target/NAME[-i].png and returns the texts shown. */
    public static List<String> picture(Activity activity, String name) throws IOException {
        List<String> shown = new ArrayList<>();
        List<View> roots = windows(activity);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = "target/" + name + (i == 0 ? "" : "-" + i) + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shown.addAll(texts(root));
        }
        return shown;
    }

    public static View find(Activity activity, int id) {
        for (View root : windows(activity)) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** A tap on a shown view, then the looper runs (which also lets ButterKnife's click guard take the next tap). */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        view.performClick();
        idle();
    }

    /** A tap on the shown view of that id, in the activity's window or a dialog over it. */
    public static void click(Activity activity, int id) {
        click(find(activity, id));
    }

    /** The text of the shown text view of that id, in the activity's window or a dialog over it. */
    public static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    /** The text of the text view of that id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types into the shown edit field of that id, in the activity's window or a dialog over it. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) find(activity, id)).setText(text);
    }

    /** Types into the edit field of that id under the view. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The dialog fragment the activity shows under that tag, or null. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The dialog fragment the fragment shows under that tag, or null. */
    public static DialogFragment dialog(Fragment fragment, String tag) {
        return (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The view of that id in the first shown dialog that has one, or null. */
    public static View inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** The first text view under the view (shown or not) whose text is exactly the given one, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Screens of earlier tests stay subscribed to the app's bus: drops it, so the next use makes a fresh one. */
    public static void freshEventBus() throws ReflectiveOperationException {
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /** Creates a goods order of the logged-in user at the stand-in (to 张三, 韩城); returns its sysNo. */
    public static int goodsOrder(int sku, int quantity) throws IOException {
        String reply = post("appuser/order/create", "{\"products\":[{\"productSysNo\":" + sku + ",\"quantity\":" + quantity + "}],"
                + "\"receiverInfo\":{\"receiveContact\":\"张三\",\"receivePhone\":\"13900030099\",\"receiveAreaSysNo\":610581,"
                + "\"receiveAddress\":\"韩城市金塔东路1号\"},\"couponCodeList\":[],\"customerMemo\":\"\"}");
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("sysNo").getAsInt();
    }

    /** The phone's geocoder (a shadow for {@code @Config(shadows = ...)}): every fix is at one address in 韩城市. */
    @Implements(Geocoder.class)
    public static class HanchengGeocoder {
        /** The thread of the latest lookup. */
        public static volatile Thread lookedUpOn;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            lookedUpOn = Thread.currentThread();
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "陕西省韩城市金城大街1号");
            address.setLocality("韩城市");
            return Collections.singletonList(address);
        }
    }

    /** The app's location source is one per process: a test starts without the one (and the fix) of an earlier test. */
    public static void forgetLocation() throws ReflectiveOperationException {
        setStatic(LocationManager.class, "instance", null);
    }

    /** The app's location source gets a GPS fix in 韩城 and is stopped; returns it, for a test to start it again. */
    public static LocationManager locatedInHancheng() throws ReflectiveOperationException {
        LocationManager app = LocationManager.getLocationManager(RuntimeEnvironment.getApplication());
        Field f = LocationManager.class.getDeclaredField("system");
        f.setAccessible(true);
        android.location.LocationManager system = (android.location.LocationManager) f.get(app);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.4766);
        fix.setLongitude(110.4424);
        fix.setTime(System.currentTimeMillis());
        shadowOf(system).simulateLocation(fix);
        app.stopLocation();
        return app;
    }

    /** WeChat is installed: its package, signed with the certificate the WeChat SDK checks. */
    public static void weChatInstalled() throws ReflectiveOperationException {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * Waits until the WeChat SDK has had a pay request (WeChat installed): true when its own check (PayReq.checkArgs)
     * let the request through, false when the SDK refused it.
     */
    public static boolean weChatTookPayReq() {
        return waitUntil(() -> weChatLogged("sendReq")) && weChatLogged("sendReq, req type = 5")
                && !weChatLogged("checkArgs fail");
    }

    private static boolean weChatLogged(String part) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg") && l.msg.contains(part));
    }

    /**
     * WeChat's answer to the app, as WeChat sends it to a screen of the app's wxapi package: the answer's Bundle form
     * with the marks the SDK's handleIntent checks (WeChat's token and the message checksum). Starts that screen.
     */
    public static <A extends Activity> A weChatAnswers(Class<A> screen, BaseResp answer) {
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        String content = "weixin://sendresp";
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return start(screen, intent);
    }
}
