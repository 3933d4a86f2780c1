/*
 * Exercises the shopping cart and the order checkout, with the cart kept in SharedPreUtils as JSON
 * under CART_BEAN and its product count under CART_BEAN_NUM. The cart tests seed CART_BEAN, start
 * ShoppingCartActivity and wait for the price to load. They then check the quantity bounds, the
 * login gate on settling, the selection rules for delete and settle, and that settling passes the
 * selected products to OrderCheckActivity. The checkout tests log in as their own user, save data
 * through AppRunner.post and start OrderCheckActivity directly through checkout() with a
 * PRODUCT_LIST extra. They assert the priced total, order creation with its cart cleanup, and each
 * refusal: no address, no coupon, below the minimum amount and outside the delivery area.
 */
package com.albenix.ronghancheng.feature.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26 and 27: the cart and the checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutJobsTest {
    /**
     * Address JSON with isDefault true; checkoutCreatesOrder saves it before the checkout, which
     * then shows it without a pick.
     */
    private static final String HANCHENG = "{\"name\":\"王五\",\"cellphone\":\"13900020099\",\"areaSysNo\":610581,"
            + "\"areaName\":\"陕西省渭南市韩城市\",\"address\":\"金塔路8号\",\"isDefault\":true}";
    /**
     * Second address JSON, not default and outside the delivery area; it is never saved, only
     * returned as the result of the address-list pick in checkoutRefusals.
     */
    private static final String BEIJING = "{\"name\":\"赵六\",\"cellphone\":\"13900020098\",\"areaSysNo\":110101,"
            + "\"areaName\":\"北京市东城区\",\"address\":\"东四大街1号\"}";

    /** Job 26: the cart lists the saved goods with a total, keeps its limits and settles the selected ones. */
    @Test
    public void manageCartAndSettle() throws Exception {
        // An empty token means no user is logged in, which the first settle click relies on; the
        // empty CART_BEAN is the empty-cart case.
        SharedPreUtils.saveToken("");
        SharedPreUtils.putString("CART_BEAN", "");
        ShoppingCartActivity empty = AppRunner.start(ShoppingCartActivity.class, new Intent());
        // An empty cart toasts and shows the no-content view instead of rows.
        assertEquals("购物车为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.recycle_no_content).getVisibility());

        SharedPreUtils.putString("CART_BEAN", "[{\"productSysNo\":1021,\"quantity\":1,\"selected\":true},"
                + "{\"productSysNo\":1031,\"quantity\":2,\"selected\":true}]");
        ShoppingCartActivity cart = AppRunner.start(ShoppingCartActivity.class, new Intent());
        TextView price = (TextView) cart.findViewById(R.id.ll_price).findViewById(R.id.tv_price);
        // The price text is written once the cart's products have loaded, so the ¥ prefix signals
        // that rows and totals are ready to read.
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().startsWith("¥")));
        // The count is per product, not per unit: quantities 1 + 2 would make 3, yet two products
        // give 2.
        assertEquals("共2件商品", ((TextView) cart.findViewById(R.id.tv_total_count)).getText().toString());
        assertTrue(price.getText().toString().startsWith("¥102"));
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.recycle);
        View first = firstRow(rows);
        assertTrue(AppRunner.texts(first).contains("韩城羊肉糊饽礼盒 4袋装"));
        // Quantity 1 is the floor; cutting from 1 toasts and leaves the count at 1.
        first.findViewById(R.id.iv_cut).performClick();
        assertEquals("不能再减了。。。。", ShadowToast.getTextOfLatestToast());
        // Nine adds from 1 reach 10, the row's ceiling; the add after the loop would make 11 and
        // is refused with a toast.
        for (int i = 1; i < 10; i++) {
            first.findViewById(R.id.iv_add).performClick();
        }
        assertEquals("10", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());
        first.findViewById(R.id.iv_add).performClick();
        assertEquals("该商品不能购买更多", ShadowToast.getTextOfLatestToast());

        // settling with no token opens the login
        cart.findViewById(R.id.tv_settlement).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Logs in so the later settle and delete clicks act as a user; the login screen started
        // above is never driven itself.
        AppRunner.login("13900020026");
        ((CheckBox) cart.findViewById(R.id.cb_all_choose)).setChecked(false);
        AppRunner.settle(1000);
        cart.findViewById(R.id.tv_settlement).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // delete needs a selection; then the selected row goes
        cart.findViewById(R.id.tv_menu).performClick();
        // tv_menu switched the cart to its edit mode; deleting with nothing ticked toasts and
        // removes no row.
        cart.findViewById(R.id.cartDel).performClick();
        assertEquals("请选择操作商品", ShadowToast.getTextOfLatestToast());
        ((CheckBox) firstRow(rows).findViewById(R.id.cb_choose)).setChecked(true);
        cart.findViewById(R.id.cartDel).performClick();
        // Deleting goes through a request, so the success toast is waited for rather than read at
        // once.
        assertTrue(AppRunner.waitUntil(() -> "删除商品成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        AppRunner.settle(1000);
        assertEquals("共1件商品", ((TextView) cart.findViewById(R.id.tv_total_count)).getText().toString());
        // The saved count follows the cart: one product, 1031, is left after the first row was
        // removed.
        assertEquals(1, SharedPreUtils.getInt("CART_BEAN_NUM"));

        // The second tv_menu click leaves edit mode, so the tick below selects the remaining row
        // for settling.
        cart.findViewById(R.id.tv_menu).performClick();
        ((CheckBox) firstRow(rows).findViewById(R.id.cb_choose)).setChecked(true);
        AppRunner.settle(500);
        cart.findViewById(R.id.tv_settlement).performClick();
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderCheckActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("FROM_CART", false));
        // PRODUCT_LIST holds 1031, the only product left after the delete.
        assertTrue(order.getStringExtra("PRODUCT_LIST").contains("1031"));
    }

    /** Job 26: with all selected, a row unticked by hand stays in the cart when the rest is deleted. */
    @Test
    public void deleteKeepsUntickedRow() {
        SharedPreUtils.putString("CART_BEAN", "[{\"productSysNo\":1021,\"quantity\":1,\"selected\":true},"
                + "{\"productSysNo\":1031,\"quantity\":2,\"selected\":true}]");
        ShoppingCartActivity cart = AppRunner.start(ShoppingCartActivity.class, new Intent());
        TextView price = (TextView) cart.findViewById(R.id.ll_price).findViewById(R.id.tv_price);
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().startsWith("¥")));
        // Both rows were saved as selected, so in edit mode unticking the first leaves only the
        // second, 1031, to delete.
        cart.findViewById(R.id.tv_menu).performClick();
        ((CheckBox) firstRow((RecyclerView) cart.findViewById(R.id.recycle)).findViewById(R.id.cb_choose)).setChecked(false);
        cart.findViewById(R.id.cartDel).performClick();
        assertTrue(AppRunner.waitUntil(() -> "删除商品成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        AppRunner.settle(1000);
        assertEquals(1, SharedPreUtils.getInt("CART_BEAN_NUM"));
        // 1021, the row unticked by hand, is still in the saved cart while the count dropped to 1.
        assertTrue(SharedPreUtils.getString("CART_BEAN").contains("1021"));
    }

    /** Job 27: a checkout with the default address and the best coupon creates the order and opens the payment. */
    @Test
    public void checkoutCreatesOrder() throws Exception {
        // Before the checkout, this user gets a saved default address and claims coupon 1, so the
        // page can show both without a pick.
        AppRunner.login("13900020027");
        AppRunner.post("appuser/address/save", HANCHENG);
        AppRunner.post("appuser/coupon/receiving", "{\"couponSysNo\":1}");
        // The cart holds 1011 and 1021 but only 1011 is checked out, so order creation must remove
        // 1011 and keep 1021.
        SharedPreUtils.putString("CART_BEAN", "[{\"productSysNo\":1011,\"quantity\":2,\"selected\":true},"
                + "{\"productSysNo\":1021,\"quantity\":1,\"selected\":true}]");
        OrderCheckActivity check = checkout("[{\"productSysNo\":1011,\"quantity\":2}]", true);
        TextView total = (TextView) check.findViewById(R.id.orderCheckTotalAmount);
        // The test waits for the coupon text before reading the address, coupon name and total.
        assertTrue(AppRunner.waitUntil(() -> ((TextView) check.findViewById(R.id.orderCheckoutCouponPrice)).getText().length() > 0));
        assertTrue(((TextView) check.findViewById(R.id.orderCheckAddrName)).getText().toString().contains("王五"));
        assertTrue(((TextView) check.findViewById(R.id.orderCheckoutCouponPrice)).getText().toString().contains("特产满50减10"));
        // 2 x 32 (the running time-limited price) + 8 shipping - 10 coupon
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("¥62.0"));
        // A clickable submit layout shows the order passed the minimum-amount and area checks that
        // checkoutRefusals sees fail.
        assertTrue(check.findViewById(R.id.orderCheckCreateLayout).isClickable());

        check.findViewById(R.id.orderCheckCreateLayout).performClick();
        // Order creation answers asynchronously; success is seen as a ChoosePayTypeFragment added
        // under that tag.
        assertTrue(AppRunner.waitUntil(() -> check.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment") != null));
        ChoosePayTypeFragment pay = (ChoosePayTypeFragment) check.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment");
        assertNotNull(pay);
        // the bought goods left the cart, the rest stayed
        assertEquals(1, SharedPreUtils.getInt("CART_BEAN_NUM"));
        assertFalse(SharedPreUtils.getString("CART_BEAN").contains("1011"));
    }

    /** Job 27 checks: no address, no coupon, below the delivery amount (400) and outside the area (121). */
    @Test
    public void checkoutRefusals() throws Exception {
        AppRunner.login("13900020028");
        // One unit of 1051 falls under the minimum order amount, and this user has saved no
        // address and claimed no coupon, so three refusals show at once.
        OrderCheckActivity check = checkout("[{\"productSysNo\":1051,\"quantity\":1}]", false);
        View submit = check.findViewById(R.id.orderCheckCreateLayout);
        assertTrue(AppRunner.waitUntil(() -> ((TextView) check.findViewById(R.id.tv_tips)).getText().length() > 0));
        assertEquals("商品金额未满20元起送金额，暂不配送", ((TextView) check.findViewById(R.id.tv_tips)).getText().toString());
        // Below the minimum, the submit layout itself is made unclickable, besides the tip text.
        assertFalse(submit.isClickable());
        // With no saved address, tv_choose_address prompts for one.
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_choose_address).getVisibility());

        // With no coupon held, the coupon row toasts instead of opening a choice.
        check.findViewById(R.id.orderCheckoutCoupon).performClick();
        assertEquals("没有可用优惠券", ShadowToast.getTextOfLatestToast());

        // an address outside the delivery area picked in the address list
        OrderCheckActivity far = checkout("[{\"productSysNo\":1011,\"quantity\":2}]", false);
        AppRunner.settle(1000);
        // Here the amount suffices but there is still no address, so submitting toasts asking for
        // the receiver's details.
        far.findViewById(R.id.orderCheckCreateLayout).performClick();
        assertEquals("请添加收货人信息", ShadowToast.getTextOfLatestToast());
        AppRunner.idle();
        // Opening the address list passes CHECK true, and receiveResult below replays its result
        // with 20001 as the result code and the address JSON as ADDRESS_INFO.
        far.findViewById(R.id.orderCheckAddrLayout).performClick();
        Intent pick = shadowOf(far).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("CHECK", false));
        shadowOf(far).receiveResult(pick, 20001, new Intent().putExtra("ADDRESS_INFO", BEIJING));
        // The chosen address is out of range, so the warning view and toast appear and submit
        // becomes unclickable.
        assertTrue(AppRunner.waitUntil(() -> far.findViewById(R.id.tv_address_out).getVisibility() == View.VISIBLE));
        assertEquals("收货地址超出配送范围，仅限韩城市内配送", ShadowToast.getTextOfLatestToast());
        assertFalse(far.findViewById(R.id.orderCheckCreateLayout).isClickable());
    }

    /**
     * Starts the checkout from a raw PRODUCT_LIST JSON; checkoutCreatesOrder passes fromCart true
     * and then expects the bought product gone from CART_BEAN.
     */
    private static OrderCheckActivity checkout(String products, boolean fromCart) {
        return AppRunner.start(OrderCheckActivity.class,
                new Intent().putExtra("PRODUCT_LIST", products).putExtra("FROM_CART", fromCart));
    }

    /** The first row of the cart (a row is taller than the screen here, so only the first is laid out). */
    private static View firstRow(RecyclerView rows) {
        // Settles first so the adapter has bound its rows; the assertion then fails with a clear
        // message instead of returning a null child.
        AppRunner.settle(500);
        assertTrue(rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }
}
