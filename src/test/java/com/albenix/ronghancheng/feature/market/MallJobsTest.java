/*
 * Walks the mall screens: each test starts an activity through AppRunner, waits until data loaded
 * from the server shows in its views, then clicks through lists and popups. It checks the intent
 * each click starts, with its extras, and the toasts shown. The product detail's spec popup is the
 * common path for buying and is reached through Robolectric's latest popup window. Its minus and
 * plus keep the quantity between 1 and the sku maximum, and its buttons either add to the cart
 * saved under CART_BEAN or start OrderCheckActivity with a PRODUCT_LIST. clickItem clicks a row by
 * adapter position, and shown gathers texts from every window of an activity, so checks do not
 * depend on layout.
 */
package com.albenix.ronghancheng.feature.market;

import static com.albenix.ronghancheng.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.electronicmall.ElectronicMallIndexActivity;
import com.albenix.ronghancheng.feature.electronicmall.ProductListActivity;
import com.albenix.ronghancheng.feature.homepage.HomeFeedTest;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.widget.pop.PropertiesPopupWindow;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 21 to 25: the mall home, product detail, flash sale, group buy, time-limited page and e-mall. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /** Job 21: the mall home and a category page list the products; the detail shows one with its spec popup. */
    @Test
    public void browseMallAndViewProduct() {
        // Starts from an empty saved cart, so the single add at the end makes CART_BEAN_NUM
        // exactly 1.
        SharedPreUtils.putString("CART_BEAN", "");
        ShopActivity shop = AppRunner.start(ShopActivity.class, new Intent());
        // The list's string form is the failure message, so a timeout shows what was on screen
        // instead.
        assertTrue(shown(shop).toString(), AppRunner.waitUntil(() -> shown(shop).contains("热卖")));
        assertTrue(shown(shop).contains("为您推荐"));
        // a tap on a menu item's title follows its route
        HomeFeedTest.click(AppRunner.find(shop, R.id.recycle_menu), "快抢秒杀");
        // HomeFeedTest.click found the menu entry by its title; the started intent shows where its
        // route leads.
        assertEquals(FastSaleActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        AllSortActivity sort = AppRunner.start(AllSortActivity.class,
                new Intent().putExtra("bizType", "0").putExtra("categoryCode", "tc"));
        // The category page is driven only by its bizType and categoryCode extras and must list
        // both a product and a category heading.
        assertTrue(shown(sort).toString(), AppRunner.waitUntil(() -> shown(sort).contains("韩城大红袍花椒")));
        assertTrue(shown(sort).contains("休闲零食"));

        NewProductDetailActivity detail = AppRunner.start(NewProductDetailActivity.class, new Intent().putExtra("marketId", "101"));
        // its 250g runs in the time-limited activity: the detail shows the 32.00 that the cart charges, not 39.90
        assertTrue(shown(detail).toString(), AppRunner.waitUntil(() -> shown(detail).contains("32.00")));
        assertEquals("韩城大红袍花椒", text(detail, R.id.productDetailTitle));

        // the spec popup: 1 is the least and the sku's maxQuantity (10) the most
        AppRunner.find(detail, R.id.productDetailProLayout).performClick();
        AppRunner.idle();
        // A popup is not part of the activity's view tree, so its content view is taken from the
        // application shadow's latest popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.popProductLess).performClick();
        // Minus at the starting quantity 1 toasts and stays at 1.
        assertEquals("不可再减", ShadowToast.getTextOfLatestToast());
        // Nine plus clicks take 1 to 10, the sku's maxQuantity; the click after that is refused
        // with a toast.
        for (int i = 0; i < 9; i++) {
            pop.findViewById(R.id.popProductPlus).performClick();
        }
        assertEquals("10", ((TextView) pop.findViewById(R.id.popProductNum)).getText().toString());
        pop.findViewById(R.id.popProductPlus).performClick();
        assertEquals("该商品不能购买更多", ShadowToast.getTextOfLatestToast());
        // The ten units are saved as one cart entry with quantity 10, which is why CART_BEAN_NUM
        // and the cart badge both read 1.
        pop.findViewById(R.id.popProductProBtnLayoutAdd).performClick();
        AppRunner.idle();
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SharedPreUtils.getInt("CART_BEAN_NUM"));
        assertTrue(SharedPreUtils.getString("CART_BEAN").contains("\"quantity\":10"));
        assertEquals("1", text(detail, R.id.cartNumTv));
    }

    /** Job 21: a colour and size that no product has buys nothing, not the product picked before. */
    @Test
    public void specWithoutProductBuysNothing() {
        // Product 401 only provides a host activity; the popup under test is built from the bean
        // below, not from that product's data.
        NewProductDetailActivity detail = AppRunner.start(NewProductDetailActivity.class, new Intent().putExtra("marketId", "401"));
        // sku is a JSON prefix left open, so each product appends its own groupProperties array
        // and sysNo; the single quotes parse because Gson reads leniently by default.
        String sku = "{'saleInfo':{'salePrice':1,'originalPrice':1},'groupProperties':";
        // Two properties with two values each make four combinations, but only 白色 with S (sysNo 1)
        // and 红色 with M (sysNo 2) are products.
        ProductDetailBean bean = new Gson().fromJson("{'groupProperties':[{'name':'颜色','values':['白色','红色']},"
                + "{'name':'尺寸','values':['S','M']}],'products':[" + sku + "[{'value':'白色'},{'value':'S'}],'sysNo':1},"
                + sku + "[{'value':'红色'},{'value':'M'}],'sysNo':2}]}", ProductDetailBean.class);
        new PropertiesPopupWindow(detail, bean, 2).showPopupWindow(null);
        AppRunner.idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 红色 with S: no product has both
        clickItem((RecyclerView) pop.findViewById(R.id.proProductProItemRV), 1);
        pop.findViewById(R.id.popProductProBtn).performClick();
        // No activity starts and a toast asks for a product, so an unmatched combination does not
        // fall back to an earlier selection.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /** Job 21 on the legacy mall screens: the mall home as an activity and as a tab open and show its menu. */
    @Test
    public void legacyMarketScreensOpen() {
        NewMarketActivity market = AppRunner.start(NewMarketActivity.class, new Intent());
        // The standalone mall activity has to show the same menu entry as the tab below.
        assertTrue(shown(market).toString(), AppRunner.waitUntil(() -> shown(market).contains("地方特产")));

        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        // A bare AppCompatActivity hosts the fragment in its content view; commitNow attaches it
        // before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMarketFragment()).commitNow();
        assertTrue(shown(host).toString(), AppRunner.waitUntil(() -> shown(host).contains("地方特产")));
    }

    /**
     * Job 22: the 商城 tab's flash strip leads to the sessions, which list their products; a product opens the detail
     * with its activity, whose spec popup buys it.
     */
    @Test
    public void flashSaleOpensActivityDetail() {
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        // homeTabBar is static; with the tabs in the order 首页, 发现, 商城, 我的, index 2 selects 商城.
        HomeActivity.homeTabBar.setCurrentSelectedTab(2);
        // The strip exists only once the tab's content has loaded, so the wait checks both that it
        // is found and that it has rows.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(home, R.id.recycle_flash) != null
                && ((RecyclerView) AppRunner.find(home, R.id.recycle_flash)).getChildCount() > 0));
        RecyclerView strip = (RecyclerView) AppRunner.find(home, R.id.recycle_flash);
        assertTrue(AppRunner.texts(strip).contains("¥59.90"));
        clickItem(strip, 0);
        assertEquals(FastSaleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        FastSaleActivity sale = AppRunner.start(FastSaleActivity.class, new Intent());
        RecyclerView list = (RecyclerView) AppRunner.find(sale, R.id.recycle);
        // At least two items are needed because position 1 is clicked below.
        assertTrue(shown(sale).toString(), AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > 1));
        // the session countdown moves once the list is filled
        View countdown = sale.findViewById(R.id.snap);
        // A snapshot of the countdown's texts before 2000 ms of clock advance; any difference
        // shows the timer ticks.
        String left = AppRunner.texts(countdown).toString();
        AppRunner.advance(2000);
        assertNotEquals(left, AppRunner.texts(countdown).toString());
        // The session time list is filled along with the product list.
        assertTrue(((RecyclerView) AppRunner.find(sale, R.id.recycle_time)).getAdapter().getItemCount() > 0);
        clickItem(list, 1);
        Intent next = shadowOf(sale).getNextStartedActivity();
        assertEquals(NewProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened under activity type 1 and activity 1; the checkout intent below
        // carries activitySysNo on.
        assertEquals(1, next.getIntExtra("activityType", -1));
        assertEquals(1, next.getIntExtra("activitySysNo", -1));

        NewProductDetailActivity detail = AppRunner.start(NewProductDetailActivity.class, next);
        // The wait ends once the detail's title is loaded, before the buy button is used.
        assertTrue(AppRunner.waitUntil(() -> !text(detail, R.id.productDetailTitle).isEmpty()));
        // the popup offers the one size on sale, and 立即购买 checks out two at the flash-sale activity
        AppRunner.find(detail, R.id.productDetailBuyNowLayout).performClick();
        AppRunner.idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup preselects the only spec on sale and shows its flash-sale price.
        assertEquals("¥59.90", ((TextView) pop.findViewById(R.id.popProductPrice)).getText().toString());
        assertEquals("已选择：500g", ((TextView) pop.findViewById(R.id.popProductSelectPro)).getText().toString());
        // One plus from the starting 1 gives the quantity 2 that PRODUCT_LIST must contain.
        pop.findViewById(R.id.popProductPlus).performClick();
        pop.findViewById(R.id.popProductProBtn).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCheckActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("activitySysNo", -1));
        assertTrue(order.getStringExtra("PRODUCT_LIST"), order.getStringExtra("PRODUCT_LIST").contains("\"quantity\":2"));
    }

    /** Job 23: a group-buy product shows its open groups, and 去拼团 checks out one item in that group. */
    @Test
    public void groupBuyJoinsGroup() {
        GroupBuyActivity group = AppRunner.start(GroupBuyActivity.class, new Intent());
        RecyclerView list = (RecyclerView) AppRunner.find(group, R.id.recycle);
        // At least two items are needed because position 1 is clicked below.
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > 1));
        clickItem(list, 1);
        Intent next = shadowOf(group).getNextStartedActivity();
        // The group-buy activity's number, 2, travels to the detail in the intent.
        assertEquals(2, next.getIntExtra("activitySysNo", -1));

        NewProductDetailActivity detail = AppRunner.start(NewProductDetailActivity.class, next);
        RecyclerView groups = (RecyclerView) detail.findViewById(R.id.productPingRecycler);
        // The open groups arrive after the detail itself, so the wait is on the group list's
        // children.
        assertTrue(shown(detail).toString(), AppRunner.waitUntil(() -> groups.getChildCount() > 0));
        assertTrue(shown(detail).contains("韩城小王"));
        // Joining the first open group checks out one unit with groupPointSysNo 1, skipping the
        // spec popup.
        groups.getChildAt(0).findViewById(R.id.itemProductPingTuanGo).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCheckActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("groupPointSysNo", -1));
        assertTrue(order.getStringExtra("PRODUCT_LIST").contains("\"quantity\":1"));
    }

    /** Job 24: the time-limited page adds to the cart up to the max, and its cart bar settles only for a user with goods. */
    @Test
    public void limitActivityCartBar() throws Exception {
        // An empty cart and token let both settle refusals be seen in turn: login first, then the
        // empty selection.
        SharedPreUtils.putString("CART_BEAN", "");
        SharedPreUtils.saveToken("");
        LimitActivityActivity limit = AppRunner.start(LimitActivityActivity.class, new Intent().putExtra("id", "3"));
        assertTrue(AppRunner.waitUntil(() -> shown(limit).contains("限时特惠")));

        // settling with no token opens the login
        AppRunner.find(limit, R.id.tv_create_order).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(limit).getNextStartedActivity().getComponent().getClassName());
        // settling with an empty cart
        AppRunner.login("13900020024");
        AppRunner.find(limit, R.id.tv_create_order).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        RecyclerView groups = (RecyclerView) AppRunner.find(limit, R.id.recycle);
        assertTrue(AppRunner.waitUntil(() -> groups.getChildCount() > 0));
        // The inner list of the first group; its first row is the product added below.
        RecyclerView top = (RecyclerView) groups.getChildAt(0).findViewById(R.id.recycle_linear);
        // each add asks the cart bar's total again (whose reply rewrites the saved cart): the next waits for it
        TextView amount = (TextView) AppRunner.find(limit, R.id.tv_total_amount);
        for (int i = 0; i < 10; i++) {
            String before = amount.getText().toString();
            // The first click uses the row's add-to-cart button, which puts 1 unit in the cart;
            // the nine after it use the row's plus, reaching 10.
            top.getChildAt(0).findViewById(i == 0 ? R.id.cv_add_cart : R.id.iv_add).performClick();
            // Each step waits for the amount to change, so an add refused before 10 times out and
            // fails the assertion.
            assertTrue(AppRunner.waitUntil(() -> !before.equals(amount.getText().toString())));
        }
        assertEquals("10", ((TextView) top.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        top.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertEquals("该商品不能购买更多", ShadowToast.getTextOfLatestToast());

        // One cart entry of quantity 10, so at 32.00 each the bar's amount is 10 × 32.00 = 320.00.
        assertEquals("1", text(limit, R.id.tv_total_num));
        // the cart, its bar and the checkout price the goods at the activity's 32.00, as the page shows them
        assertEquals("¥320.00", amount.getText().toString());
        AppRunner.find(limit, R.id.fl_cart).performClick();
        // The intent the cart button started is run for real, so the cart row's own price can be
        // read.
        ShoppingCartActivity cart = AppRunner.start(ShoppingCartActivity.class, shadowOf(limit).getNextStartedActivity());
        View rows = cart.findViewById(R.id.recycle);
        assertTrue(AppRunner.waitUntil(() -> rows.findViewById(R.id.tv_price) != null));
        assertEquals("¥32.00", text(rows, R.id.tv_price));
        // Logged in and with goods, settling starts the checkout from the cart with quantity 10,
        // and the checkout total repeats 320.00.
        AppRunner.find(limit, R.id.tv_create_order).performClick();
        Intent order = shadowOf(limit).getNextStartedActivity();
        assertEquals(OrderCheckActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("FROM_CART", false));
        assertTrue(order.getStringExtra("PRODUCT_LIST").contains("\"quantity\":10"));
        OrderCheckActivity check = AppRunner.start(OrderCheckActivity.class, order);
        TextView pay = (TextView) check.findViewById(R.id.orderCheckTotalAmount);
        assertTrue(pay.getText().toString(), AppRunner.waitUntil(() -> pay.getText().toString().startsWith("¥320.0")));
    }

    /** Job 25: the e-mall menu opens a category list, sorted by price on demand, whose items open the detail. */
    @Test
    public void electronicMallCategoryList() {
        ElectronicMallIndexActivity index = AppRunner.start(ElectronicMallIndexActivity.class, new Intent());
        RecyclerView menu = (RecyclerView) AppRunner.find(index, R.id.recy_menu);
        assertTrue(AppRunner.waitUntil(() -> menu.getChildCount() > 0));
        menu.getChildAt(0).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // The first menu entry opens the product list with categoryCode cf.
        assertEquals("cf", next.getStringExtra("categoryCode"));

        ProductListActivity products = AppRunner.start(ProductListActivity.class, next);
        assertTrue(AppRunner.waitUntil(() -> shown(products).contains("电热水壶 1.7L")));
        assertTrue(shown(products).contains("厨房电器"));
        // Only that category is listed: a product from another category must not appear.
        assertFalse(shown(products).contains("家用空气净化器"));
        AppRunner.find(products, R.id.ll_price_sort).performClick();
        RecyclerView grid = (RecyclerView) AppRunner.find(products, R.id.recycle);
        // After the price sort, the first cell must be the kettle; waiting covers the list being
        // reloaded.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(grid.getChildAt(0)).toString().contains("电热水壶")));
        clickItem(grid, 0);
        Intent detail = shadowOf(products).getNextStartedActivity();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The grid item opens the detail with its market id as a string extra, 403.
        assertEquals("403", detail.getStringExtra("marketId"));
    }

    /**
     * Idles first so pending work finishes and the row is bound; findViewHolderForAdapterPosition
     * returns null for a position not laid out, which fails the assertNotNull instead of a later
     * NullPointerException.
     */
    private static void clickItem(RecyclerView list, int position) {
        AppRunner.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
    }

    /**
     * Collects texts from every window AppRunner reports for the activity, in window order, so
     * text in dialogs and popups counts as shown.
     */
    private static List<String> shown(Activity activity) {
        List<String> all = new ArrayList<>();
        for (View root : AppRunner.windows(activity)) {
            all.addAll(AppRunner.texts(root));
        }
        return all;
    }
}
