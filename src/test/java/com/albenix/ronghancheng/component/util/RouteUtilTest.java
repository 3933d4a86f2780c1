/*
 * Calls RouteUtil.startAct on a bare AppCompatActivity and checks the one intent that call queued
 * on the activity's shadow. route turns server-style JSON into a list of ItemsBean.ParamBean with
 * Gson, dispatches it and pops the next started intent, which is null when the code started
 * nothing. open must run first in each test, because route uses the activity it stores. The login
 * test clears the token both before and after its logged-in checks, so it starts and ends logged
 * out.
 */
package com.albenix.ronghancheng.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.coupon.MyCouponActivity;
import com.albenix.ronghancheng.feature.coupon.ReceiveCouponActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.AllSortActivity;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * RouteUtil.startAct, which every server-configured tile, banner and ad goes through: a route code opens its screen
 * with the extras that screen reads, login-first codes open the login screen while logged out, unknown codes do
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteUtilTest {

    private Activity activity;

    @Test
    public void routeCodesOpenTheirScreensWithExtras() {
        open();
        // pid, atype and ano become marketId as a String and activityType and activitySysNo as
        // ints; reading the ints with getInt and a -1 default fails if they were put as Strings.
        Intent intent = route(0, "productdetail", "[{\"key\":\"pid\",\"value\":\"1011\"},{\"key\":\"atype\",\"value\":\"2\"},{\"key\":\"ano\",\"value\":\"7\"}]");
        assertEquals(NewProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1011", intent.getExtras().getString("marketId"));
        assertEquals(2, intent.getExtras().getInt("activityType", -1));
        assertEquals(7, intent.getExtras().getInt("activitySysNo", -1));

        // Unlike atype, biztype stays a String extra: bizType is "3", not the int 3.
        intent = route(0, "mallcategory", "[{\"key\":\"biztype\",\"value\":\"3\"},{\"key\":\"id\",\"value\":\"E01\"}]");
        assertEquals(AllSortActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("E01", intent.getExtras().getString("categoryCode"));
        assertEquals("3", intent.getExtras().getString("bizType"));

        // With type 2 the code itself is the URL, and it is passed on unchanged as the url extra;
        // no params are needed.
        intent = route(2, "https://www.app.example/appDown/registerprotocol.html", null);
        assertEquals(NewWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.app.example/appDown/registerprotocol.html", intent.getExtras().getString("url"));

        Events events = new Events();
        EventBus.getDefault().register(events);
        // The subscriber is registered only around this call and removed in finally, so a failing
        // route cannot leave it on the default bus for later tests.
        try {
            intent = route(0, "discovery", null);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // List.of equality also catches a second post: discovery must open HomeActivity and post
        // exactly one event, code 10007.
        assertEquals(List.of(10007), events.codes);
    }

    @Test
    public void loginFirstCodesNeedTokenAndUnknownCodesDoNothing() {
        open();
        SharedPreUtils.clearToken();
        assertEquals(NewLoginActivity.class.getName(), route(0, "coupon", null).getComponent().getClassName());
        assertEquals(NewLoginActivity.class.getName(), route(0, "mycoupon", null).getComponent().getClassName());

        SharedPreUtils.saveToken("token-of-13900070201");
        assertEquals(ReceiveCouponActivity.class.getName(), route(0, "coupon", null).getComponent().getClassName());
        assertEquals(MyCouponActivity.class.getName(), route(0, "mycoupon", null).getComponent().getClassName());
        SharedPreUtils.clearToken();

        // Unknown codes, an empty code, type 1 with mall, and type 2 with an empty URL all start
        // nothing.
        assertNull(route(0, "service", null));
        assertNull(route(0, "mywallet", null));
        assertNull(route(0, "", null));
        assertNull(route(1, "mall", null));
        assertNull(route(2, "", null));
    }

    private void open() {
        activity = AppRunner.start(AppCompatActivity.class, new Intent());
    }

    /** Dispatches a route with its parameters as the server sends them; returns the screen started, or null. */
    private Intent route(int type, String code, String params) {
        List<ItemsBean.ParamBean> param = params == null ? null
                : new Gson().fromJson(params, new TypeToken<List<ItemsBean.ParamBean>>() { }.getType());
        RouteUtil.startAct(activity, type, code, param);
        // getNextStartedActivity removes the intent it returns, so each route call sees only what
        // that call started.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        /**
         * PostThread delivers on the posting thread, so codes is filled before RouteUtil.startAct
         * returns.
         */
        @Subscribe(threadMode = ThreadMode.PostThread)
        public void onEvent(EventCenter event) {
            codes.add(event.getEventCode());
        }
    }
}
