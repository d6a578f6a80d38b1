/*
 * Callbacks taking a Joda DateTime, one for week-calendar changes and one for clicks.
 */
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnWeekCalendarChangedListener {
    void onWeekCalendarChanged(DateTime dateTime);

    void onWeekCalendarClick(DateTime dateTime);

}
