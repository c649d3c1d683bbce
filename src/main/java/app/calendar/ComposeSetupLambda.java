/*
 * Compose content lambda that holds a Modifier and two Function0 actions. It renders
 * AppScreensKt.ActionRow when kind is 0 and RecordUtils.ActionButtons for every other kind. Both
 * targets receive the modifier, then firstAction, then secondAction, unchanged.
 */
package app.calendar;

import app.records.RecordUtils;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeSetupLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 firstAction;
    public final Modifier modifier;
    public final int kind;
    public final kotlin.jvm.functions.Function0 secondAction;

    /**
     * i2 becomes kind. The int i is not stored.
     */
    public ComposeSetupLambda(Modifier modifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int h = T.q_2.W(439);
                kotlin.jvm.functions.Function0 function0 = this.firstAction;
                kotlin.jvm.functions.Function0 function02 = this.secondAction;
                AppScreensKt.ActionRow(this.modifier, function0, function02, composer, h);
                return ib.x_2.a;
            default:
                int h2 = T.q_2.W(1);
                kotlin.jvm.functions.Function0 function03 = this.firstAction;
                kotlin.jvm.functions.Function0 function04 = this.secondAction;
                RecordUtils.ActionButtons(this.modifier, function03, function04, composer, h2);
                return ib.x_2.a;
        }
    }
}
