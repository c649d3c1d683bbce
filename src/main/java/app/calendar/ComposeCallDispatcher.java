/*
 * Packs the arguments of one of three composable calls so they can be replayed later as a
 * (Composer, Integer) function. Each constructor sets classId to 0, 1 or 2 and stores its
 * arguments in the untyped fields $day and $colors, plus $isSelected, $modifier and $$changed.
 * invoke casts those fields back to the types that constructor accepted and calls the matching
 * composable. Because each constructor sets classId itself, the casts in invoke always see the
 * types that the same constructor stored.
 */
package app.calendar;

import app.ads.ui.PlayerComponents;
import app.flow.ScreenComposables;
import app.ui6.AppHelpers;
import app.ui8.ChapterRepository;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallDispatcher implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Holds a Function1 for classId 0, a Function0 for classId 1, and the second ChapterRepository
     * for classId 2.
     */
    public final Object $colors;
    /**
     * Holds a CalendarDay, a String or the first ChapterRepository, depending on classId.
     */
    public final Object $day;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * Prayer day cell call, fixed at classId 0.
     */
    public ComposeCallDispatcher(Modifier modifier2, CalendarDay calendarDay, boolean z, kotlin.jvm.functions.Function1 function1, int i) {
        this.classId = 0;
        this.$modifier = modifier2;
        this.$day = calendarDay;
        this.$isSelected = z;
        this.$colors = function1;
        this.$$changed = i;
    }

    /**
     * Tag chip call, fixed at classId 1. The Function0 goes into $colors and the String into $day.
     */
    public ComposeCallDispatcher(Modifier modifier2, String str, kotlin.jvm.functions.Function0 function0, boolean z, int i) {
        this.classId = 1;
        this.$modifier = modifier2;
        this.$day = str;
        this.$colors = function0;
        this.$isSelected = z;
        this.$$changed = i;
    }

    /**
     * Tab label call, fixed at classId 2. The Modifier arrives last here but is still stored in
     * $modifier.
     */
    public ComposeCallDispatcher(ChapterRepository chapterRepository, ChapterRepository chapterRepository2, boolean z, Modifier modifier2, int i) {
        this.classId = 2;
        this.$day = chapterRepository;
        this.$colors = chapterRepository2;
        this.$isSelected = z;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored $$changed is OR-ed with 1 before going through T.q_2.W, so bit 0 is
                // always set in the value given to the callee. For example, a stored 6 becomes 7,
                // and a stored 7 stays 7.
                int changed = T.q_2.W(this.$$changed | 1);
                AppHelpers.drawPrayerDayCell(this.$modifier, (CalendarDay) this.$day, this.$isSelected, (kotlin.jvm.functions.Function1) this.$colors, composer, changed);
                return ib.x_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = T.q_2.W(this.$$changed | 1);
                PlayerComponents.TagChip(this.$modifier, (String) this.$day, (kotlin.jvm.functions.Function0) this.$colors, this.$isSelected, composer2, changed2);
                return ib.x_2.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = T.q_2.W(this.$$changed | 1);
                // Reached only through the ChapterRepository constructor, which fixes classId at
                // 2.
                ScreenComposables.TabLabelItem((ChapterRepository) this.$day, (ChapterRepository) this.$colors, this.$isSelected, this.$modifier, composer3, changed3);
                return ib.x_2.a;
        }
    }
}
