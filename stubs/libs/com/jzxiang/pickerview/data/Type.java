// Stand-in for the TimePickerDialog library's Type (com.jzxiang.pickerview.data): which wheels the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** year, month, day, hour, minute */
    ALL,
    /** year, month, day */
    YEAR_MONTH_DAY
}
