/*
 * Calls one of five UI functions, chosen by kind, each with the two captured Function0 actions and
 * the Composer. Kinds 0 to 3 pass the captured changed value ORed with 1 through
 * updateChangedFlags. The default branch passes changed unaltered as its first argument, with a
 * constant flag instead. The incoming value is dereferenced only to fail on null; its value is
 * never used.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.ui.AdScreens;
import app.serial.AbstractEncoder;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final int changed;

    /**
     * This constructor takes an explicit kind for kinds 0 to 3. Any value above 3, or below 0,
     * reaches the default branch.
     */
    public ParamLambda(Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, so invoke takes the default branch and calls actionPairContent. The int i is
     * ignored.
     */
    public ParamLambda(int changed, Function0 first, Function0 second, int i) {
        this.kind = 4;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Function0 firstAction;
        Function0 secondAction;
        Composer composer = (Composer) composerObj;
        // The cast is to Integer, not Number, so any other boxed type throws ClassCastException.
        Integer num = (Integer) changedObj;
        switch (this.kind) {
            case 0:
                num.intValue();
                // For a stored changed of 0, the flags passed are updateChangedFlags(1).
                AppScreensKt.actionsRow(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                AdScreens.adDialog(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                AdScreens.adPrompt(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                AbstractEncoder.dialogContent(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                firstAction = this.first;
                secondAction = this.second;
                // Here the flags are the constant updateChangedFlags(433). The captured changed
                // goes in as the first argument, and the Composer comes before the two actions.
                int flags = RecomposeScopeImplKt.updateChangedFlags(433);
                android.support.v4.media.session.AppHelpers.actionPairContent(this.changed, flags, composer, firstAction, secondAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
