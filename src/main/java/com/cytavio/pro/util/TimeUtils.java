/*
 * Turns timestamps into date strings and date strings into timestamps, using the device's default
 * time zone and locale. toDate, secondsToMonthDay, getWeek and timeStampToDate take seconds and
 * multiply by 1000 before building a Date. The two millis methods use their input directly.
 * date2TimeStamp returns milliseconds.
 */
package com.cytavio.pro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Used only by timeStampToDate; every other method makes its own formatter for each call.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static final String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static String toDate(long last) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd-HH:mm");
            // Seconds to milliseconds; for example, 90 becomes 90000.
            Date date = new Date(last * 1000);
            return format.format(date);
        } catch (Exception e) {
        }
        // Null is reached only if formatting throws.
        return null;
    }

    public static String millisToDateTime(long last) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd / HH:mm");
            Date date = new Date(last);
            return format.format(date);
        } catch (Exception e) {
        }
        return null;
    }


    public static String secondsToMonthDay(long last) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            Date date = new Date(last * 1000);
            return format.format(date);
        } catch (Exception e) {
        }
        return null;

    }

    public static String millisToMonthDayTime(long last) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
            Date date = new Date(last);
            return format.format(date);
        } catch (Exception e) {
        }
        return null;

    }

    /**
     * Gives the Chinese weekday label for a timestamp in seconds, using the default zone to decide
     * the day.
     */
    public static String getWeek(long timeS) {
        String week = null;
        Calendar cd = Calendar.getInstance();
        // The multiplication is done in long arithmetic, so large second values do not overflow
        // int.
        cd.setTime(new Date(timeS * 1000));
        int weekIndex = cd.get(Calendar.DAY_OF_WEEK);
        if (weekIndex == Calendar.SUNDAY)
            week = "周日";
        else if (weekIndex == Calendar.MONDAY)
            week = "周一";
        else if (weekIndex == Calendar.TUESDAY)
            week = "周二";
        else if (weekIndex == Calendar.WEDNESDAY)
            week = "周三";
        else if (weekIndex == Calendar.THURSDAY)
            week = "周四";
        else if (weekIndex == Calendar.FRIDAY)
            week = "周五";
        else if (weekIndex == Calendar.SATURDAY)
            week = "周六";
        return week;
    }


    /**
     * 将传入的日期，转为时间戳
     */
    public static long date2TimeStamp(String s) {
        try {
            String format = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // The date is parsed as local midnight of that day, and the result is in milliseconds,
            // not seconds.
            return sdf.parse(s).getTime();
        } catch (ParseException e) {
            // Text that cannot be parsed gives 0.
            return 0l;
        }
    }
    /**
     * 将传入的时间戳转为日期
     */
    public static String timeStampToDate(long printTime) {
        Date date = new Date(printTime * 1000);
        dateFormat.format(date);
        // The input is in seconds and is formatted as yyyy-MM-dd.
        return dateFormat.format(date);
    }

    /**
     * 获得是否是今天
     */
    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        // The year, month and day-of-month must all match, so a time earlier today still counts as
        // today.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
            && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
            && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }
}
