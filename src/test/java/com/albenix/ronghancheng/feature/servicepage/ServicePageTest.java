/*
 * Hosts NewServiceFragment in a bare AppCompatActivity and waits for its menus to load. It then
 * checks the second category tab and verifies that the menu texts are replaced, not appended.
 * Finally it follows moreService to MoreServiceActivity and checks that this screen lists items
 * from more than one category.
 */
package com.albenix.ronghancheng.feature.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicePageTest {

    @Test
    public void menusSwitchByCategoryAndMoreShowsTheCatalogue() {
        // Called only for its effect, before the fragment starts loading.
        AppRunner.server();
        AppCompatActivity host = AppRunner.start(AppCompatActivity.class, new Intent());
        // commitNow attaches the fragment at once, so its views can be searched right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewServiceFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("社保查询")));
        assertTrue(AppRunner.texts(root).contains("生活缴费"));

        // The category radio group is the first child of menusTitleLL; checking its second button
        // switches the category.
        ViewGroup group = (ViewGroup) ((ViewGroup) host.findViewById(R.id.menusTitleLL)).getChildAt(0);
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        AppRunner.idle();
        assertTrue(AppRunner.texts(root).contains("燃气费"));
        // The first category's item is gone, so switching replaces the list.
        assertTrue(!AppRunner.texts(root).contains("社保查询"));

        host.findViewById(R.id.moreService).performClick();
        MoreServiceActivity more = AppRunner.start(MoreServiceActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(more.getWindow().getDecorView()).contains("燃气费")));
        assertTrue(AppRunner.texts(more.getWindow().getDecorView()).contains("公积金"));
        assertEquals(MoreServiceActivity.class, more.getClass());
    }
}
