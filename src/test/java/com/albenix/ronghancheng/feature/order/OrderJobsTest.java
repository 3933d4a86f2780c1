/*
 * Covers goods and ticket orders end to end in Robolectric: WeChat checkout, the OrderActivity
 * status tabs, cancelling with a reason, confirming receipt from the list and from the detail
 * page, confirming a coupon and publishing a review. Orders are created and moved through their
 * states on the test server with goodsOrder, markPaid, markShipped and API posts before the
 * screens are checked. fragmentOf and page find the OrderFragment whose state argument matches;
 * row scans that page's RecyclerView for the row with the matching order number; detail opens
 * ProductOrderDetailActivity and waits for its status; and order reads the server's copy back
 * through the query API.
 */
package com.albenix.ronghancheng.feature.order;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.dialog;
import static com.albenix.ronghancheng.AppRunner.goodsOrder;
import static com.albenix.ronghancheng.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.OrderCheckActivity;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Jobs 28–31 of jobs.md: pay an order with WeChat, my orders and an order's details, cancel, confirm receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // Gives each test its own EventBus, so subscribers left registered by an earlier test's
        // activities do not receive this test's events.
        AppRunner.freshEventBus();
    }

    @Test
    public void checkoutHandsThePayReqToWeChatWhosePaidResultLeadsToTheOrder() throws Exception {
        AppRunner.login("13900030001");
        // The app must see WeChat as installed, or the pay button would not hand the request to
        // the WeChat SDK.
        AppRunner.weChatInstalled();
        // Checkout needs a default address, so one is saved through the API before the page opens.
        AppRunner.post("appuser/address/save", "{\"name\":\"张三\",\"cellphone\":\"13900030099\",\"areaName\":\"陕西省渭南市韩城市\","
                + "\"areaSysNo\":610581,\"address\":\"金塔东路1号\",\"group\":\"地址\",\"isDefault\":true}");
        OrderCheckActivity check = AppRunner.start(OrderCheckActivity.class,
                new Intent().putExtra("PRODUCT_LIST", "[{\"productSysNo\":1011,\"quantity\":1}]"));
        // settle lets the checkout finish loading its product and address before the create button
        // is clicked.
        AppRunner.settle(1500);
        click(AppRunner.find(check, R.id.orderCheckCreateLayout));
        assertTrue(AppRunner.waitUntil(() -> dialog(check, "ChoosePayTypeFragment") != null));
        DialogFragment pay = dialog(check, "ChoosePayTypeFragment");
        // One of product 1011 comes to 40.00 in the pay dialog.
        assertEquals("40.00", text(pay.getView(), R.id.tv_order_amount));

        click(pay.getView().findViewById(R.id.payBtn));
        assertTrue(AppRunner.weChatTookPayReq());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // weChatAnswers delivers a PayResp with ERR_OK to WXPayEntryActivity, which finishes; that
        // success then closes the pay dialog and the checkout.
        assertTrue(AppRunner.weChatAnswers(WXPayEntryActivity.class, paid).isFinishing());
        assertTrue("10001 closes the pay dialog and the checkout", check.isFinishing());
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ProductOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        ProductOrderDetailActivity detail = detail(Integer.parseInt(next.getStringExtra("id")));
        // The test never calls markPaid, so the detail page shows 待付款 and keeps its pay button.
        assertEquals("待付款", text(detail, R.id.tv_order_status));
        assertTrue(AppRunner.find(detail, R.id.tv_pay).isShown());
    }

    @Test
    public void myOrdersTabsListTheOrdersOfTheirStatusAndOpenTheDetail() throws IOException {
        AppRunner.login("13900030002");
        // One of product 1021 costs ¥60.00 in the list. The second order is marked paid and
        // shipped so it shows in a different tab.
        int unpaid = goodsOrder(1021, 1);
        int shipped = goodsOrder(1031, 2);
        AppRunner.server().markPaid(shipped);
        AppRunner.server().markShipped(shipped);

        // index 2 selects the third tab; the pages are still found by their state argument, not by
        // position.
        OrderActivity orders = AppRunner.start(OrderActivity.class, new Intent().putExtra("index", 2));
        assertEquals(2, ((ViewPager) AppRunner.find(orders, R.id.viewpager)).getCurrentItem());
        View all = page(orders, "1");

        assertTrue(AppRunner.waitUntil(() -> row(all, unpaid) != null && row(all, shipped) != null));
        assertEquals("待付款", text(row(all, unpaid), R.id.tv_order_status));
        assertEquals("¥60.00", text(row(all, unpaid), R.id.tv_order_amount));
        assertEquals("运输中", text(row(all, shipped), R.id.tv_order_status));
        assertTrue(row(all, shipped).findViewById(R.id.tv_receipt).isShown());
        // The 待付款 tab lists only the unpaid order, and the 待收货 tab only the shipped one.
        assertTrue(AppRunner.waitUntil(() -> row(page(orders, "2"), unpaid) != null));
        assertNull(row(page(orders, "2"), shipped));
        assertTrue(AppRunner.waitUntil(() -> row(page(orders, "3"), shipped) != null));
        assertNull(row(page(orders, "3"), unpaid));
        View done = page(orders, "4");
        // The review tab has no orders, so it shows the empty view, whose button leads to
        // ShopActivity.
        assertTrue(AppRunner.waitUntil(() -> done.findViewById(R.id.recycle_no_content).isShown()));
        click(done.findViewById(R.id.cv_btn));
        assertEquals(ShopActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        row(all, shipped).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(String.valueOf(shipped), next.getStringExtra("id"));
        ProductOrderDetailActivity detail = detail(shipped);
        assertEquals("运输中", text(detail, R.id.tv_order_status));
        assertEquals(String.valueOf(shipped), text(detail, R.id.tv_order_number));
        assertEquals("韩城同城快递", text(detail, R.id.tv_logistics));
        // The logistics number is HC plus the order number plus 0001.
        assertEquals("HC" + shipped + "0001", text(detail, R.id.tv_logistics_num));
        assertEquals("微信支付", text(detail, R.id.tv_pay_type));
        assertNull("no coupon, no 确认", AppRunner.find(detail, R.id.cv_coupon_status));
        assertTrue(AppRunner.find(detail, R.id.tv_receipt).isShown());
        assertNull(AppRunner.find(detail, R.id.tv_pay));
        // The copy button puts the bare order number on the clipboard, without the 订单编号： label.
        click(AppRunner.find(detail, R.id.tv_copy_order_number));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(shipped), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cancelAskForAReasonThenCancelsTheOrder() throws IOException {
        AppRunner.login("13900030003");
        int sysNo = goodsOrder(1041, 1);
        OrderActivity orders = AppRunner.start(OrderActivity.class, new Intent());
        View all = page(orders, "1");
        assertTrue(AppRunner.waitUntil(() -> row(all, sysNo) != null));
        click(row(all, sysNo).findViewById(R.id.tv_order_cancel));
        // The cancel dialog is shown by the list page's fragment, not by the activity, so it is
        // looked up through fragmentOf.
        DialogFragment cancel = dialog(fragmentOf(orders, "1"), "orderCancelFragment");
        assertNotNull(cancel);
        click(cancel.getView().findViewById(R.id.tv_ok));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        RadioGroup reasons = cancel.getView().findViewById(R.id.rg_reason);
        // The second reason is saved as cancelReason 信息填写错误，重新下单; with no reason chosen, the
        // dialog refuses with a toast.
        reasons.getChildAt(1).performClick();
        click(cancel.getView().findViewById(R.id.tv_ok));
        // showedToast checks every toast shown, not only the latest, so a later toast cannot hide
        // this one.
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("订单取消成功")));
        assertTrue(AppRunner.waitUntil(() -> "已取消".equals(text(row(all, sysNo), R.id.tv_order_status))));
        assertFalse(row(all, sysNo).findViewById(R.id.tv_order_cancel).isShown());
        JsonObject order = order(sysNo);
        assertEquals("信息填写错误，重新下单", order.get("cancelReason").getAsString());
    }

    @Test
    public void confirmReceiptFromListAndDetail() throws IOException {
        AppRunner.login("13900030004");
        int inList = goodsOrder(1011, 1);
        int inDetail = goodsOrder(1012, 1);
        for (int sysNo : new int[]{inList, inDetail}) {
            AppRunner.server().markPaid(sysNo);
            AppRunner.server().markShipped(sysNo);
        }
        OrderActivity orders = AppRunner.start(OrderActivity.class, new Intent().putExtra("index", 2));
        View transit = page(orders, "3");
        assertTrue(AppRunner.waitUntil(() -> row(transit, inList) != null));
        click(row(transit, inList).findViewById(R.id.tv_receipt));
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("订单收货成功")));
        assertTrue(AppRunner.waitUntil(() -> row(transit, inList) == null));
        // Confirming receipt sets soStatus to 50, and the order leaves the 待收货 tab.
        assertEquals(50, order(inList).get("soStatus").getAsInt());

        ProductOrderDetailActivity detail = detail(inDetail);
        click(AppRunner.find(detail, R.id.tv_receipt));
        assertTrue(AppRunner.waitUntil(() -> "已完成".equals(text(detail, R.id.tv_order_status))));
        assertTrue(ShadowToast.showedToast("订单收货成功"));
        // After receipt the detail page swaps the receipt button for the comment and after-sale
        // buttons.
        assertTrue(AppRunner.find(detail, R.id.tv_comment).isShown());
        assertTrue(AppRunner.find(detail, R.id.tv_after_sale).isShown());
        assertNull(AppRunner.find(detail, R.id.tv_receipt));
    }

    @Test
    public void confirmCouponUseOfAPaidTicketOrder() throws IOException {
        AppRunner.login("13900030005");
        // Coupon 2 is claimed first so autoUseCoupon applies it; ticket product 2011 also needs a
        // visit date and a subscriber.
        AppRunner.post("appuser/coupon/receiving", "{\"couponSysNo\":\"2\"}");
        String reply = AppRunner.post("appuser/order/create", "{\"products\":[{\"productSysNo\":2011,\"quantity\":1}],\"autoUseCoupon\":true,"
                + "\"subscribeFromDate\":\"2030-01-01\",\"subscribeToDate\":\"2030-01-01\",\"subscribers\":[{\"productSysNo\":2011,"
                + "\"name\":\"张三\",\"cardType\":1,\"cardNo\":\"610581199001010011\",\"phone\":\"13900030098\"}]}");
        // The new order number is read from data.sysNo in the create reply.
        int sysNo = new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("sysNo").getAsInt();
        AppRunner.server().markPaid(sysNo);

        // the paid ticket waits in the 待收货 tab, whose row opens the detail
        OrderActivity orders = AppRunner.start(OrderActivity.class, new Intent().putExtra("index", 2));
        View waiting = page(orders, "3");
        assertTrue(AppRunner.waitUntil(() -> row(waiting, sysNo) != null));
        // A paid ticket shows 待使用 in the 待收货 tab instead of a shipping status.
        assertEquals("待使用", text(row(waiting, sysNo), R.id.tv_order_status));
        row(waiting, sysNo).performClick();
        ProductOrderDetailActivity detail = AppRunner.start(ProductOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(detail, R.id.tv_coupon_name) != null));
        assertEquals("门票立减5元", text(detail, R.id.tv_coupon_name));
        // Confirming the coupon use also completes the order, so both status texts change.
        click(AppRunner.find(detail, R.id.cv_coupon_status));
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(detail, R.id.tv_coupon_status) != null));
        assertTrue(ShadowToast.showedToast("订单确认成功"));
        assertEquals("已确认", text(detail, R.id.tv_coupon_status));
        assertEquals("已完成", text(detail, R.id.tv_order_status));
    }

    @Test
    public void reviewACompletedOrderNeedsTextThenPublishes() throws IOException {
        AppRunner.login("13900030006");
        int sysNo = goodsOrder(1041, 1);
        AppRunner.server().markPaid(sysNo);
        AppRunner.server().markShipped(sysNo);
        // The complete call takes the bare order number as its body, not a JSON object.
        AppRunner.post("appuser/order/complete", String.valueOf(sysNo));
        ProductOrderDetailActivity detail = detail(sysNo);
        click(AppRunner.find(detail, R.id.tv_comment));
        PublishCommentActivity publish = AppRunner.start(PublishCommentActivity.class, shadowOf(detail).getNextStartedActivity());
        click(AppRunner.find(publish, R.id.tv_publish));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) AppRunner.find(publish, R.id.et_content)).setText("石榴很甜");
        click(AppRunner.find(publish, R.id.tv_publish));
        assertTrue(AppRunner.waitUntil(() -> ShadowToast.showedToast("发表成功")));
        assertTrue(publish.isFinishing());
        assertTrue(order(sysNo).get("discussioned").getAsBoolean());
        // The published text is found through the public discussion query.
        assertTrue(AppRunner.post("discussion/query", "{\"pageIndex\":0,\"pageSize\":5,\"condition\":{\"masterSysNo\":\"104\"}}")
                .contains("石榴很甜"));
    }

    /** The order as the server keeps it, read back through the list call the app makes. */
    private static JsonObject order(int sysNo) throws IOException {
        // A page size of 50 reads all of this user's orders at once; if the order is missing, an
        // AssertionError names it.
        String reply = AppRunner.post("appuser/order/query", "{\"pageIndex\":0,\"pageSize\":50,\"condition\":{}}");
        for (com.google.gson.JsonElement e : new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("sysNo").getAsInt() == sysNo) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + sysNo);
    }

    private static ProductOrderDetailActivity detail(int sysNo) {
        ProductOrderDetailActivity detail = AppRunner.start(ProductOrderDetailActivity.class,
                new Intent().putExtra("id", String.valueOf(sysNo)));
        // The status text stays empty until the detail has loaded, so waiting for it keeps callers
        // from reading blank fields.
        assertTrue(AppRunner.waitUntil(() -> !text(detail, R.id.tv_order_status).isEmpty()));
        return detail;
    }

    private static Fragment fragmentOf(FragmentActivity activity, String state) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Pages are matched by the state argument of each OrderFragment, so the tab order does
            // not matter.
            if (f instanceof OrderFragment && state.equals(f.getArguments().getString("state"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + state);
    }

    /** The list page of OrderActivity for a state ("1" all, "2" to pay, "3" to receive, "4" to review). */
    private static View page(FragmentActivity activity, String state) {
        return fragmentOf(activity, state).getView();
    }

    /** The list row of an order, or null. */
    private static View row(View page, int sysNo) {
        // Only attached rows are scanned, which is why the class runs at a height of 2000dp; a row
        // is matched by the text 订单编号： plus the order number.
        RecyclerView list = page.findViewById(R.id.recycle);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (("订单编号：" + sysNo).equals(text(row, R.id.tv_order_number))) {
                return row;
            }
        }
        return null;
    }
}
