/*
 * Captures a modifier, a list of items, a timestamp and a selection callback, and passes them to
 * AppHelpers.drawMonthCalendar when invoked with a Composer.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui6.AppHelpers;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeekItemsLambda implements Function2 {
    public final List $items;
    public final Modifier $key;
    public final Function1 $model;
    public final long $timestamp;

    /**
     * The fields keep their names as declared: $key holds the modifier and $model holds onSelect.
     * The int i is ignored.
     */
    public WeekItemsLambda(Modifier modifier2, List items, long timestamp, Function1 onSelect, int i) {
        this.$key = modifier2;
        this.$items = items;
        this.$timestamp = timestamp;
        this.$model = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The incoming int is not used; the flags passed are the constant updateChangedFlags(7).
        AppHelpers.drawMonthCalendar(this.$key, this.$items, this.$timestamp, this.$model, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
