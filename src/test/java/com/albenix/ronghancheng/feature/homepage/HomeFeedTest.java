/*
 * Covers HomeActivity's home and discovery feeds, the legacy HomePageFragment with its draggable
 * ad and banner detail, and the home search type switch. Most checks tap a view and read the
 * intent Robolectric records as the next started activity, so the target screen never runs. The
 * banner detail is the exception: it is started so its WebView content can be checked. The public
 * click and findText helpers find a shown TextView by exact text and click its nearest ancestor
 * that has a click listener. FinancialMarketTest reuses click.
 */
package com.albenix.ronghancheng.feature.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelActivity;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 17: the home and discovery feeds, their popup ad, tabs and the routing of a tapped tile. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeFeedShowsSectionsAndRoutesTiles() {
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        View root = home.getWindow().getDecorView();
        // Waits for both a news headline and the weather line, the last parts of the feed to fill
        // in.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("韩城古城夜游季开幕")
                && AppRunner.texts(root).contains("晴 22℃ ")));
        List<String> texts = AppRunner.texts(root);
        assertTrue(texts.containsAll(List.of("景点门票", "金融超市", "新人专享：注册领3元无门槛券",
                "推荐", "景点", "酒店", "商品", "出行", "党家村", "党家村入选传统村落保护名录")));

        // the popup ad shows once per launch; its tile is a coupon route, which asks a logged-out user to log in
        PopupWindow ad = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertTrue(ad.isShowing());
        // The stored ad flag is true once the ad has shown.
        assertTrue(SharedPreUtils.getHomeAd());
        ad.getContentView().findViewById(R.id.popMarketImgLayout).performClick();
        // No user is logged in during this test, so the coupon route asks for login first.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!ad.isShowing());

        // a top menu tile and a recommend card follow their route codes
        click(root, "景点门票");
        assertEquals(TourismActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The first recommend card opens the ticket detail for id "201".
        AppRunner.find(home, R.id.fl_recommend_1).performClick();
        Intent ticket = shadowOf(home).getNextStartedActivity();
        assertEquals(ScenicTicketDetailActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("201", ticket.getStringExtra("id"));

        // the themed tabs switch the section below them and stay shown, so 推荐 can come back
        click(root, "酒店");
        // The hotel tab shows its section and removes the recommend section from the tree, so find
        // returns null for it.
        assertTrue(AppRunner.find(home, R.id.ll_home_hotel).isShown());
        assertTrue(AppRunner.find(home, R.id.ll_home_recommend) == null);
        assertNotNull("tab bar after a tab change", AppRunner.find(home, R.id.recycle_tab));
        // Scoping the click to the tab bar makes the search hit the tab, not any other view with
        // the same text.
        click(AppRunner.find(home, R.id.recycle_tab), "推荐");
        assertNotNull(AppRunner.find(home, R.id.ll_home_recommend));

        // the news card and "more" open the news screens
        AppRunner.find(home, R.id.ll_news_big).performClick();
        Intent news = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1", news.getStringExtra("id"));
        AppRunner.find(home, R.id.tv_notify_more).performClick();
        // The more link passes type "activity".
        assertEquals("activity", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void legacyHomePageShowsItsFloatingAdAndABannersDetail() {
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageFragment()).commitNow();
        // The floating ad becomes visible only after the page's data arrives.
        assertTrue(AppRunner.waitUntil(() -> host.findViewById(R.id.iv_discount).getVisibility() == View.VISIBLE));
        // a sideways drag moves the floating ad (by the margins its touch listener sets) on the next layout pass
        View ad = host.findViewById(R.id.iv_discount);
        // Worked example: the drag goes from x 200 to x 120, which is −80 px, so the left edge
        // should move from left to left − 80.
        int left = ad.getLeft();
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 300, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 120, 300, 0));
        // The margin change takes effect only in the layout pass that idle runs.
        AppRunner.idle();
        assertEquals(left - 80, ad.getLeft());
        // The banner widget's first child is its ViewPager.
        ViewPager banners = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(AppRunner.waitUntil(() -> banners.getAdapter() != null && banners.getChildCount() > 0));
        // Two banners come back, and the first child opens banner "hb1".
        assertEquals(2, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeBannerDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("hb1", detail.getStringExtra("id"));

        HomeBannerDetails page = AppRunner.start(HomeBannerDetails.class, detail);
        WebView web = page.findViewById(R.id.webView);
        // The detail page loads HTML through loadDataWithBaseURL, which the shadow WebView
        // records.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("韩城古城夜游季"));
    }

    @Test
    public void homeSearchCarriesTheChosenType() {
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        // Lets the home screen settle so the search type label holds its starting value.
        AppRunner.settle(500);
        TextView type = (TextView) AppRunner.find(home, R.id.tv_search_type);
        AppRunner.find(home, R.id.et_search_content).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
        // The starting type 旅游 is sent as "1".
        assertEquals("1", search.getStringExtra("type"));
        assertEquals("旅游", type.getText().toString());

        type.performClick();
        PopupWindow pop = shadowOf(home.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_mall).performClick();
        assertEquals("商城", type.getText().toString());
        AppRunner.find(home, R.id.et_search_content).performClick();
        // After 商城 is picked, the search sends type "0".
        assertEquals("0", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void discoveryFeedShowsSectionsAndRoutesTiles() {
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        // Selecting tab 1 of the static tab bar shows the discovery feed.
        HomeActivity.homeTabBar.setCurrentSelectedTab(1);
        View root = home.getWindow().getDecorView();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("韩城羊肉糊饽")));

        AppRunner.find(home, R.id.tv_hotel_more).performClick();
        assertEquals(NewHotelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(root, "韩城羊肉糊饽");
        Intent food = shadowOf(home).getNextStartedActivity();
        assertEquals(NewFoodDetailActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("1", food.getStringExtra("foodId"));
    }

    /** Clicks the nearest clickable view around the shown text. */
    public static void click(View root, String text) {
        // Fails with the text as its message when nothing shown matches. The climb stops at the
        // first ancestor with a listener, so tapping a label inside a tile clicks the tile. idle
        // then runs any work the click posted.
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.idle();
    }

    private static View findText(View view, String text) {
        // Hidden subtrees are skipped, so hidden views with the same text never match. The search
        // is depth-first in child order, and the first match wins.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
