/*
 * Replays a VerseScreensKt.showNumberPicker call with captured arguments as a function of
 * (Composer, ignored) that returns Unit.
 */
package app.ui9;

import app.guide.VerseScreensKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListRenderer implements Function2 {
    public final boolean enabled;
    public final int minValue;
    public final int maxValue;
    public final int changedBits;
    public final int extraBits;
    /**
     * initialValue is a long and is passed between minValue and maxValue in the picker call.
     */
    public final long initialValue;
    public final List items;
    public final Modifier modifier;
    public final Function1 onValueChange;

    /**
     * Parameters fill fields by position despite their names: stepValue goes to enabled, minTime
     * to minValue, selectedDate to initialValue, inputs to maxValue, side to changedBits and
     * minWidth to extraBits.
     */
    public ListRenderer(Modifier modifier, List currentWeek, boolean stepValue, int minTime, long selectedDate, int inputs, Function1 it, int side, int minWidth) {

        this.modifier = modifier;
        this.items = currentWeek;
        this.enabled = stepValue;
        this.minValue = minTime;
        this.initialValue = selectedDate;
        this.maxValue = inputs;
        this.onValueChange = it;
        this.changedBits = side;
        this.extraBits = minWidth;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content = (Composer) o1;
        // Bit 0 is set on changedBits before updateChangedFlags, and extraBits is passed through
        // unchanged as the last argument.
        int index = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        VerseScreensKt.showNumberPicker(this.modifier, this.items, this.enabled, this.minValue, this.initialValue, this.maxValue, this.onValueChange, content, index, this.extraBits);
        return Unit.INSTANCE;
    }
}
