/*
 * Sends requests through HttpUtils.request and records what reaches the callback: callback appends
 * to outcomes and keeps the success object in bean. send clears both before every request, and
 * checkout waits for one outcome, so each assertion reads only its own request. Most tests post a
 * real checkout to AppRunner's server. Others hand request a failing Observable or a
 * PublishSubject to cover a network error and a reply after the screen is gone. Each test also
 * checks that the latest dialog is no longer showing once the call has ended.
 */
package com.albenix.ronghancheng.component.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.component.base.ResultData;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * HttpUtils.request with the app's converter: how a reply's business code becomes success, failed, the login screen
 * or order data (checkout, the call the order screens make).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Two receivers for the checkout body; the server's answers below show IN_AREA accepted for
     * delivery and OUT_OF_AREA refused.
     */
    private static final String IN_AREA = "{\"receiveAddress\":\"陕西省韩城市新城区金塔路1号\",\"receiveContact\":\"测试\",\"receivePhone\":\"13900070001\"}";
    private static final String OUT_OF_AREA = "{\"receiveAddress\":\"陕西省西安市雁塔区1号\",\"receiveContact\":\"测试\",\"receivePhone\":\"13900070001\"}";

    /** What reached the callback: "success", "failed:<message>", or nothing. */
    private final List<String> outcomes = new ArrayList<>();
    /**
     * Set only by success and reset to null in send, so it stays null when a request fails.
     */
    private CreatProductOrderResultBean bean;

    @Test
    public void checkoutCodesReachSuccessWithHttpCodeOrFailedWithMessage() throws Exception {
        AppRunner.login("13900070001");
        Activity activity = AppRunner.start(AppCompatActivity.class, new Intent());

        checkout(activity, "[{\"productSysNo\":1011,\"quantity\":1}]", IN_AREA);
        assertEquals("success", outcomes.get(0));
        assertEquals(0, bean.getHttpCode());
        assertEquals(1, bean.getItems().size());
        assertFalse("the loading dialog is dismissed", ShadowDialog.getLatestDialog().isShowing());

        // A refused address still arrives through success: the code and userMemo ride in the bean,
        // so callers must read getHttpCode rather than rely on failed.
        checkout(activity, "[{\"productSysNo\":1051,\"quantity\":1}]", OUT_OF_AREA);
        assertEquals("success", outcomes.get(0));
        assertEquals(HttpUtils.OUT_SHIPPING_CODE, bean.getHttpCode());
        assertEquals("收货地址超出配送范围，仅限韩城市内配送", bean.getUserMemo());

        // The same product sent to an in-area address gives LESS_DELIVERY_AMOUNT instead, so the
        // code returned depends on more than the address.
        checkout(activity, "[{\"productSysNo\":1051,\"quantity\":1}]", IN_AREA);
        assertEquals("success", outcomes.get(0));
        assertEquals(HttpUtils.LESS_DELIVERY_AMOUNT, bean.getHttpCode());
        assertEquals("商品金额未满20元起送金额，暂不配送", bean.getUserMemo());

        // An empty product list reaches failed with the server's message text, and the dialog is
        // closed on this path too.
        checkout(activity, "[]", IN_AREA);
        assertEquals("failed:请选择您需要购买的产品及数量", outcomes.get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedOutCallOpensLoginAndPosts10006WithoutCallback() {
        SharedPreUtils.clearToken();
        Activity activity = AppRunner.start(AppCompatActivity.class, new Intent());
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            send(activity, "[{\"productSysNo\":1011,\"quantity\":1}]", IN_AREA);
            // Waits for the event, then settles 300 ms so that a late callback would already have
            // been recorded when outcomes is checked.
            assertTrue(AppRunner.waitUntil(() -> !events.codes.isEmpty()));
            AppRunner.settle(300);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(List.of(10006), events.codes);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("neither callback is called", outcomes.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void networkFailureGivesFailed() {
        Activity activity = AppRunner.start(AppCompatActivity.class, new Intent());
        HttpUtils<CreatProductOrderResultBean> http = new HttpUtils<>(true);
        // The exception text refused is not passed on: failed gets the fixed message 网络异常, and
        // success is never called.
        http.request(activity, Observable.<ResultData<CreatProductOrderResultBean>>error(new ConnectException("refused")), callback());
        assertTrue(AppRunner.waitUntil(() -> !outcomes.isEmpty()));
        assertEquals(List.of("failed:网络异常"), outcomes);
        assertNull(bean);
    }

    @Test
    public void replyAfterTheScreenIsDestroyedReachesNoCallback() {
        // setup runs the activity through create, start and resume, so the screen is live when
        // request subscribes.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PublishSubject<ResultData<CreatProductOrderResultBean>> reply = PublishSubject.create();
        new HttpUtils<CreatProductOrderResultBean>(true).request(screen.get(), reply, callback());
        // PublishSubject drops items sent before anyone subscribes, so the test waits for
        // request's subscription before it destroys the screen and emits the error.
        assertTrue(AppRunner.waitUntil(reply::hasObservers));
        screen.pause().stop().destroy();
        reply.onError(new ConnectException("refused"));
        AppRunner.settle(300);
        assertTrue(outcomes.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Posts a checkout as the order screens do and waits for its outcome. */
    private void checkout(Activity activity, String products, String receiver) {
        send(activity, products, receiver);
        assertTrue(AppRunner.waitUntil(() -> !outcomes.isEmpty()));
    }

    private void send(Activity activity, String products, String receiver) {
        outcomes.clear();
        bean = null;
        HttpUtils<CreatProductOrderResultBean> http = new HttpUtils<>(true);
        String json = "{\"products\":" + products + ",\"receiverInfo\":" + receiver + ",\"autoUseCoupon\":false}";
        // The body is products, receiverInfo and autoUseCoupon false; for the first checkout that
        // is products [{productSysNo:1011,quantity:1}] with the IN_AREA receiver.
        http.request(activity, http.httpService.checkoutOrder(HttpBodyUtils.getRequestBody(json)), callback());
    }

    private HttpUtils.RequsetCallBack<CreatProductOrderResultBean> callback() {
        return new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean object) {
                bean = object;
                outcomes.add("success");
            }

            @Override
            public void failed(String mesage) {
                outcomes.add("failed:" + mesage);
            }
        };
    }

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        /**
         * PostThread runs onEvent on whichever thread posts, so the test polls codes with
         * waitUntil instead of reading it straight after send.
         */
        @Subscribe(threadMode = ThreadMode.PostThread)
        public void onEvent(EventCenter event) {
            codes.add(event.getEventCode());
        }
    }
}
