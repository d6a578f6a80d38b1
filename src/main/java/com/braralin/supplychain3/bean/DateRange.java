/*
 * Holds two dates set once at construction, with no check on their order or on null.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * A period from start to end, both included.
 */
public class DateRange implements Serializable {

    private final Date start;
    private final Date end;

    public DateRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this range even though the
     * fields are final.
     */
    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }
}
