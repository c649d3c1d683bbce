/*
 * A composable restart lambda that holds a single MutableState. The tag chooses which of six
 * composables gets it. The constructor's flags are not kept, so each call uses a fixed
 * changed-flags value: 7 for tag 1 and 1 for the rest. Tags 2 and 3 both show LoadFailedDialog,
 * and tags 5 and 6 both show NetworkErrorDialog. Tags 7 and above reach StateSection.
 */
package app.ui;

import app.ads.ui.AdScreens;
import app.reader.ui.ReaderComposables;
import app.serial.AbstractEncoder;
import app.ui3.AppUtils;
import app.ui6.AppScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ItemOptionDispatcher implements Function2 {
    public final /* synthetic */ int tag;
    public final /* synthetic */ MutableState state;

    /**
     * The same MutableState instance is handed on at each invoke, so the composable reads and
     * writes the caller's state.
     */
    public /* synthetic */ ItemOptionDispatcher(int flags, int tag, MutableState mutableState) {
        this.tag = tag;
        this.state = mutableState;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int tag = this.tag;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (tag) {
            case 0:
                AppScreensKt.showRewardsBanner(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // The only branch using the constant 7; every other branch passes 1.
                AdScreens.StatusLabel(this.state, composer, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                AppUtils.LoadFailedDialog(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AppUtils.LoadFailedDialog(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                AppUtils.LastClassSection(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AbstractEncoder.NetworkErrorDialog(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                AbstractEncoder.NetworkErrorDialog(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for tag 7 and any value not listed above.
                ReaderComposables.StateSection(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
