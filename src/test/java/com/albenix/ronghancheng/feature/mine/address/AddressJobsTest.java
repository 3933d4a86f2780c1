/*
 * Runs the shipping-address screens under Robolectric against the test server.
 * AddressManageActivity starts AddAddressActivity for a result, and a save or delete in the form
 * returns result code 1010. The test hands that result to the list with receiveResult, because
 * separately started Robolectric activities do not deliver it themselves. Area and street pickers
 * are found among the shown dialogs by their 确定 text, and AppRunner.post queries the server
 * directly to confirm the delete.
 */
package com.albenix.ronghancheng.feature.mine.address;

import static com.albenix.ronghancheng.AppRunner.click;
import static com.albenix.ronghancheng.AppRunner.findText;
import static com.albenix.ronghancheng.AppRunner.text;
import static com.albenix.ronghancheng.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.ShippingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.List;

/** Job 14 of jobs.md: manage shipping addresses (list, add with its checks, edit, delete, pick for an order). */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Test
    public void addAddressWithChecksThenEditAndDelete() throws IOException {
        AppRunner.login("13900000201");
        AddressManageActivity list = AppRunner.start(AddressManageActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.ll_no_content) != null));
        click(list, R.id.tv_add);
        // The for-result record keeps the request with the intent for receiveResult later. EDIT is
        // read with default true, so the assert also fails if the extra is absent.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertFalse(add.intent.getBooleanExtra("EDIT", true));

        AddAddressActivity page = AppRunner.start(AddAddressActivity.class, add.intent);
        assertEquals("新增", toolbarTitle(page));
        click(page, R.id.iv_banner);
        assertEquals(ShippingInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Save checks fields in order: name, phone, phone format, area, street, detail. Each
        // failing press toasts the first problem; for example, "2390000020" fails the format
        // check.
        click(page, R.id.svaeLayout);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_name, "张三");
        click(page, R.id.svaeLayout);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "2390000020");
        click(page, R.id.svaeLayout);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "13900000202");
        click(page, R.id.svaeLayout);
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());

        click(page, R.id.addAddrArea);
        // Confirming the area picker with its first entries fills tv_city with 陕西省渭南市韩城市.
        pick("确定");
        assertEquals("陕西省渭南市韩城市", text(page, R.id.tv_city));
        click(page, R.id.svaeLayout);
        assertEquals("所在街道不能为空", ShadowToast.getTextOfLatestToast());
        click(page, R.id.ll_street);
        // The street picker can show after a delay, so the test polls for it.
        assertTrue(AppRunner.waitUntil(() -> picker() != null));
        pick("确定");
        // The street is read back rather than fixed, then reused in the expected full address and
        // in the edit form check.
        String street = text(page, R.id.tv_street);
        assertFalse(street.isEmpty());
        click(page, R.id.svaeLayout);
        assertEquals("地址详情不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_address, "金塔东路1号");
        ((CheckBox) AppRunner.find(page, R.id.cb_default)).setChecked(true);
        // With every field filled, save finishes the form with code 1010 after the server answers.
        click(page, R.id.svaeLayout);
        assertTrue(AppRunner.waitUntil(page::isFinishing));
        assertEquals(1010, shadowOf(page).getResultCode());

        // receiveResult matches the request by the intent it was started with, then calls the
        // list's result handler, which reloads the list.
        shadowOf(list).receiveResult(add.intent, 1010, shadowOf(page).getResultIntent());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.tv_address) != null));
        // The list joins area, street and detail with no separators.
        assertEquals("陕西省渭南市韩城市" + street + "金塔东路1号", text(list, R.id.tv_address));
        assertNotNull(AppRunner.find(list, R.id.iv_default));

        // The tap goes to the row itself, found from its name view, and opens the editor with EDIT
        // true.
        itemOf(AppRunner.find(list, R.id.tv_name)).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertTrue(edit.intent.getBooleanExtra("EDIT", false));
        AddAddressActivity editor = AppRunner.start(AddAddressActivity.class, edit.intent);
        assertEquals("张三", text(editor, R.id.et_name));
        assertEquals(street, text(editor, R.id.tv_street));
        click(editor, R.id.delLayout);
        assertTrue(AppRunner.waitUntil(editor::isFinishing));
        assertEquals(1010, shadowOf(editor).getResultCode());
        shadowOf(list).receiveResult(edit.intent, 1010, shadowOf(editor).getResultIntent());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.ll_no_content) != null));
        // After the delete, the server's query for the 地址 group returns an empty data array.
        assertTrue(AppRunner.post("appuser/address/query", "{\"condition\":\"地址\"}").contains("\"data\":[]"));
    }

    /**
     * With the CHECK extra, the list is in pick mode. A row tap finishes at once with result code
     * 20001 and the address in ADDRESS_INFO, a string containing the name.
     */
    @Test
    public void pickingAnAddressForAnOrderReturnsIt() throws IOException {
        AppRunner.login("13900000203");
        // The address is saved through the server API before the list starts, so its first load
        // shows it.
        AppRunner.post("appuser/address/save", "{\"name\":\"李四\",\"cellphone\":\"13900000204\",\"areaName\":\"北京市北京市东城区\","
                + "\"areaSysNo\":110101,\"address\":\"一号院\",\"group\":\"地址\",\"isDefault\":false}");
        AddressManageActivity list = AppRunner.start(AddressManageActivity.class, new Intent().putExtra("CHECK", true));
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(list, R.id.tv_name) != null));
        assertEquals("北京市北京市东城区一号院", text(list, R.id.tv_address));
        itemOf(AppRunner.find(list, R.id.tv_name)).performClick();
        assertTrue(list.isFinishing());
        assertEquals(20001, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getStringExtra("ADDRESS_INFO").contains("李四"));
    }

    /** The shown picker dialog (area or street), or null. */
    private static Dialog picker() {
        // Scans from the newest dialog backwards, so the latest showing picker wins over older
        // dialogs still in the list.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && AppRunner.texts(dialogs.get(i).getWindow().getDecorView()).contains("确定")) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Taps a button of the picker with its first entries chosen. */
    private static void pick(String button) {
        Dialog dialog = picker();
        assertNotNull(dialog);
        // idle runs the looper so the picker's callback updates the form before the caller reads
        // it.
        findText(dialog.getWindow().getDecorView(), button).performClick();
        AppRunner.idle();
    }

    /** The list row that holds a view. */
    private static View itemOf(View view) {
        // Climbs parents until reaching the direct child of a RecyclerView, which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String toolbarTitle(Activity activity) {
        // The title is the first text found inside the toolbar view.
        return AppRunner.texts(AppRunner.find(activity, R.id.toolbar)).get(0);
    }
}
