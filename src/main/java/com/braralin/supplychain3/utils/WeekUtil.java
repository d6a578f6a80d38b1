/*
 * Lists the Monday-to-Sunday weeks of a year as yyyy-MM-dd string pairs, using a Calendar where
 * weeks start on Monday and week 1 is the first week that lies wholly inside the year.
 * getWeeksByYear asks getWeekNumByYear for the count, then pairs getYearWeekFirstDay and
 * getYearWeekEndDay for each week. getNowWeek turns those pairs into labels and prints which week
 * holds today. Every public method except main throws NullPointerException for years outside 1900
 * to 9999.
 */
package com.braralin.supplychain3.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekUtil {

    public static void main(String[] args) {
        getNowWeek(2001);
    }

    /**
     * 获得指定年的所有周日期，并打印当前日期所属周
     */
    public static List<String> getNowWeek(int year) {
        List<String> temp = new ArrayList<String>();
        // Stays -1 when today falls in none of the year's weeks, and that is the value printed for
        // any year other than the current one.
        int now_week = -1;
        List<String[]> weeksByYear = getWeeksByYear(year);
        for (int i = 0; i < weeksByYear.size(); i++) {
            String[] strings = weeksByYear.get(i);
            String start = strings[0];
            String end = strings[1];
            temp.add("第" + (i+1)  + "周 " + start + " " + end);

            long _start = DateUtil.getStringToLong2(start, "yyyy-MM-dd");
            long _end = DateUtil.getStringToLong2(end, "yyyy-MM-dd");
            long now = DateUtil.getStringToLong2(DateUtil.getTodayDate(), "yyyy-MM-dd");
            // 包含恰好是周一或周日的情况
            if (now <= _end && now >= _start) {
                now_week = i + 1;
            }

        }
        System.out.println("当前为第几周=" + now_week);
        return temp;
    }

    public static List<String[]> getWeeksByYear(int year) {
        if (!(year >= 1900 && year <= 9999)) {
            throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
        }
        int weeks = getWeekNumByYear(year);
        List<String[]> result = new ArrayList(weeks);
        for (int i = 1; i <= weeks; i++) {
            String[] tempWeek = {getYearWeekFirstDay(year, i), getYearWeekEndDay(year, i)};
            result.add(tempWeek);
        }
        return result;
    }

    /**
     * 根据年度获取周数
     *
     * @param year
     * @return
     */
    public static int getWeekNumByYear(int year) {
        if (!(year >= 1900 && year <= 9999)) {
            throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
        }
        int result = 52;
        // Week 53's Monday is resolved by the lenient Calendar, so in a year with only 52 full
        // weeks it rolls into the next year and the year prefix no longer matches. Example: when 1
        // January is a Monday, week 1 starts that day and week 53 starts 364 days later, on 31
        // December of a non-leap year, so the year gets 53 weeks.
        if (getYearWeekFirstDay(year, 53).substring(0, 4).equals(year + "")) {
            result = 53;
        }
        return result;
    }

    // 取得指定年第N周的第一天
    public static String getYearWeekFirstDay(int yearNum, int weekNum) {
        if (!(yearNum >= 1900 && yearNum <= 9999)) {
            throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
        }
        // The instance carries the current time of day, but only the date survives getFormatDate,
        // so the result does not depend on the clock time.
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 以周一为首日
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);// 周一
        cal.setMinimalDaysInFirstWeek(7);// 设置每周最少为7天
        cal.set(Calendar.YEAR, yearNum); // 设置年份
        cal.set(Calendar.WEEK_OF_YEAR, weekNum); // 设置周
        return getFormatDate(cal.getTime());
    }

    // 取得指定年第N周的最后一天
    public static String getYearWeekEndDay(int yearNum, int weekNum) {
        if (!(yearNum >= 1900 && yearNum <= 9999)) {
            throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
        }
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 以周一为首日
        // Only the day of week differs from getYearWeekFirstDay, so this gives the Sunday six days
        // after that week's Monday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);// 周日
        cal.setMinimalDaysInFirstWeek(7);// 设置每周最少为7天
        cal.set(Calendar.YEAR, yearNum); // 设置年份
        cal.set(Calendar.WEEK_OF_YEAR, weekNum); // 设置周
        return getFormatDate(cal.getTime());
    }

    private static String getFormatDate(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }

}
