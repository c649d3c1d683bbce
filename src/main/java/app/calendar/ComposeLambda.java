/*
 * Compose content lambda that, when invoked with a Composer and an int, renders one of three
 * composables chosen by kind: MainStatusContent for 0, ConfirmationContent for 1, and
 * RecordUtils.ToggleContent otherwise. primary and secondary hold kind-specific arguments typed as
 * Object and are cast back in invoke, so the constructor and kind used must agree with those
 * casts.
 */
package app.calendar;

import app.startup.MainViewModel;
import app.records.RecordUtils;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final Object primary;
    public final int kind;
    public final Object secondary;

    /**
     * Always produces kind 0. The int argument i is not stored.
     */
    public ComposeLambda(MainViewModel mainViewModel, MutableState mutableState, boolean z, int i) {
        this.kind = 0;
        this.primary = mainViewModel;
        this.secondary = mutableState;
        this.enabled = z;
    }

    /**
     * i2 becomes kind and i is not stored. For kind 1, function must be a Function0; for any other
     * kind, a Function1. Otherwise the cast in invoke throws ClassCastException.
     */
    public ComposeLambda(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.Function function, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.primary = function0;
        this.secondary = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int h1 = T.q_2.W(49);
                AppScreensKt.MainStatusContent((MainViewModel) this.primary, (MutableState) this.secondary, this.enabled, composer, h1);
                return ib.x_2.a;
            case 1:
                int h = T.q_2.W(385);
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.secondary;
                AppScreensKt.ConfirmationContent(this.enabled, (kotlin.jvm.functions.Function0) this.primary, function0, composer, h);
                return ib.x_2.a;
            // Every kind except 0 and 1 lands here, including values above 1 from the second
            // constructor.
            default:
                int h2 = T.q_2.W(385);
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.primary;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.secondary;
                RecordUtils.ToggleContent(this.enabled, function02, function1, composer, h2);
                return ib.x_2.a;
        }
    }
}
