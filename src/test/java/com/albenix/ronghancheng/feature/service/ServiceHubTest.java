/*
 * Exercises the service hub: ServiceFragment hosted in a bare AppCompatActivity, its life and pay
 * child tabs, the search page and a finance list. Each check first waits until a ServiceGrideView
 * is the last child of services_layout, because the services arrive after the views are built. It
 * then clicks grid items by position and reads the Intent Robolectric recorded as the next started
 * activity to see where each item routes. The first test also posts a ServiceMessage on the
 * default EventBus and checks that it opens ServiceTypeActivity with that type's services.
 */
package com.albenix.ronghancheng.feature.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.education.EducationActivity;
import com.albenix.ronghancheng.feature.service.finance.FinanceActivity;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceHubTest {

    @Test
    public void governmentServicesRouteByTheirName() throws ReflectiveOperationException {
        // Both AppRunner calls run before the fragment is committed, and freshEventBus comes
        // before the later post through EventBus.getDefault().
        AppRunner.server();
        AppRunner.freshEventBus();
        // A plain AppCompatActivity hosts the fragment, and commitNow attaches it synchronously,
        // so its views can be looked up on the very next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        ViewGroup layout = (ViewGroup) host.findViewById(R.id.services_layout);
        // waitUntil polls until the layout's last child is the grid, which is what makes the cast
        // on the next line safe.
        assertTrue(AppRunner.waitUntil(() -> layout.getChildCount() > 0 && layout.getChildAt(layout.getChildCount() - 1) instanceof ServiceGrideView));
        ServiceGrideView grid = (ServiceGrideView) layout.getChildAt(layout.getChildCount() - 1);
        AppRunner.idle();
        // Five government services are expected; clicks on positions 0, 2 and 4 below cover three
        // outcomes: a native screen, the in-app browser and the "in development" toast.
        assertEquals(5, grid.getAdapter().getCount());

        // getNextStartedActivity removes the recorded Intent, so each assertion consumes exactly
        // one start and the next click's Intent is read fresh.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(EducationActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        // The service name travels in the 'form' extra, and the browser page then shows that name
        // among its texts.
        assertEquals("快递查询", web.getStringExtra("form"));
        BrowserActivity page = AppRunner.start(BrowserActivity.class, web);
        assertTrue(AppRunner.texts(page.getWindow().getDecorView()).contains("快递查询"));
        // Only the path suffix is checked, so the assertion holds whatever host the address is
        // built with.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/appDown/express.html"));
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals("该功能正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());

        // a service-type event opens that type's screen with the type's services
        EventBus.getDefault().post(new Gson().fromJson("{\"type\":\"缴费\"}", ServiceMessage.class));
        // The Gson-built message has only its type field set. The screen it opens receives the two
        // 缴费 services as a parcelable list under 'services'.
        Intent type = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals(2, type.getParcelableArrayListExtra("services").size());
    }

    /** The service grid that a hub page adds to its services layout, once the services have come. */
    private static ServiceGrideView grid(View page) {
        // Same wait as in the first test, but on any view that contains services_layout. idle runs
        // pending main-looper work before the grid is returned, so adapter changes have been
        // applied.
        ViewGroup layout = page.findViewById(R.id.services_layout);
        assertTrue(AppRunner.waitUntil(() -> layout.getChildCount() > 0 && layout.getChildAt(layout.getChildCount() - 1) instanceof ServiceGrideView));
        AppRunner.idle();
        return (ServiceGrideView) layout.getChildAt(layout.getChildCount() - 1);
    }

    /**
     * Names are read from the adapter's ServiceInfo items, not from child views, so items that
     * have no view yet are counted too.
     */
    private static List<String> names(ServiceGrideView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((ServiceInfo) grid.getAdapter().getItem(i)).getNavigationName());
        }
        return names;
    }

    @Test
    public void lifeAndPayTabsAndTheQueryPageShowTheirServices() {
        AppRunner.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceFragment service = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();
        // settle(300) gives the child tabs time to be created before the child fragment manager is
        // searched.
        AppRunner.settle(300);
        View life = null;
        View pay = null;
        // Both tabs live in the child fragment manager. The loop keeps the last matching view for
        // each class and leaves null if a tab is missing, in which case grid() fails on it.
        for (Fragment f : service.getChildFragmentManager().getFragments()) {
            life = f instanceof LifeFragment ? f.getView() : life;
            pay = f instanceof PayFragment ? f.getView() : pay;
        }
        ServiceGrideView lifeGrid = grid(life);
        assertEquals(List.of("美食", "家政服务", "查询"), names(lifeGrid));
        ServiceGrideView payGrid = grid(pay);
        assertEquals(List.of("公积金", "人事社保"), names(payGrid));
        // The pay tab's first item, 公积金, opens the browser with its page address in the 'remarks'
        // extra.
        payGrid.performItemClick(payGrid.getChildAt(0), 0, 0);
        Intent fund = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), fund.getComponent().getClassName());
        assertTrue(fund.getStringExtra("remarks").endsWith("/appDown/fund.html"));

        // Position 2 of the life tab is 查询, which routes to SearchServiceActivity; that screen's
        // own grid again sends its items to the browser with the name in 'form'.
        lifeGrid.performItemClick(lifeGrid.getChildAt(2), 2, 2);
        Intent query = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchServiceActivity.class.getName(), query.getComponent().getClassName());
        SearchServiceActivity search = AppRunner.start(SearchServiceActivity.class, query);
        ServiceGrideView found = grid(search.getWindow().getDecorView());
        assertEquals(List.of("社保查询", "违章查询"), names(found));
        found.performItemClick(found.getChildAt(0), 0, 0);
        assertEquals("社保查询", shadowOf(search).getNextStartedActivity().getStringExtra("form"));
    }

    @Test
    public void aServiceListShowsItsEntriesAndAnEntrysDetail() {
        FinanceActivity page = AppRunner.start(FinanceActivity.class, new Intent());
        ListView list = page.findViewById(R.id.listView);
        // The finance list fills asynchronously with two entries; item 0 is the display string
        // itself, so getItem returns text, not a bean.
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getCount() == 2));
        assertEquals("韩城农商银行 稳盈理财", list.getAdapter().getItem(0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        // Clicking an entry shows a DialogFragment tagged 'detail'. Its content lives in the
        // dialog's own window, so texts are read from that window's decor view rather than the
        // activity's.
        assertTrue(AppRunner.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("detail") != null));
        AppRunner.idle();
        View detail = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("detail")).getDialog().getWindow().getDecorView();
        assertTrue(AppRunner.texts(detail).contains("韩城农商银行 稳盈理财"));
    }
}
