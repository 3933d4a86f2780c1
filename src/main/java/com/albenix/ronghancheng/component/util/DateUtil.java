package com.albenix.ronghancheng.component.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats of the dates the hotel date picker reports ("yyyy-MM-dd"; "yyyyMMdd" is read too).
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd", "yyyyMMdd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String date, String pattern) {
        Date parsed = parse(date);
        return parsed == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
    }

    /**
     * "2024-03-05" gives "03月05日".
     */
    public static String FormatDateMD(String date) {
        return format(date, "MM月dd日");
    }

    /**
     * "20240305" or "2024-03-05" gives "2024-03-05".
     */
    public static String FormatDateYMD(String date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * The day of the week as one character, without "周": "一" for Monday, "日" for Sunday.
     */
    public static String getWeekByFormat(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whole days from startDate to endDate, as text ("1" for one night); "0" when either date
     * cannot be read.
     */
    public static String getTwoDay(String endDate, String startDate) {
        Date end = parse(endDate);
        Date start = parse(startDate);
        if (end == null || start == null) {
            return "0";
        }
        long days = TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime() + TimeUnit.HOURS.toMillis(12));
        return String.valueOf(days);
    }
}
