/*
 * A composable restart lambda that holds only a Function1. The tag chooses which composable
 * receives it. The constructor's flags argument is not kept, so each branch passes a fixed
 * changed-flags constant, 1 or 7, whatever the caller had. Tags 2 and 3 make the same call, as do
 * tags 4 and 5. Tags 7 and above reach observeStatus.
 */
package app.ui;

import app.ads.ContextCallback;
import app.analytics2.ComposeHelpers;
import app.guide.ComposeScreensKt;
import app.ui.util.ViewUtilsBase;
import app.ui6.AppScreensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import widgets.CallbackWidgets;

public final class ItemClickDispatcher implements Function2 {
    public final /* synthetic */ int tag;
    public final /* synthetic */ Function1 callback;

    /**
     * Only the tag and the callback are kept; flags does not reach invoke.
     */
    public /* synthetic */ ItemClickDispatcher(int flags, int tag, Function1 function1) {
        this.tag = tag;
        this.callback = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int tag = this.tag;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (tag) {
            case 0:
                // Tags 0, 6 and the default pass the constant 7; the others pass 1.
                AppScreensKt.AnimatedContainer(this.callback, composer, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                ViewUtilsBase.CallbackContent(this.callback, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ContextCallback.CallbackSection(this.callback, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ContextCallback.CallbackSection(this.callback, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                CallbackWidgets.CallbackPanel(this.callback, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CallbackWidgets.CallbackPanel(this.callback, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ComposeHelpers.ObserveStateChanges(this.callback, composer, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                // Reached for tag 7 and any value not listed above.
                ComposeScreensKt.observeStatus(this.callback, composer, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
