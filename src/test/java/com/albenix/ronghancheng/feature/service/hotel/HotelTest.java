/*
 * Drives the hotel screens end to end under Robolectric: the list opens a detail screen, and the
 * detail screen offers a date picker, a favourite toggle and a booking screen, where rooms, a
 * guest and payment are chosen. Robolectric does not launch the activities that a click asks for,
 * so each test reads the queued Intent with getNextStartedActivity, checks it, and starts the next
 * screen itself through AppRunner.start. Each test logs in with its own number before it touches
 * the server, and openBooking is the shared path from hotel 301 to its booking screen.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.atuan.datepickerlibrary.DatePopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Jobs 40 and 41: browse hotels, view one, keep it as a favourite, and book a room up to the pay dialog. */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {

    /**
     * Formats the local date offset days from now as yyyy-MM-dd, the form the booking Intent
     * carries; Calendar.add rolls over month and year ends, so an offset of 1 on the last day of a
     * month gives the first day of the next month.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** Opens the hotel 301 and taps 预订 on its first room. */
    private HotelBookingActivity openBooking() {
        // Hotel 301 is asked for by id, and the first room card holds the 预订 button whose Intent
        // this helper follows.
        NewHotelDetailActivity detail = AppRunner.start(NewHotelDetailActivity.class, new Intent().putExtra("id", "301"));
        RecyclerView rooms = detail.findViewById(R.id.recycle_room);
        // The room list fills only after the detail answer is applied, so the helper waits for row
        // 0 to be bound before clicking inside it; the assertion fails the test if that row never
        // appears.
        assertTrue(AppRunner.waitUntil(() -> rooms.findViewHolderForAdapterPosition(0) != null));
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_booking).performClick();
        // getNextStartedActivity takes the queued Intent off the queue, so a later call in the
        // same test would not see it again.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotelBookingActivity.class.getName(), intent.getComponent().getClassName());
        HotelBookingActivity booking = AppRunner.start(HotelBookingActivity.class, intent);
        TextView price = booking.findViewById(R.id.tv_pay_price);
        // ¥268.00 is one room for the default one-night stay; waiting for it proves the booking
        // screen has loaded its price before callers read or click anything.
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥268.00")));
        return booking;
    }

    /** A finger's tap at the middle of the view, dispatched to its window as the screen gets it. */
    private static void tap(View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, the space
        // the root view expects; a view at (100, 200) that is 300 wide and 80 high is touched at
        // (250, 240).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later are sent through the root view, so the framework
        // hit-tests the child as it does for a real touch; unlike performClick, touch listeners on
        // the view also run.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The idle lets work the tap posted, such as a popup, run before the caller checks it.
        AppRunner.idle();
    }

    @Test
    public void browseHotelsViewOneAndCollectIt() throws Exception {
        AppRunner.login("13900040101");
        NewHotelActivity list = AppRunner.start(NewHotelActivity.class, new Intent());
        assertEquals("韩城住宿", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView recycle = list.findViewById(R.id.recycle);
        // The list must hold exactly three hotels before scrolling; scrollToPosition(2) then binds
        // the last row, so its view holder can be found.
        assertTrue(AppRunner.waitUntil(() -> recycle.getAdapter().getItemCount() == 3));
        recycle.scrollToPosition(2);
        AppRunner.idle();
        // The shown strings are passed as the assertion message, so a failure prints what the row
        // actually displayed.
        List<String> shown = AppRunner.texts(recycle.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(shown.toString(), shown.contains("黄河湿地民宿"));
        // A click on the third row must ask for hotel 302, which ties the row's index to the id
        // the server sent for it.
        recycle.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewHotelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("id"));

        // The detail screen is started for 301 directly rather than from the captured Intent, so
        // its contents are those of the known first hotel.
        NewHotelDetailActivity detail = AppRunner.start(NewHotelDetailActivity.class, new Intent().putExtra("id", "301"));
        TextView name = detail.findViewById(R.id.tv_hotel_name);
        assertTrue(AppRunner.waitUntil(() -> "韩城古城酒店".equals(name.getText().toString())));
        // The name is set first; the extra idle lets the rest of the window catch up before all of
        // its text is read.
        AppRunner.idle();
        shown = AppRunner.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("地址：韩城市古城区学巷12号"));
        assertTrue(shown.toString(), shown.contains("大床房"));
        assertTrue(shown.toString(), shown.contains("268.00"));
        assertTrue(shown.toString(), shown.contains("原价:¥328.00"));
        assertTrue(shown.toString(), shown.contains("(1条评论)") && shown.contains("位置好，离古城很近。"));
        // With only one comment, the more-comments link is INVISIBLE, so it is hidden but still
        // takes its space.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_more_comment).getVisibility());
        // a finger on the check-in date opens the date picker
        tap(detail.findViewById(R.id.tv_start_date));
        // The application shadow records the last PopupWindow; checking both its type and
        // isShowing shows the date picker is the popup now on screen.
        assertTrue(shadowOf(detail.getApplication()).getLatestPopupWindow() instanceof DatePopupWindow);
        assertTrue(shadowOf(detail.getApplication()).getLatestPopupWindow().isShowing());

        // room tapped: its details; 预订: the booking screen with the default stay, today to tomorrow
        RecyclerView rooms = detail.findViewById(R.id.recycle_room);
        // No wait is needed here, because row 0 was already bound when 大床房 and its prices were
        // found above.
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_booking).performClick();
        Intent booking = shadowOf(detail).getNextStartedActivity();
        assertEquals("韩城古城酒店", booking.getStringExtra("hotelName"));
        // The default stay is one night: startDate is today and endDate is tomorrow, both in
        // day()'s format.
        assertEquals(day(0), booking.getStringExtra("startDate"));
        assertEquals(day(1), booking.getStringExtra("endDate"));

        detail.findViewById(R.id.iv_collect).performClick();
        // The favourite is saved by a server call that answers later, so the toast is waited for.
        assertTrue(AppRunner.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        // the favourite is kept at the server: a new visit shows it as collected and can remove it
        NewHotelDetailActivity again = AppRunner.start(NewHotelDetailActivity.class, new Intent().putExtra("id", "301"));
        TextView againName = again.findViewById(R.id.tv_hotel_name);
        assertTrue(AppRunner.waitUntil(() -> "韩城古城酒店".equals(againName.getText().toString())));
        // The fresh screen loads the collected state, so the same icon now removes the favourite
        // and leaves the hotel uncollected for this user again.
        again.findViewById(R.id.iv_collect).performClick();
        assertTrue(AppRunner.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void bookRoomsUpToPay() throws Exception {
        AppRunner.login("13900040111");
        // A traveller is saved for this user before the screen opens, so the guest picker has a
        // row 0 to choose.
        AppRunner.post("appuser/address/save", "{\"name\":\"赵六\",\"cellphone\":\"13900040112\",\"idCard\":\"610581199001014444\",\"cardType\":0,\"group\":\"游客\"}");
        HotelBookingActivity booking = openBooking();
        assertEquals("大床房", ((TextView) booking.findViewById(R.id.tv_room)).getText().toString());

        // Paying with no guest chosen must stop at this toast.
        booking.findViewById(R.id.tv_pay).performClick();
        AppRunner.idle();
        assertEquals("请选择预定人", ShadowToast.getTextOfLatestToast());
        booking.findViewById(R.id.ll_coupon).performClick();
        // The coupon row asks the server before it toasts that none are usable, so this check
        // waits.
        assertTrue(AppRunner.waitUntil(() -> "没有可用优惠券".equals(ShadowToast.getTextOfLatestToast())));

        assertEquals("1间（每间最多住2人）", AppRunner.text(booking, R.id.tv_room_count));
        booking.findViewById(R.id.tv_room_count).performClick();
        // Choosing two rooms doubles the price: 2 × 268.00 = 536.00, which the wait below expects.
        AppRunner.click(booking, R.id.rb_room_count_2);
        TextView price = booking.findViewById(R.id.tv_pay_price);
        assertTrue(AppRunner.waitUntil(() -> price.getText().toString().equals("¥536.00")));
        assertEquals("2间（每间最多住2人）", ((TextView) booking.findViewById(R.id.tv_room_count)).getText().toString());

        booking.findViewById(R.id.iv_choose_user).performClick();
        AppRunner.idle();
        // The guest picker is a fragment found by its tag; its list loads from the server, hence
        // the wait for row 0.
        Fragment picker = booking.getSupportFragmentManager().findFragmentByTag("editTicketPerson");
        RecyclerView people = picker.getView().findViewById(R.id.recycle);
        assertTrue(AppRunner.waitUntil(() -> people.findViewHolderForAdapterPosition(0) != null));
        people.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Confirming hands the marked row back, and the booking screen fills in the guest's name
        // and phone from the saved traveller.
        picker.getView().findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();
        assertEquals("赵六", ((TextView) booking.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("13900040112", ((TextView) booking.findViewById(R.id.et_phone)).getText().toString());

        booking.findViewById(R.id.tv_pay).performClick();
        // The pay dialog is a fragment tagged ChoosePayTypeFragment that appears only once the
        // order request answers; the extra idle lets its view be created before it is read.
        assertTrue(AppRunner.waitUntil(() -> booking.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment") != null));
        AppRunner.idle();
        ChoosePayTypeFragment pay = (ChoosePayTypeFragment) booking.getSupportFragmentManager().findFragmentByTag("ChoosePayTypeFragment");
        assertNotNull(pay.getView());
        // The pay dialog shows the two-room total without the currency sign.
        assertEquals("536.00", ((TextView) pay.getView().findViewById(R.id.tv_order_amount)).getText().toString());
        // The user's orders are read back from the server, proving the booking was stored with its
        // room type and guest and not only shown.
        String orders = AppRunner.post("appuser/order/query", "{\"pageIndex\":0,\"pageSize\":10}");
        assertTrue(orders, orders.contains("大床房") && orders.contains("赵六"));
    }
}
