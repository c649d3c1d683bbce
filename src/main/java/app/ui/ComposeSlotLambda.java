/*
 * Defers one of three composables that each take a Function0 action and a Function1 callback, and
 * runs it with the Composer given to invoke. switchId 0 calls HomeContent with flags from
 * updateChangedFlags(49); 1 calls ProfileSection and any other value calls BibleVoiceToggle, both
 * with flags from updateChangedFlags(1). The Integer argument is only null-checked.
 */
package app.ui;

import app.render.VoiceSettingsKt;
import app.ui5.AdsHelper;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeSlotLambda implements Function2 {
    public final int switchId;
    public final Function0 onAction;
    public final Function1 argument;

    /**
     * i2 selects the case; i is not stored.
     */
    public ComposeSlotLambda(Function0 function0, Function1 function1, int i, int i2) {
        this.switchId = i2;
        this.onAction = function0;
        this.argument = function1;
    }

    /**
     * Always selects ProfileSection; the int argument is not stored.
     */
    public ComposeSlotLambda(Function1 function1, Function0 function0, int i) {
        this.switchId = 1;
        this.argument = function1;
        this.onAction = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (switchId) {
            case 0:
                AdsHelper.HomeContent(ComposerKt.updateChangedFlags(49), p0, this.onAction, this.argument);
                return Unit.INSTANCE;
            case 1:
                int i = ComposerKt.updateChangedFlags(1);
                AdsHelper.ProfileSection(i, p0, this.onAction, this.argument);
                return Unit.INSTANCE;
            default:
                VoiceSettingsKt.BibleVoiceToggle(ComposerKt.updateChangedFlags(1), p0, this.onAction, this.argument);
                return Unit.INSTANCE;
        }
    }
}
