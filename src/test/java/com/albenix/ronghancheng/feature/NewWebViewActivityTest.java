/*
 * Tests NewWebViewActivity against pages on AppRunner's local server: the URL it loads, how its
 * WebViewClient treats links, and the MyJavascriptInterface it registers as injectedObject. The
 * screen's web view is a wrapper whose getView gives the platform WebView. web unwraps it to reach
 * Robolectric's ShadowWebView, which records the last loaded URL, the client and the JavaScript
 * interfaces. url only creates the activity, so its result is what onCreate loaded.
 */
package com.albenix.ronghancheng.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.ShoppingCartActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import de.greenrobot.event.EventBus;

/** Job 20: an H5 page in NewWebViewActivity and the JS bridge methods that stay in the app. */
@RunWith(RobolectricTestRunner.class)
public class NewWebViewActivityTest {

    private static String page() {
        return "http://127.0.0.1:" + AppRunner.server().getPort() + "/appDown/index.html";
    }

    private static ShadowWebView web(NewWebViewActivity activity) {
        return shadowOf((android.webkit.WebView) ((WebView) activity.findViewById(R.id.web)).getView());
    }

    /** The page the screen loads when it is made, before it calls into the page on resume. */
    private static String url(String url) {
        AppRunner.server();
        NewWebViewActivity activity = Robolectric.buildActivity(NewWebViewActivity.class, new Intent().putExtra("url", url)).create().get();
        return web(activity).getLastLoadedUrl();
    }

    @Test
    public void pageGetsTheAppMarkAndTheToken() throws Exception {
        // Logged out, only isApp=android is added, after a ? because the URL had no query.
        assertEquals(page() + "?isApp=android", url(page()));
        AppRunner.freshEventBus();
        // Opened after the bus is made fresh, so this screen's subscription is in place when the
        // 10005 events are posted.
        NewWebViewActivity open = AppRunner.start(NewWebViewActivity.class, new Intent().putExtra("url", page()));

        String token = AppRunner.login("13900010001");
        // An existing query is kept: isApp and then authToken are appended with &.
        assertEquals(page() + "?a=1&isApp=android&authToken=" + token, url(page() + "?a=1"));

        // each login (10005) reloads the open page with the one token
        EventBus.getDefault().post(new EventCenter(10005));
        EventBus.getDefault().post(new EventCenter(10005));
        // Two posts still give one authToken, so each reload starts from the page's own URL rather
        // than from the last loaded one.
        assertEquals(page() + "?isApp=android&authToken=" + token, web(open).getLastLoadedUrl());
    }

    @Test
    public void onlyTelLinksOpenTheDialer() {
        NewWebViewActivity activity = AppRunner.start(NewWebViewActivity.class, new Intent().putExtra("url", page()));
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web)).getView();
        android.webkit.WebViewClient client = web(activity).getWebViewClient();

        String hotel = "https://127.0.0.1/hotel/301.html";
        // An ordinary https link starts no activity and is loaded in the view itself.
        client.shouldOverrideUrlLoading(view, hotel);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(hotel, web(activity).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(view, "tel:09135200000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // A tel: link opens the dialer with ACTION_DIAL and the same URI, which fills in the
        // number without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09135200000", dial.getDataString());
    }

    @Test
    public void bridgeAddsToTheLocalCartAndOpensScreens() {
        NewWebViewActivity activity = AppRunner.start(NewWebViewActivity.class, new Intent().putExtra("url", page()));
        MyJavascriptInterface bridge = (MyJavascriptInterface) web(activity).getJavascriptInterface("injectedObject");

        bridge.addCar(101);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        bridge.addCar(101);
        bridge.addCar(102);
        // 101 is added twice and 102 once: CART_BEAN_NUM counts distinct products (2), 101 is
        // stored with quantity 2, and the page is told the count through getCarNumber('2').
        assertEquals(2, SharedPreUtils.getInt("CART_BEAN_NUM"));
        assertTrue(SharedPreUtils.getString("CART_BEAN").contains("\"quantity\":2"));
        assertEquals("javascript:getCarNumber('2')", web(activity).getLastLoadedUrl());

        bridge.productDetail("101");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("marketId"));

        // actProductDetail(productId, type, sysNo)
        bridge.actProductDetail("102", 2, 7);
        Intent act = shadowOf(activity).getNextStartedActivity();
        assertEquals("102", act.getStringExtra("marketId"));
        assertEquals(2, act.getIntExtra("activityType", 0));
        assertEquals(7, act.getIntExtra("activitySysNo", 0));

        bridge.toCart();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.login();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // A login opened from the page carries flag set to true.
        assertTrue(login.getBooleanExtra("flag", false));

        // share asks where to, then hands over to the share provider
        bridge.share("韩城", "古城夜游", "http://127.0.0.1/img/a1.png", page());
        // Idling lets the share dialog show before its option is clicked; the test checks only how
        // the resulting toast ends.
        AppRunner.idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("未分享"));

        bridge.backHome();
        // backHome finishes the web screen.
        assertTrue(activity.isFinishing());
    }
}
