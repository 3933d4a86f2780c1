/*
 * Logs in, opens the tourism list and waits for its four spots, then follows a tap on one spot
 * through ScenicTicketDetailActivity to the intent that opens TicketBookingActivity. Texts, extras
 * and view states are checked at each step. Robolectric records started activities instead of
 * launching them, so each next screen is started by hand from the intent the previous one
 * recorded.
 */
package com.albenix.ronghancheng.feature.service.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.TourismActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 38: browse scenic spots and view a spot's tickets, details and booking notes. */
@RunWith(RobolectricTestRunner.class)
public class ScenicTicketTest {

    @Test
    public void browseSpotsAndOpenTicketDetail() throws Exception {
        AppRunner.login("13900040001");
        TourismActivity list = AppRunner.start(TourismActivity.class, new Intent());
        RecyclerView recycle = list.findViewById(R.id.recycle);
        // The adapter fills only after its data loads, so the test polls the count instead of
        // reading it at once.
        assertTrue(AppRunner.waitUntil(() -> recycle.getAdapter().getItemCount() == 4));
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and idled before row 3 is read.
        recycle.scrollToPosition(3);
        AppRunner.idle();
        List<String> shown = AppRunner.texts(recycle.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(shown.toString(), shown.contains("韩城古城"));
        assertTrue(shown.toString(), shown.contains("¥80.00"));

        recycle.scrollToPosition(1);
        AppRunner.idle();
        recycle.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Taken from the shadow because Robolectric only records the start.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ScenicTicketDetailActivity.class.getName(), next.getComponent().getClassName());
        // The spot in row 1 carries id "201", the id TicketBookingTest opens directly.
        assertEquals("201", next.getStringExtra("id"));

        ScenicTicketDetailActivity detail = AppRunner.start(ScenicTicketDetailActivity.class, next);
        TextView name = detail.findViewById(R.id.tv_name);
        assertTrue(AppRunner.waitUntil(() -> "党家村".equals(name.getText().toString())));
        AppRunner.idle();
        shown = AppRunner.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("党家村 成人票"));
        assertTrue(shown.toString(), shown.contains("¥60.00"));
        assertTrue(shown.toString(), shown.contains("08:00-18:00"));

        detail.findViewById(R.id.tv_booking_note).performClick();
        AppRunner.idle();
        // The booking note appears in a window of its own, read here as the second window of the
        // detail.
        assertTrue(AppRunner.texts(AppRunner.windows(detail).get(1)).contains("预定须知"));

        RecyclerView tickets = detail.findViewById(R.id.recycle_ticket);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_open).getVisibility());
        tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_booking).performClick();
        Intent booking = shadowOf(detail).getNextStartedActivity();
        assertEquals(TicketBookingActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("党家村", booking.getStringExtra("name"));
        // The beans extra is a JSON string, so comparing index positions checks that the adult
        // ticket comes before the student ticket in the data handed to booking.
        assertTrue(booking.getStringExtra("beans").indexOf("成人票") < booking.getStringExtra("beans").indexOf("学生票"));
    }
}
