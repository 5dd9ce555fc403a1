// Stand-in for NCalendar's listener (com.necer.ncalendar, not served here).
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** The chosen day, on every change and once when the listener is set. */
    void onCalendarChanged(LocalDate date);
}
