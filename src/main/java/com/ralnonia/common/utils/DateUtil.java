package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions. Screens show dates as yyyy-MM-dd (the default pattern here); the backend
 * uses yyyyMMdd and yyyyMMddHHmmss. Text that does not parse gives null (parse) or "" (format).
 */
public class DateUtil {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        return format;
    }

    public static Date parseDate(String date) {
        return parseDate(date, DEFAULT_PATTERN);
    }

    public static Date parseDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return formatter(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return formatter(pattern).format(date);
    }

    public static String dateToString(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * The date as yyyy-MM-dd.
     */
    public static String DateToShortStr(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    /**
     * Re-writes date text from one pattern to another, e.g. "20240131" (yyyyMMdd) to
     * "2024-01-31" (yyyy-MM-dd); "" when the text does not match fromPattern.
     */
    public static String fromStrToStr(String date, String fromPattern, String toPattern) {
        return format(parseDate(date, fromPattern), toPattern);
    }

    /**
     * Whole calendar days from second to first (first - second), ignoring the time of day.
     */
    public static int diffDate(Date first, Date second) {
        long day = 24L * 60 * 60 * 1000;
        long diff = startOfDay(first).getTimeInMillis() - startOfDay(second).getTimeInMillis();
        // Rounded, so a daylight-saving hour does not cut a day off.
        return (int) Math.round((double) diff / day);
    }

    /**
     * date (in pattern) moved by the given number of months, in the same pattern.
     */
    public static String getSpecialMonth(String date, String pattern, int months) {
        Date parsed = parseDate(date, pattern);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.add(Calendar.MONTH, months);
        return format(calendar.getTime(), pattern);
    }

    /**
     * First day (yyyy-MM-dd) of the month of the given yyyy-MM-dd date.
     */
    public static String getMonthBegin(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return DateToShortStr(calendar.getTime());
    }

    /**
     * Last day (yyyy-MM-dd) of the month of the given yyyy-MM-dd date.
     */
    public static String getMonthEnd(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return DateToShortStr(calendar.getTime());
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
