// Stand-in for datepickerlibrary's CalendarUtil (not served by any registry): formats "yyyy-MM-dd" dates as month/day and weekday.
package com.atuan.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parses yyyy-MM-dd; bad or null input gives an empty string, else month and day or weekday
 * character.
 */
public class CalendarUtil {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public static String FormatDateMD(String date) {
        Date parsed = parse(date);
        return parsed == null ? "" : new SimpleDateFormat("MM月dd日", Locale.CHINA).format(parsed);
    }

    public static String getWeekByFormat(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
