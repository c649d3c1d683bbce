/*
 * Orders ScheduleItem objects by handing their time fields to Oa.d_2.Z. Arguments of other types
 * throw ClassCastException.
 */
package app.reminder2;

import java.util.Comparator;

import app.bible.bean.ScheduleItem;

public final class ScheduleComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Oa.d_2.Z(((ScheduleItem) t).time, ((ScheduleItem) t2).time);
    }
}
