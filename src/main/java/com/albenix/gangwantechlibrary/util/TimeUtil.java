/*
 * Formats millisecond timestamps with SimpleDateFormat patterns, parses strings back into
 * timestamps, and turns elapsed time into relative Chinese phrases. postTimeToString feeds the gap
 * from now into postDelayToString.
 */
package com.albenix.gangwantechlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static String long2DateTime(long mtime,String formatTime){
        SimpleDateFormat format=new SimpleDateFormat(formatTime);
        return format.format(new Date(mtime));
    }

    public static String long2DateTime(long mtime){
        return long2DateTime(mtime, "yyyy-MM-dd HH:mm");
    }

    public static int long2DatesTime(long mtime){
        // The "ss" pattern yields only the seconds field, so the result is 0 to 59.
        String s=long2DateTime(mtime, "ss");
        return Integer.parseInt(s);
    }
    //获取日期
    public static String long2DayTime(long mtime){
        return long2DateTime(mtime, "yyyy-MM-dd");
    }
    /**
     * 将字符串转为时间戳，解析失败返回0
     */
    public static long String2Long(String user_time,String formatTime){
        SimpleDateFormat sdf = new SimpleDateFormat(formatTime);
        Date d;
        long times=0l;
        try {
            d = sdf.parse(user_time);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    //传入的时间单位为毫秒
    public static String postTimeToString(Long t){
        long now = System.currentTimeMillis();
        return postDelayToString(now - t);
    }


    public static long getDayDiff(long time1,long time2){
        // Whole days are floored and one is added. Equal times give 1, a 36-hour gap gives 2, and
        // an earlier time1 gives -1.
        if(time1<time2){
            return -1;
        }else if(time2==time1){
            return 1;
        }else return (time1-time2)/(1000l*60l*60l*24l)+1;
    }

    //毫秒
    public static String postDelayToString(Long delay){
        int min = (int) (delay/(1000*60));
        if(min == 0)
            return "刚刚";
        int hour = min/60;
        if(hour == 0)
            return String.format("%d分钟之前",min);
        int day = hour/24;
        if(day == 0)
            return String.format("%d小时之前",hour);
        // A month counts as 30 days and a year as 12 of those months. So 400 days gives 13 months
        // and "1年之前", while 90 minutes gives "1小时之前".
        int month = day/30;
        if (month == 0)
            return String.format("%d天之前",day);
        int year = month/12;
        if (year == 0)
            return String.format("%d月之前",month);
        return String.format("%d年之前",year);
    }
}
