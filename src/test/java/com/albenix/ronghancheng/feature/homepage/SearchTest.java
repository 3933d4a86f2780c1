/*
 * Checks the search screen for each of its type codes. Typing a keyword and sending the IME search
 * action must list matching results, and tapping a result must start the right detail screen with
 * the right id extra. The price-sort toggle must flip the order of product results, and the search
 * history must survive a restart of the screen. start opens the screen with a type extra, search
 * submits a keyword, and before compares positions of two titles in the product list.
 */
package com.albenix.ronghancheng.feature.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelDetailActivity;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 19: search in its five types, the price sort and the history kept in ACache. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void eachTypeFindsAndOpensItsResult() {
        // Each row holds a type code, keyword, expected result title, detail activity, the name of
        // the id extra and its value. Types 0 and 3 both open a product detail and use the
        // marketId extra, yet are searched as separate types.
        Object[][] cases = {
                {"0", "花椒", "韩城大红袍花椒", NewProductDetailActivity.class, "marketId", "101"},
                {"1", "党家", "党家村", ScenicTicketDetailActivity.class, "id", "201"},
                {"2", "古城酒店", "韩城古城酒店", NewHotelDetailActivity.class, "id", "301"},
                {"3", "电饭煲", "智能电饭煲 4L", NewProductDetailActivity.class, "marketId", "401"},
                {"4", "羊肉", "韩城羊肉糊饽", NewFoodDetailActivity.class, "foodId", "1"},
        };
        for (Object[] c : cases) {
            NewSearchActivity search = start((String) c[0]);
            View root = search.getWindow().getDecorView();
            search(search, (String) c[1]);
            // The expected title is the assertion message, so a failing row names itself.
            assertTrue((String) c[2], AppRunner.waitUntil(() -> AppRunner.texts(root).contains(c[2])));
            HomeFeedTest.click(root, (String) c[2]);
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // activity its own tap started.
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals(((Class<?>) c[3]).getName(), next.getComponent().getClassName());
            assertEquals(c[5], next.getStringExtra((String) c[4]));
        }
    }

    @Test
    public void priceSortOrdersTheResults() {
        NewSearchActivity search = start("0");
        View root = search.getWindow().getDecorView();
        // This keyword matches several products, so there is an order for the sort to change.
        search(search, "韩城");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("韩城大红袍花椒")));
        // The first tap must put 韩城小米 above 韩城羊肉糊饽礼盒, and the second tap must reverse them. before
        // also accepts a list where the second title is not shown.
        search.findViewById(R.id.tv_price_sort).performClick();
        assertTrue(AppRunner.waitUntil(() -> before(root, "韩城小米", "韩城羊肉糊饽礼盒")));
        search.findViewById(R.id.tv_price_sort).performClick();
        assertTrue(AppRunner.waitUntil(() -> before(root, "韩城羊肉糊饽礼盒", "韩城小米")));
    }

    @Test
    public void historyKeepsShortKeywordsOnceUntilCleared() {
        NewSearchActivity search = start("0");
        // Four keywords are searched: a blank one, a 12-character one, one with a trailing space,
        // and the same word trimmed. The expected history is 花椒 once, so the blank and long
        // keywords are not kept and the two spellings merge.
        search(search, "   ");
        search(search, "韩城大红袍花椒特级礼盒装");
        search(search, "花椒 ");
        search(search, "花椒");
        // This gives queued work 500 ms before the screen closes, so the next start reads what was
        // stored.
        AppRunner.settle(500);
        search.finish();

        NewSearchActivity again = start("0");
        View label = again.findViewById(R.id.label);
        assertEquals(List.of("花椒"), AppRunner.texts(label));
        again.findViewById(R.id.tv_clear).performClick();
        // Clearing empties the visible labels, and the fresh start after it shows the stored
        // history is gone too.
        assertEquals(List.of(), AppRunner.texts(label));
        assertEquals(List.of(), AppRunner.texts(start("0").findViewById(R.id.label)));
    }

    private static NewSearchActivity start(String type) {
        return AppRunner.start(NewSearchActivity.class, new Intent().putExtra("type", type));
    }

    private static void search(NewSearchActivity search, String keyword) {
        EditText input = search.findViewById(R.id.et_search_content);
        input.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. idle then runs
        // the work it queued on the main looper.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.idle();
    }

    /** Whether the first title shows in the product results, above the second if that shows too. */
    private static boolean before(View root, String first, String second) {
        List<String> texts = AppRunner.texts(root.findViewById(R.id.recycle_product));
        // Example with first A and second B: [A, B] gives true, [B, A] gives false, [A] gives
        // true, and a list without A gives false.
        return texts.contains(first) && (!texts.contains(second) || texts.indexOf(first) < texts.indexOf(second));
    }
}
