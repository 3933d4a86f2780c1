package com.albenix.gangwantechlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts in the forms the screens show: days as "yyyy-MM-dd", times of day as "HH:mm". All
 * use the default time zone.
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The day that lies days after the given time, e.g. (now, 1) gives tomorrow.
     */
    public static String getDate(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY).format(calendar.getTime());
    }

    /**
     * The day that lies days after a "yyyy-MM-dd" day; "" when the text is no such day.
     */
    public static String getDate(String date, int days) {
        Date day = parseDay(date);
        return day == null ? "" : getDate(day.getTime(), days);
    }

    public static String getDateTime(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    public static String getDateTime(long time) {
        return getDateTime(new Date(time));
    }

    public static String getDateToString(long time) {
        return new SimpleDateFormat(DAY).format(new Date(time));
    }

    public static String getDateToStringInfo(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * Whole days from the second day to the first, e.g. ("2024-03-05", "2024-03-03") gives 2.
     * Unreadable days give 0.
     */
    public static int getGapCount(String endDate, String startDate) {
        Date end = parseDay(endDate);
        Date start = parseDay(startDate);
        if (end == null || start == null) {
            return 0;
        }
        // Rounding absorbs the hour a daylight saving change adds or takes away.
        return (int) Math.round((end.getTime() - start.getTime()) / (double) DAY_MILLIS);
    }

    /**
     * The day num days from today.
     */
    public static String getNextNumDayStr(int num) {
        return getDate(System.currentTimeMillis(), num);
    }

    /**
     * The week day of a "yyyy-MM-dd" day, e.g. "星期一"; "" when the text is no such day.
     */
    public static String getWeek(String date) {
        Date day = parseDay(date);
        if (day == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Compares two "yyyy-MM-dd" days: 1 when the first is later, 0 when they are the same day, 2
     * when the first is earlier and -1 when either cannot be read.
     */
    public static int isDateBigger(String first, String second) {
        Date a = parseDay(first);
        Date b = parseDay(second);
        if (a == null || b == null) {
            return -1;
        }
        if (a.getTime() > b.getTime()) {
            return 1;
        }
        return a.getTime() == b.getTime() ? 0 : 2;
    }

    private static Date parseDay(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
