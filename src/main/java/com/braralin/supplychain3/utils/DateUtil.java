package com.braralin.supplychain3.utils;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.DateRange;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them: days as yyyy-MM-dd, times as yyyy-MM-dd HH:mm:ss.
 * Server dates are read in any of the usual forms (2019-03-05 08:30:00, 2019-03-05T08:30:00,
 * 2019/3/5 8:30, 2019-03-05, /Date(ms)/). Weeks run Monday to Sunday.
 */
public class DateUtil {

    public static final String DAY = "yyyy-MM-dd";
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DAY : pattern, Locale.CHINA).format(date);
    }

    private static String format(Calendar c, String pattern) {
        return format(c.getTime(), pattern);
    }

    /**
     * The date in text, read with pattern first when one is given, then in any usual form. Null
     * when it cannot be read.
     */
    public static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        text = text.trim();
        if (text.startsWith("/Date(")) {
            try {
                return new Date(Long.parseLong(text.substring(6, text.indexOf(')')).replaceAll("[+-]\\d{4}$", "")));
            } catch (RuntimeException e) {
                return null;
            }
        }
        Date prefix = null;
        for (String p : TextUtils.isEmpty(pattern) ? PATTERNS : withFirst(pattern)) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(text, pos);
            if (d != null && pos.getIndex() == text.length()) {
                return d;
            }
            if (d != null && prefix == null) {
                prefix = d;
            }
        }
        return prefix;
    }

    private static String[] withFirst(String pattern) {
        String[] all = new String[PATTERNS.length + 1];
        all[0] = pattern;
        System.arraycopy(PATTERNS, 0, all, 1, PATTERNS.length);
        return all;
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * date rewritten in pattern ("" for yyyy-MM-dd). Empty stays "", text that is no date is kept.
     */
    public static String getFormatDate(String date, String pattern) {
        return getFormatDate(date, "", pattern);
    }

    public static String getFormatDate(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        if (d == null) {
            return date == null ? "" : date;
        }
        return format(d, toPattern);
    }

    /**
     * Like getFormatDate, with yyyy-MM-dd HH:mm:ss when pattern is "".
     */
    public static String getFormatDateHms(String date, String pattern) {
        return getFormatDate(date, "", TextUtils.isEmpty(pattern) ? TIME : pattern);
    }

    /**
     * 1 when date1 is later than date2, -1 when earlier, 0 when equal or either cannot be read.
     */
    public static int compareDate(String date1, String date2, String pattern) {
        Date d1 = parse(date1, pattern);
        Date d2 = parse(date2, pattern);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Integer.signum(d1.compareTo(d2));
    }

    /**
     * The day x days after date (before it when x is negative), as yyyy-MM-dd.
     */
    public static String getDayX(String date, int x) {
        Date d = parse(date, "");
        if (d == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, x);
        return format(c, DAY);
    }

    /**
     * The time minutes after time (before it when negative), in pattern.
     */
    public static String getTimeByMinute(String time, int minutes, String pattern) {
        Date d = parse(time, "");
        if (d == null) {
            return time;
        }
        return format(new Date(d.getTime() + minutes * 60000L), pattern);
    }

    /**
     * Now plus minutes, as yyyy-MM-dd HH:mm.
     */
    public static String getTimeToPoint(int minutes) {
        return format(new Date(System.currentTimeMillis() + minutes * 60000L), "yyyy-MM-dd HH:mm");
    }

    /**
     * For a message list: the time for today, 昨天 for yesterday, MM-dd this year, else the day.
     */
    public static String getRecentlyDate(String date) {
        Date d = parse(date, "");
        if (d == null) {
            return date == null ? "" : date;
        }
        Calendar day = today();
        if (!d.before(day.getTime())) {
            return format(d, "HH:mm");
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (!d.before(day.getTime())) {
            return "昨天 " + format(d, "HH:mm");
        }
        return format(d, format(d, "yyyy").equals(format(new Date(), "yyyy")) ? "MM-dd" : DAY);
    }

    /**
     * date read with pattern ("" for any usual form); now when it is empty or cannot be read.
     */
    public static Calendar getStringToCalendar(String date, String pattern) {
        Calendar c = Calendar.getInstance();
        Date d = parse(date, pattern);
        if (d != null) {
            c.setTime(d);
        }
        return c;
    }

    /**
     * Milliseconds of a yyyy-MM-dd HH:mm:ss time, 0 when it cannot be read.
     */
    public static long getStringToLong(String time) {
        return getStringToLong2(time, TIME);
    }

    public static long getStringToLong2(String time, String pattern) {
        Date d = parse(time, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static String getLongToString(long millis) {
        return format(new Date(millis), DAY);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getSystemDate() {
        return format(new Date(), DAY);
    }

    public static String getSystemTime() {
        return format(new Date(), TIME);
    }

    public static String getTodayDate() {
        return format(new Date(), DAY);
    }

    public static String getTodayDate(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getTomorrowDate() {
        Calendar c = today();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return format(c, DAY);
    }

    private static Calendar monday(int weeksAgo) {
        Calendar c = today();
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // days since Monday
        c.add(Calendar.DAY_OF_MONTH, -offset - 7 * weeksAgo);
        return c;
    }

    public static String getWeekFristDay() {
        return format(monday(0), DAY);
    }

    public static String getWeekLastDay() {
        Calendar c = monday(0);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return format(c, DAY);
    }

    public static String getUpWeekFristDay() {
        return format(monday(1), DAY);
    }

    public static String getUpWeekLastDay() {
        Calendar c = monday(1);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return format(c, DAY);
    }

    private static Calendar firstOfMonth(int months) {
        Calendar c = today();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c;
    }

    public static String getMonthFristDay() {
        return getMonthFristDay(0);
    }

    /**
     * First day of the month months from this one: 0 this month, -1 the last.
     */
    public static String getMonthFristDay(int months) {
        return format(firstOfMonth(months), DAY);
    }

    public static String getMonthLastDay() {
        return getMonthLastDay(1);
    }

    /**
     * The day before the first of the month months from this one: 1 gives the end of this month,
     * 0 the end of the last.
     */
    public static String getMonthLastDay(int months) {
        Calendar c = firstOfMonth(months);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return format(c, DAY);
    }

    /**
     * 1 January of the year years from this one: 0 this year, -1 the last.
     */
    public static String getYearsFristDay(int years) {
        Calendar c = today();
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.add(Calendar.YEAR, years);
        return format(c, DAY);
    }

    /**
     * The day before 1 January of the year years from this one: 1 gives the end of this year, 0 the
     * end of the last.
     */
    public static String getYearsLastDay(int years) {
        Calendar c = today();
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return format(c, DAY);
    }

    public static Date getFirstDayOfQuarter(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getLastDayOfQuarter(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getFirstDayOfQuarter(date));
        c.add(Calendar.MONTH, 3);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    /**
     * The quarter before the current one.
     */
    public static DateRange getLastQuarter() {
        Calendar c = Calendar.getInstance();
        c.setTime(getFirstDayOfQuarter(new Date()));
        c.add(Calendar.MONTH, -3);
        return new DateRange(c.getTime(), getLastDayOfQuarter(c.getTime()));
    }
}
