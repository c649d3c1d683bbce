/*
 * A composable restart lambda with two targets: tag 0 calls showQuizResult and any other tag calls
 * ToggleIconRow. Both receive the same flags, Composer, action and enabled values.
 */
package app.ui;

import app.ads.ui.AdScreens;
import app.ui6.AppScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;

public final class FlagDispatcher implements Function2 {
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int tag;
    public final /* synthetic */ int value;

    public /* synthetic */ FlagDispatcher(boolean enabled, Function0 function0, int value, int tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.action = function0;
        this.value = value;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int tag = this.tag;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (tag) {
            case 0:
                // The stored value gets its lowest bit set; for example, 0 becomes 1 and 6 becomes
                // 7.
                AppScreensKt.showQuizResult(ComposerKt.updateChangedFlags(this.value | 1), composer, this.action, this.enabled);
                return Unit.INSTANCE;
            default:
                AdScreens.ToggleIconRow(ComposerKt.updateChangedFlags(this.value | 1), composer, this.action, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
