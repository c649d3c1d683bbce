/*
 * Renders AppScreens.ButtonSurface with the stored mode and action when invoked with a Composer
 * and an Integer. Bit 0 is ORed into the stored flags before ComposerKt.updateChangedFlags, so
 * stored 4 becomes 5. The Integer is unboxed and discarded.
 */
package app.ui8;

import app.flow.AppScreens;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowLambda implements Function2 {
    public final Function1 action;
    public final int flags;
    public final int mode;

    public ShowLambda(int mode, int flags, Function1 action) {
        this.mode = mode;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        AppScreens.ButtonSurface(this.mode, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
