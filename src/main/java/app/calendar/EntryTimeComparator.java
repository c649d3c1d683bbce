/*
 * Orders BookReadDurationBean entries by readDate in the reverse of the order compareNullable
 * defines.
 */
package app.calendar;

import app.audio.AppUiHelpers;
import app.bible.bean.BookReadDurationBean;
import java.util.Comparator;

public final class EntryTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The operands are swapped, second before first, which is what reverses the order. A
        // non-BookReadDurationBean argument throws ClassCastException.
        return AppUiHelpers.compareNullable(((BookReadDurationBean) second).readDate, ((BookReadDurationBean) first).readDate);
    }
}
