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

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.education.EducationActivity;
import com.albenix.ronghancheng.feature.service.finance.FinanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceHubTest {

    @Test
    public void governmentServicesRouteByTheirName() {
        AppRunner.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        ViewGroup layout = (ViewGroup) host.findViewById(R.id.services_layout);
        assertTrue(AppRunner.waitUntil(() -> layout.getChildCount() > 0 && layout.getChildAt(layout.getChildCount() - 1) instanceof ServiceGrideView));
        ServiceGrideView grid = (ServiceGrideView) layout.getChildAt(layout.getChildCount() - 1);
        AppRunner.idle();
        assertEquals(5, grid.getAdapter().getCount());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(EducationActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("快递查询", web.getStringExtra("form"));
        BrowserActivity page = AppRunner.start(BrowserActivity.class, web);
        assertTrue(AppRunner.texts(page.getWindow().getDecorView()).contains("快递查询"));
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/appDown/express.html"));
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals("该功能正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServiceListShowsItsEntriesAndAnEntrysDetail() {
        FinanceActivity page = AppRunner.start(FinanceActivity.class, new Intent());
        ListView list = page.findViewById(R.id.listView);
        assertTrue(AppRunner.waitUntil(() -> list.getAdapter().getCount() == 2));
        assertEquals("韩城农商银行 稳盈理财", list.getAdapter().getItem(0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(AppRunner.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("detail") != null));
        AppRunner.idle();
        View detail = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("detail")).getDialog().getWindow().getDecorView();
        assertTrue(AppRunner.texts(detail).contains("韩城农商银行 稳盈理财"));
    }
}
