/*
 * Pairs a week number with its list of days and compares instances by value on both.
 */
package app.calendar;

import java.util.ArrayList;

public final class CalendarWeek {
    public final ArrayList days;
    public final int week;

    public CalendarWeek(int week, ArrayList days) {
        this.week = week;
        this.days = days;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarWeek)) {
            return false;
        }
        CalendarWeek calendarWeek = (CalendarWeek) other;
        if (this.week != calendarWeek.week) {
            return false;
        }
        // The days list is dereferenced here and in hashCode, so a null days throws
        // NullPointerException.
        return this.days.equals(calendarWeek.days);
    }

    public final int hashCode() {
        // With week = 2, the result is days.hashCode() + 62. Equal instances always agree, since
        // both fields feed equals.
        return this.days.hashCode() + (Integer.hashCode(this.week) * 31);
    }

    public final String toString() {
        return "CalendarWeek(week=" + this.week + ", days=" + this.days + ")";
    }
}
