/*
 * Dispatches to one of three composables that take the same (MutableState, SetStateAction,
 * Composer, int) arguments, chosen by the selector given as the constructor's last argument. Each
 * call passes $$changed with its lowest bit set through T.q_2.W.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ads.ui.PlaybackSpeedUi;
import app.render.VoiceSettingsKt;
import app.timer.ui.TimerComposables;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagLambda implements Function2 {
    public final int $$default;
    public final SetStateAction $onStream;
    public final int $$changed;
    public final MutableState $state;

    public ComposeFlagLambda(MutableState mutableState, SetStateAction setStateAction, int i, int i2) {
        this.$state = mutableState;
        this.$onStream = setStateAction;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Selector 0 renders PlaybackSpeedUi.stateBanner and 1 renders
        // TimerComposables.PlayerLayout; any other value, such as 2 or -1, falls through to
        // VoiceSettingsKt.DialogContent.
        switch (this.$$default) {
            case 0:
                // $$changed | 1 forces bit 0 on: for a $$changed of 6, the value given to W is 7.
                PlaybackSpeedUi.stateBanner(this.$state, this.$onStream, composer, T.q_2.W(this.$$changed | 1));
                break;
            case 1:
                TimerComposables.PlayerLayout(this.$state, this.$onStream, composer, T.q_2.W(this.$$changed | 1));
                break;
            default:
                VoiceSettingsKt.DialogContent(this.$state, this.$onStream, composer, T.q_2.W(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
