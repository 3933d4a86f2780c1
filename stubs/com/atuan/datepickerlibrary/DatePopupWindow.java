// Stand-in for datepickerlibrary's DatePopupWindow (not served by any registry): a popup calendar of the months from
// the given date on (group = month, child = day of month - 1); the first tapped day is the start, the second the end,
// and then the listener gets both as "yyyy-MM-dd" with their positions.
package com.atuan.datepickerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Popup of six months from the given date's month (today if the date is null), each a seven-column
 * grid of weekday labels, leading blanks and days, with group 0's days before that date disabled.
 * Taps go through pick: a tap with no start, with a finished range, or on or before the start sets
 * a new start; the next later tap sets the end, reports both dates and positions to the listener
 * and dismisses. builder() also shows it at the bottom of the anchor's window.
 */
public class DatePopupWindow extends PopupWindow {
    private static final int MONTHS = 6;
    private static final int SELECTED = 0xFF1E88E5;

    private final Activity activity;
    private final Calendar first;
    private final DateOnClickListener listener;
    private final List<List<TextView>> cells = new ArrayList<>();
    private int startGroup;
    private int startChild;
    private int endGroup;
    private int endChild;

    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroupPosition, int startChildPosition,
                     int endGroupPosition, int endChildPosition);
    }

    private DatePopupWindow(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.listener = builder.listener;
        this.first = Calendar.getInstance();
        first.setTime(builder.date == null ? new Date() : builder.date);
        startGroup = builder.startGroup;
        startChild = builder.startChild;
        endGroup = builder.endGroup;
        endChild = builder.endChild;
        // With initDay and no preset start, the given day and the next are selected; given January
        // 31 this gives start (0,30) and end (1,0).
        if (builder.initDay && startGroup < 0) {
            Calendar tomorrow = (Calendar) first.clone();
            tomorrow.add(Calendar.DATE, 1);
            startGroup = 0;
            startChild = first.get(Calendar.DAY_OF_MONTH) - 1;
            endGroup = tomorrow.get(Calendar.MONTH) == first.get(Calendar.MONTH) ? 0 : 1;
            endChild = tomorrow.get(Calendar.DAY_OF_MONTH) - 1;
        }
        setContentView(buildContent());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        markSelection();
    }

    private View buildContent() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(16, 16, 16, 16);
        TextView title = new TextView(activity);
        title.setText("请选择入住和离店日期");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        list.addView(title);
        for (int group = 0; group < MONTHS; group++) {
            Calendar month = month(group);
            TextView monthTitle = new TextView(activity);
            monthTitle.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime()));
            monthTitle.setPadding(0, 24, 0, 8);
            list.addView(monthTitle);
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(7);
            String[] week = {"日", "一", "二", "三", "四", "五", "六"};
            for (String w : week) {
                grid.addView(cell(w));
            }
            // DAY_OF_WEEK counts Sunday as 1, so a month starting on a Wednesday (4) gets three
            // blanks.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                grid.addView(cell(""));
            }
            List<TextView> days = new ArrayList<>();
            int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int child = 0; child < count; child++) {
                TextView day = cell(String.valueOf(child + 1));
                boolean past = group == 0 && child < first.get(Calendar.DAY_OF_MONTH) - 1;
                day.setEnabled(!past);
                day.setTextColor(past ? Color.LTGRAY : Color.DKGRAY);
                final int g = group;
                final int c = child;
                day.setOnClickListener(v -> pick(g, c));
                days.add(day);
                grid.addView(day);
            }
            cells.add(days);
            list.addView(grid);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        return scroll;
    }

    private TextView cell(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        view.setPadding(0, 12, 0, 12);
        view.setLayoutParams(params);
        return view;
    }

    private Calendar month(int group) {
        Calendar month = (Calendar) first.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, group);
        return month;
    }

    private void pick(int group, int child) {
        boolean beforeStart = group < startGroup || (group == startGroup && child <= startChild);
        if (startGroup < 0 || endGroup >= 0 || beforeStart) {
            startGroup = group;
            startChild = child;
            endGroup = -1;
            endChild = -1;
            markSelection();
            return;
        }
        endGroup = group;
        endChild = child;
        markSelection();
        if (listener != null) {
            listener.getDate(date(startGroup, startChild), date(endGroup, endChild), startGroup, startChild,
                    endGroup, endChild);
        }
        dismiss();
    }

    private String date(int group, int child) {
        Calendar day = month(group);
        day.set(Calendar.DAY_OF_MONTH, child + 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    private void markSelection() {
        for (int g = 0; g < cells.size(); g++) {
            for (int c = 0; c < cells.get(g).size(); c++) {
                boolean selected = (g == startGroup && c == startChild) || (g == endGroup && c == endChild);
                cells.get(g).get(c).setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private final Date date;
        private final View anchor;
        private int startGroup = -1;
        private int startChild = -1;
        private int endGroup = -1;
        private int endChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Activity activity, Date date, View anchor) {
            this.activity = activity;
            this.date = date;
            this.anchor = anchor;
        }

        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePopupWindow builder() {
            DatePopupWindow window = new DatePopupWindow(this);
            window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
