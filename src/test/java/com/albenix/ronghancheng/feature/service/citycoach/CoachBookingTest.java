/*
 * Walks one coach booking end to end as a logged-in user: the coach list, seat choice, order
 * confirmation, start of payment, the sold seat, the booking history and the pay history. Seat
 * taps are synthesized as touch events on SeatTable once it has a size. Each screen is started
 * from the Intent its predecessor recorded. The last part pays through WeChat, marks the order
 * paid and then switches to another user to show the record belongs to the buyer only.
 */
package com.albenix.ronghancheng.feature.service.citycoach;

import static com.albenix.ronghancheng.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.payhistory.PayHistoryActivity;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.citycoach.seat.ChooseSeatActivity;
import com.albenix.ronghancheng.feature.service.citycoach.seat.SeatTable;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoachBookingTest {

    /** Taps the seat of the first row, first column. */
    private static void tapFirstSeat(SeatTable table) {
        // The test takes the table to be five cells wide, so half a cell in x and y is the centre
        // of row 0, column 0; a 500 px wide table gives a cell of 100 and a tap at (50, 50).
        float cell = (float) table.getWidth() / 5;
        long t = SystemClock.uptimeMillis();
        // A DOWN followed by an UP at the same point makes a tap, and both events share the same
        // down time t.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell / 2, cell / 2, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, cell / 2, cell / 2, 0));
    }

    private static ChooseSeatActivity seats(Intent intent) {
        ChooseSeatActivity seats = AppRunner.start(ChooseSeatActivity.class, intent);
        SeatTable table = (SeatTable) seats.findViewById(R.id.seat_table);
        // Touch coordinates come from the measured width, so the activity is returned only after
        // the table has been laid out with a height.
        AppRunner.waitUntil(() -> table.getHeight() > 0);
        return seats;
    }

    @Test
    public void seatIsBookedThenSoldAndTheOrderIsInTheHistory() throws ReflectiveOperationException {
        AppRunner.legacyLogin("13900060031");
        CoachActivity list = AppRunner.start(CoachActivity.class, new Intent());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Two rows are expected: the second is sold out and only toasts, while the first opens
        // seat choice.
        assertTrue(AppRunner.waitUntil(() -> rows.getChildCount() == 2));
        click(rows.getChildAt(1).findViewById(R.id.order_tickets_btn));
        assertEquals("车票已售完", ShadowToast.getTextOfLatestToast());
        click(rows.getChildAt(0).findViewById(R.id.order_tickets_btn));
        Intent choose = shadowOf(list).getNextStartedActivity();

        ChooseSeatActivity seats = seats(choose);
        // Submitting with no seat only toasts and starts nothing, so the Intent read after the tap
        // below is the one from the second submit.
        click(seats.findViewById(R.id.login_btn));
        assertEquals("请选择座位", ShadowToast.getTextOfLatestToast());
        tapFirstSeat((SeatTable) seats.findViewById(R.id.seat_table));
        click(seats.findViewById(R.id.login_btn));
        Intent order = shadowOf(seats).getNextStartedActivity();
        // The seat at row 0, column 0 is passed on as the string "0".
        assertEquals("0", order.getStringExtra("selectedSeat"));

        CoachOrderActivity confirm = AppRunner.start(CoachOrderActivity.class, order);
        assertTrue(AppRunner.texts(confirm.getWindow().getDecorView()).contains("共：¥45.00"));
        AppRunner.settle(600);
        click(confirm.findViewById(R.id.buy_immediately_btn));
        assertTrue(AppRunner.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // getIntExtra falls back to 0, so reading 101 here shows the extra was actually set.
        assertEquals(101, pay.getIntExtra("from", 0));

        // the seat is sold now: tapping it selects nothing
        ChooseSeatActivity again = seats(choose);
        // The earlier choose Intent reopens seat choice. The seat bought above is now sold, so
        // tapping it leaves getSelectedSeat empty.
        tapFirstSeat((SeatTable) again.findViewById(R.id.seat_table));
        assertTrue(((SeatTable) again.findViewById(R.id.seat_table)).getSelectedSeat().isEmpty());

        click(list.findViewById(R.id.history_record));
        CoachHistoryActivity history = AppRunner.start(CoachHistoryActivity.class, shadowOf(list).getNextStartedActivity());
        // The history writes the price with one decimal, as 45.0, unlike the ¥45.00 on the
        // confirmation page.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(history.getWindow().getDecorView()).contains("总价:¥45.0")));

        // WeChat takes the seat's pay request; once the provider reports it paid, it is in this user's 支付记录 alone
        AppRunner.weChatInstalled();
        PayActivity paying = AppRunner.start(PayActivity.class, pay);
        click(paying, R.id.wechat_pay);
        click(paying, R.id.pay_btn);
        assertTrue(AppRunner.weChatTookPayReq());
        // The order number comes from the OrderInfo in the pay Intent, so it is this booking that
        // gets marked paid.
        assertTrue(AppRunner.server().markCoachPaid(((OrderInfo) pay.getParcelableExtra("order")).getOrderNumber()));
        PayHistoryActivity paid = AppRunner.start(PayHistoryActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(paid.getWindow().getDecorView()).contains("45.0元")));
        // After logging in with another number, the same history screen must show its empty hint,
        // because the paid order belongs to the buyer only.
        AppRunner.legacyLogin("13900060033");
        PayHistoryActivity other = AppRunner.start(PayHistoryActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> other.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE));
    }
}
