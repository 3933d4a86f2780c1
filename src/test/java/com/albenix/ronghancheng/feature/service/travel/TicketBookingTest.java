/*
 * Drives TicketBookingActivity from the ticket detail of spot 201 through ticket quantity, sale
 * date, traveller and booker choices up to the pay dialog, and checks the toast each refused step
 * shows. The helpers idle the main looper before reading dialogs, toasts or list rows, because
 * clicks post their work instead of doing it at once. openBooking returns only after the price
 * reads ¥60.00, so every test that uses it starts from one adult ticket. Each test logs in with
 * its own phone number, and one saves travellers through the server API before opening the screen,
 * which fixes what the traveller picker lists.
 */
package com.albenix.ronghancheng.feature.service.travel;

import static com.albenix.ronghancheng.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.order.ProductOrderDetailActivity;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 39: book scenic-spot tickets (date, travellers, booker) up to the pay dialog, and the checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class TicketBookingTest {

    /** Opens the ticket detail of 党家村 and taps 预定 on its first ticket, as the user does. */
    private TicketBookingActivity openBooking() {
        Intent intent = new Intent().putExtra("id", "201");
        ScenicTicketDetailActivity detail = AppRunner.start(ScenicTicketDetailActivity.class, intent);
        RecyclerView tickets = detail.findViewById(R.id.recycle_ticket);
        // Row 0 is bound only once the spot's tickets have loaded.
        assertTrue(AppRunner.waitUntil(() -> tickets.findViewHolderForAdapterPosition(0) != null));
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_booking).performClick();
        // The booking screen gets exactly the intent the detail tried to start, so its name and
        // beans extras are the real ones.
        TicketBookingActivity booking = AppRunner.start(TicketBookingActivity.class, shadowOf(detail).getNextStartedActivity());
        TextView price = booking.findViewById(R.id.tv_pay_price);
        // ¥60.00 is one adult ticket; the limit test adds and cuts from this starting quantity of
        // one.
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥60.00")));
        return booking;
    }

    /**
     * Idles first so a dialog fragment shown by the last click has been committed; the tag doubles
     * as the assertion message when no fragment is found.
     */
    private static View dialog(TicketBookingActivity activity, String tag) {
        AppRunner.idle();
        Fragment fragment = AppRunner.dialog(activity, tag);
        assertNotNull(tag, fragment);
        return fragment.getView();
    }

    /**
     * ShadowToast keeps only the latest toast, so each call checks the message of the step just
     * before it.
     */
    private static void toast(String expected) {
        AppRunner.idle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Idles so the rows rebound by the previous tap are settled before the holder at this position
     * is looked up.
     */
    private static void tap(RecyclerView list, int position, int id) {
        AppRunner.idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void addTravellerAndBookUpToPay() throws Exception {
        AppRunner.login("13900040011");
        TicketBookingActivity booking = openBooking();
        TextView today = booking.findViewById(R.id.tv_today);
        // The today chip is selected by default and its text starts with "今天 ".
        assertTrue(today.getText().toString(), today.getText().toString().startsWith("今天 ") && today.isSelected());

        // the one ticket has no traveller yet
        booking.findViewById(R.id.tv_pay).performClick();
        // Paying with one ticket but no traveller is refused before any order exists.
        toast("请添加完整的出行人信息及数量");

        // pick travellers: none saved, so add one through the add dialog and its checks
        RecyclerView persons = booking.findViewById(R.id.recycle_person);
        persons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        AppRunner.idle();
        // The traveller picker is a dialog fragment tagged editTicketPerson.
        View picker = dialog(booking, "editTicketPerson");
        // This user has saved no travellers, so the picker shows its empty view.
        assertTrue(AppRunner.waitUntil(() -> picker.findViewById(R.id.ll_no_content).getVisibility() == View.VISIBLE));
        picker.findViewById(R.id.tv_add_contract).performClick();
        AppRunner.idle();
        // The add dialog is a child of the picker fragment, so it is found through the picker
        // rather than the activity.
        View add = AppRunner.dialog(AppRunner.dialog(booking, "editTicketPerson"), "addTicketPersonFragment").getView();
        View save = add.findViewById(R.id.tv_confirm);
        save.performClick();
        // Each save click fills one more field, so the toasts pin the order of the checks: name,
        // ID card, phone present, phone format, then the protocol box.
        toast("请填写姓名");
        type(add, R.id.et_name, "张三");
        save.performClick();
        toast("请填写身份证号");
        type(add, R.id.et_idcard, "610581199001011234");
        save.performClick();
        toast("请填写手机号");
        type(add, R.id.et_phone, "2390004001");
        save.performClick();
        // "2390004001" has ten digits and starts with 2, and is refused as a phone number.
        toast("请填写正确的手机号");
        type(add, R.id.et_phone, "13900040012");
        ((CheckBox) add.findViewById(R.id.cb_protocol)).setChecked(false);
        save.performClick();
        toast("请先勾选协议");
        ((CheckBox) add.findViewById(R.id.cb_protocol)).setChecked(true);
        save.performClick();
        RecyclerView list = picker.findViewById(R.id.recycle);
        // After a successful save the picker's own list shows the new traveller; its row 0
        // appearing is what the test waits for.
        assertTrue(AppRunner.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.texts(list).contains("张三"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();
        // the first traveller becomes the booker
        assertEquals("张三", ((TextView) booking.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("13900040012", ((TextView) booking.findViewById(R.id.et_phone)).getText().toString());

        booking.findViewById(R.id.tv_pay).performClick();
        // A complete booking opens ChoosePayTypeFragment, which shows up only after the order
        // request returns, hence the wait.
        assertTrue(AppRunner.waitUntil(() -> booking.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment") != null));
        AppRunner.idle();
        ChoosePayTypeFragment pay = (ChoosePayTypeFragment) booking.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment");
        // The pay dialog shows the amount without the currency sign: one adult ticket at 60.00.
        assertEquals("60.00", ((TextView) pay.getView().findViewById(R.id.tv_order_amount)).getText().toString());
        // The order already exists on the server at this point, listing the ticket name and the
        // traveller.
        String orders = AppRunner.post("appuser/order/query", "{\"pageIndex\":0,\"pageSize\":10}");
        assertTrue(orders, orders.contains("党家村 成人票") && orders.contains("张三"));

        // once paid, the order detail lists the traveller, whose row opens the ticket QR
        AppRunner.server().markPaid(new JsonParser().parse(orders).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("sysNo").getAsInt());
        // The order was marked paid on the server just before, so after closing the pay dialog the
        // booking screen's next started activity is the order detail.
        pay.getView().findViewById(R.id.iv_close).performClick();
        AppRunner.idle();
        ProductOrderDetailActivity detail = AppRunner.start(ProductOrderDetailActivity.class, shadowOf(booking).getNextStartedActivity());
        RecyclerView travellers = detail.findViewById(R.id.recycle_ticket);
        // The traveller list is filled after the order loads, so the wait needs both the list
        // shown and at least one child.
        assertTrue(AppRunner.waitUntil(() -> travellers.isShown() && travellers.getChildCount() > 0));
        assertEquals("张三", AppRunner.text(travellers.getChildAt(0), R.id.tv_name));
        travellers.getChildAt(0).performClick();
        AppRunner.idle();
        // Tapping a traveller row of a paid order opens the dialog tagged TicketQrcodeFragment.
        assertNotNull(AppRunner.dialog(detail, "TicketQrcodeFragment"));
    }

    @Test
    public void quantityBookerAndTravellerLimits() throws Exception {
        AppRunner.login("13900040021");
        // Two travellers are saved for this user before the booking screen opens, so the picker
        // later has rows 0 and 1.
        AppRunner.post("appuser/address/save", "{\"name\":\"李四\",\"cellphone\":\"13900040022\",\"idCard\":\"610581199001012222\",\"cardType\":0,\"group\":\"游客\"}");
        AppRunner.post("appuser/address/save", "{\"name\":\"王五\",\"cellphone\":\"13900040023\",\"idCard\":\"610581199001013333\",\"cardType\":0,\"group\":\"游客\"}");
        TicketBookingActivity booking = openBooking();
        RecyclerView tickets = booking.findViewById(R.id.recycle_ticket);
        TextView price = booking.findViewById(R.id.tv_pay_price);

        // two adult tickets cost 120; back to none: nothing to buy, and no fewer than none
        tap(tickets, 0, R.id.iv_add);
        // Adding one ticket makes two adult tickets: 2 × 60 = 120.
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥120.00")));
        tap(tickets, 0, R.id.iv_cut);
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥60.00")));
        tap(tickets, 0, R.id.iv_cut);
        AppRunner.idle();
        // Two cuts from two bring the quantity to zero and the price to ¥0.00.
        assertEquals("¥0.00", price.getText().toString());
        booking.findViewById(R.id.tv_pay).performClick();
        // Paying with zero tickets is refused.
        toast("请选择您需要购买的产品及数量");
        tap(tickets, 0, R.id.iv_cut);
        // A cut at zero is refused with a toast instead of going below none.
        toast("不能再少了");

        // one ticket: a second traveller is over the limit
        tap(tickets, 0, R.id.iv_add);
        // Back to one ticket, so only one traveller may be picked.
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥60.00")));
        RecyclerView persons = booking.findViewById(R.id.recycle_person);
        persons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        View picker = dialog(booking, "editTicketPerson");
        RecyclerView list = picker.findViewById(R.id.recycle);
        // Waiting for row 1 means both saved travellers have loaded.
        assertTrue(AppRunner.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With one ticket, picking a second traveller is refused, as the traveller count is capped
        // by the ticket quantity.
        toast("出行人数量已达上限");
        picker.findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();

        // clear the booker the traveller filled in
        booking.findViewById(R.id.iv_choose_user).performClick();
        // The booker picker reuses the editTicketPerson tag, opened here from iv_choose_user.
        View bookerPicker = dialog(booking, "editTicketPerson");
        RecyclerView bookers = bookerPicker.findViewById(R.id.recycle);
        assertTrue(AppRunner.waitUntil(() -> bookers.findViewHolderForAdapterPosition(1) != null));
        TextView user = booking.findViewById(R.id.tv_user);
        // The booker was filled from the traveller confirmed above.
        assertTrue(user.getText().length() > 0);
        bookerPicker.findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();
        // Confirming the booker picker with nothing picked clears the booker name.
        assertEquals("", user.getText().toString());
        booking.findViewById(R.id.tv_pay).performClick();
        // Paying without a booker is refused.
        toast("请选择预定人");
    }

    @Test
    public void bookTicketSoldOnOneDateOnly() throws Exception {
        AppRunner.login("13900040041");
        ScenicTicketDetailActivity detail = AppRunner.start(ScenicTicketDetailActivity.class, new Intent().putExtra("id", "201"));
        RecyclerView tickets = detail.findViewById(R.id.recycle_ticket);
        assertTrue(AppRunner.waitUntil(() -> tickets.findViewHolderForAdapterPosition(0) != null));
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_booking).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // the tickets are on sale on one date only
        JsonArray beans = new JsonParser().parse(intent.getStringExtra("beans")).getAsJsonArray();
        // Each ticket's dateSaleInfos is cut to its first entry, so every ticket is on sale on one
        // date only.
        for (JsonElement bean : beans) {
            JsonArray dates = bean.getAsJsonObject().getAsJsonArray("dateSaleInfos");
            // Removing index 1 until one entry is left keeps the first; three dates need two
            // removals.
            while (dates.size() > 1) {
                dates.remove(1);
            }
        }
        // putExtra replaces the beans extra, so the booking screen sees only the trimmed dates and
        // must still price one adult ticket at ¥60.00.
        TicketBookingActivity booking = AppRunner.start(TicketBookingActivity.class, intent.putExtra("beans", beans.toString()));
        TextView price = booking.findViewById(R.id.tv_pay_price);
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥60.00")));
    }

    @Test
    public void chooseAnotherDate() throws Exception {
        AppRunner.login("13900040031");
        TicketBookingActivity booking = openBooking();
        booking.findViewById(R.id.tv_choose_date).performClick();
        // tv_choose_date starts ChooseTicketDateActivity, and the test starts it from the recorded
        // intent.
        Intent intent = shadowOf(booking).getNextStartedActivity();
        ChooseTicketDateActivity choose = AppRunner.start(ChooseTicketDateActivity.class, intent);
        RecyclerView dates = choose.findViewById(R.id.recycle);
        assertTrue(AppRunner.waitUntil(() -> dates.findViewHolderForAdapterPosition(0) != null));
        dates.findViewHolderForAdapterPosition(0).itemView.performClick();
        choose.findViewById(R.id.tv_commit).performClick();
        AppRunner.idle();
        // Committing a date finishes the date screen.
        assertTrue(choose.isFinishing());
        TextView other = booking.findViewById(R.id.tv_select_dat);
        assertEquals(View.VISIBLE, other.getVisibility());
        assertTrue(other.isSelected());
        // The chosen date shows in tv_select_dat, which becomes visible and selected, and its text
        // carries " 周".
        assertTrue(other.getText().toString(), other.getText().toString().contains(" 周"));
        assertTrue(AppRunner.waitUntil(() -> ((TextView) booking.findViewById(R.id.tv_pay_price)).getText().toString().equals("¥60.00")));
    }
}
