/*
 * Callbacks taking a Joda DateTime, one for calendar changes and one for clicks.
 */
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnCalendarChangedListener {
    void onCalendarChanged(DateTime dateTime);

    void onCalendarClick(DateTime dateTime);
}
