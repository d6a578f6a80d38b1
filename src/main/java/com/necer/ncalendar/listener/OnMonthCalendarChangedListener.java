/*
 * Callbacks taking a Joda DateTime, one for month-calendar changes and one for clicks.
 */
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnMonthCalendarChangedListener {
    void onMonthCalendarChanged(DateTime dateTime);

    void onMonthCalendarClick(DateTime dateTime);

}
