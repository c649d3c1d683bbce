/*
 * A composable body that renders one of three screens, chosen by kind, from a float, two captured
 * objects and a stored changed mask. Kind 0 renders ContextCallback.renderBlock with a
 * DailyViewModel and a Function1. Kind 1 renders BibleScreens.ErrorPanel and any other kind
 * renders ReaderScreensKt.EmptyState, each with two Function0 values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.ads.ContextCallback;
import app.guide.BibleScreens;
import app.guide.ReaderScreensKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaA implements Function2 {
    public final int kind;
    public final float value;
    public final Object first;
    public final Function second;
    public final int changed;

    /**
     * The caller's last argument picks the kind; the two Function0 values fill the first and
     * second slots in that order.
     */
    public ComposableLambdaA(float f, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.value = f;
        this.first = function0;
        this.second = function02;
        this.changed = i;
    }

    /**
     * Fixes the kind at 0, so an instance built here always renders renderBlock.
     */
    public ComposableLambdaA(DailyViewModel dailyViewModel, float f, Function1 function1, int i) {
        this.kind = 0;
        this.first = dailyViewModel;
        this.value = f;
        this.second = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                ContextCallback.renderBlock((DailyViewModel) this.first, this.value,
                        (Function1) this.second, composer, T.q_2.W(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BibleScreens.ErrorPanel(this.value, (Function0) this.first,
                        (Function0) this.second, composer, T.q_2.W(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ReaderScreensKt.EmptyState(this.value, (Function0) this.first,
                        (Function0) this.second, composer, T.q_2.W(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
