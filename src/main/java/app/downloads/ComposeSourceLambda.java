/*
 * Chooses between TimerComposables.TimerContent and VoiceSettingsKt.SettingsContent by the
 * selector captured last in the constructor. Either one receives the same state, Function1
 * callback, dismiss action and Composer.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.render.VoiceSettingsKt;
import app.timer.ui.TimerComposables;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSourceLambda implements Function2 {
    public final int $$default;
    public final SetStateAction $onDismiss;
    public final kotlin.jvm.functions.Function1 $onSpeedChange;
    public final MutableState $state;

    public ComposeSourceLambda(MutableState mutableState, kotlin.jvm.functions.Function1 function1, SetStateAction setStateAction, int i, int i2) {
        this.$$default = i2;
        this.$state = mutableState;
        this.$onSpeedChange = function1;
        this.$onDismiss = setStateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not an Integer makes the cast throw before any
        // composable runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Selector 0 picks TimerContent; every other value, including 1, picks SettingsContent.
        // Both calls pass T.q_2.W(1) rather than a captured mask.
        switch (this.$$default) {
            case 0:
                TimerComposables.TimerContent(this.$state, this.$onSpeedChange, this.$onDismiss, composer, T.q_2.W(1));
                break;
            default:
                VoiceSettingsKt.SettingsContent(this.$state, this.$onSpeedChange, this.$onDismiss, composer, T.q_2.W(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
