/*
 * Checks the financial supermarket, its two product tabs, and the product list filtered by bank.
 * Screens are read through shown, which gathers the texts of every window AppRunner reports for an
 * activity, so text in detail windows and popups also counts. The market test walks the tab shown
 * first, a product detail closed by 完成, then the personal tab with its more link and a bank from
 * its pager, each recorded as a started intent with type 2. A second test recreates the activity
 * before switching tabs, and the last opens the list filtered to one bank and then clears the
 * filter with 全部.
 */
package com.albenix.ronghancheng.feature.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.financial.bean.FinancialBankBean;
import com.albenix.ronghancheng.feature.homepage.HomeFeedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job 48: the financial supermarket, its product details and the filtered product list. */
@RunWith(RobolectricTestRunner.class)
public class FinancialMarketTest {

    /**
     * Joins the texts of all of the activity's windows in window order, so the same text shown
     * twice appears twice.
     */
    private static List<String> shown(android.app.Activity activity) {
        List<String> texts = new java.util.ArrayList<>();
        for (View root : AppRunner.windows(activity)) {
            texts.addAll(AppRunner.texts(root));
        }
        return texts;
    }

    @Test
    public void marketShowsBanksAndProductsByTab() {
        FinancialMarketNewActivity market = AppRunner.start(FinancialMarketNewActivity.class, new Intent());
        View root = market.getWindow().getDecorView();
        assertTrue(AppRunner.waitUntil(() -> shown(market).containsAll(List.of("小微企业信用贷", "韩城农商银行", "易联惠享榕"))));
        // The first tab lists only its own products, so a personal product is absent.
        assertFalse(shown(market).contains("个人消费贷"));

        // a product opens its details, which 完成 closes
        HomeFeedTest.click(root, "小微企业信用贷");
        AppRunner.idle();
        // The details open in a separate window, so tv_title is read from the root view that holds
        // the 完成 button, not from the activity window.
        TextView title = (TextView) AppRunner.find(market, R.id.tv_complete).getRootView().findViewById(R.id.tv_title);
        assertEquals("小微企业信用贷", title.getText().toString());
        AppRunner.find(market, R.id.tv_complete).performClick();
        AppRunner.idle();
        // find returns null once the details window has closed.
        assertEquals(null, AppRunner.find(market, R.id.tv_complete));

        // the personal tab, its "more" and a bank of its pager
        market.findViewById(R.id.ll_personal).performClick();
        assertTrue(AppRunner.waitUntil(() -> shown(market).contains("个人消费贷")));
        assertFalse(shown(market).contains("小微企业信用贷"));
        // Takes the visible fragment as the personal tab. If several were visible, the last one
        // listed would win.
        View personal = null;
        for (androidx.fragment.app.Fragment tab : market.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                personal = tab.getView();
            }
        }
        personal.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(market).getNextStartedActivity();
        assertEquals(FinancialListActivity.class.getName(), more.getComponent().getClassName());
        // Both the more link and the bank pager pass type 2 for the personal tab.
        assertEquals(2, more.getIntExtra("type", 0));
        HomeFeedTest.click(personal.findViewById(R.id.vp_bank), "邮储银行");
        Intent bank = shadowOf(market).getNextStartedActivity();
        assertEquals(2, bank.getIntExtra("type", 0));
        // The chosen bank travels as a serialized FinancialBankBean, here the one with id b3.
        assertEquals("b3", ((FinancialBankBean) bank.getSerializableExtra("bank")).getId());
    }

    @Test
    public void marketShowsOnlyTheChosenTabAfterARotation() {
        // Starts AppRunner's server directly, since this test builds the activity through
        // Robolectric's controller rather than AppRunner.start.
        AppRunner.server();
        ActivityController<FinancialMarketNewActivity> controller = Robolectric.buildActivity(FinancialMarketNewActivity.class, new Intent()).setup();
        assertTrue(AppRunner.waitUntil(() -> shown(controller.get()).contains("小微企业信用贷")));
        // recreate destroys and rebuilds the activity, as on a rotation. controller.get() then
        // returns the new instance, so the earlier reference must not be reused.
        controller.recreate();
        FinancialMarketNewActivity market = controller.get();
        market.findViewById(R.id.ll_personal).performClick();
        assertTrue(AppRunner.waitUntil(() -> shown(market).contains("个人消费贷")));
        // After recreation, only the chosen tab's products show. A leftover first tab would add
        // 小微企业信用贷.
        assertFalse(shown(market).contains("小微企业信用贷"));
    }

    @Test
    public void listFiltersByBankUntilAllIsPicked() {
        FinancialBankBean bank = new FinancialBankBean();
        bank.setId("b3");
        bank.setName("邮储银行");
        // Opens the list as the personal tab's bank link does: type 2 and bank b3.
        FinancialListActivity list = AppRunner.start(FinancialListActivity.class, new Intent().putExtra("type", 2).putExtra("bank", bank));
        View root = list.getWindow().getDecorView();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("个人消费贷")));
        // The bank filter hides a personal product that this bank does not offer.
        assertFalse(AppRunner.texts(root).contains("个人创业担保贷"));
        assertEquals("个人贷", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());

        list.findViewById(R.id.ll_bank).performClick();
        // The bank picker is a popup, created asynchronously after the tap.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(list.getApplication()).getLatestPopupWindow() != null));
        HomeFeedTest.click(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), "全部");
        // Choosing 全部 puts the placeholder label back on the bank selector.
        assertEquals("放款机构", ((TextView) list.findViewById(R.id.ll_bank).findViewById(R.id.tv_bank)).getText().toString());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).containsAll(List.of("个人消费贷", "个人创业担保贷"))));
        // Type 2 still applies, so clearing the bank filter brings back every personal product but
        // no business one.
        assertFalse(AppRunner.texts(root).contains("小微企业信用贷"));
    }
}
