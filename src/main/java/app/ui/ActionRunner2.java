/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The kind field is fixed by whichever constructor ran and picks the
 * target. Kind 0 renders AdsHelper.SelectableContainer and kind 1 renders
 * ViewUtilsBase.ClickableIcon. The two kinds share fields, so action is typed loosely and cast
 * back in invoke.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionRunner2 implements Function2 {
    public final int kind;
    public final Modifier host;
    public final boolean enabled;
    public final int code;
    /**
     * Stored as the common Function type. Kind 0 keeps a b0.a_2 here and kind 1 keeps a Function0,
     * and invoke casts to the matching type.
     */
    public final Function action;
    public final int startIndex;
    public final int count;

    public ActionRunner2(Modifier host, boolean enabled, int code, b0.a_2 action, int startIndex, int count) {
        this.kind = 0;
        this.host = host;
        this.enabled = enabled;
        this.code = code;
        this.action = action;
        this.startIndex = startIndex;
        this.count = count;
    }

    public ActionRunner2(Modifier host, Function0 action, boolean enabled, int code, int startIndex, int ignored, int count) {
        this.kind = 1;
        this.host = host;
        this.action = action;
        this.enabled = enabled;
        this.code = code;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast above needs a non-null Integer, but its value is not passed on. The
                // flags come from startIndex with its lowest bit forced on, so 4 becomes 5 while 5
                // stays 5.
                int i = T.q_2.updateChangedFlags(this.startIndex | 1);
                b0.a_2 action = (b0.a_2) this.action;
                int i2 = this.count;
                app.ui5.AdsHelper.SelectableContainer(this.host, this.enabled, this.code, action, composer, i, i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike kind 0, this flag argument is built from the constant 1. startIndex is
                // passed to ClickableIcon as an ordinary argument next to count.
                int i3 = T.q_2.updateChangedFlags(1);
                int i4 = this.startIndex;
                int i5 = this.count;
                app.ui.util.ViewUtilsBase.ClickableIcon(this.host, (Function0) this.action,
                        this.enabled,
                        this.code, i4, composer2, i3, i5);
                return Unit.INSTANCE;
        }
    }
}
