/*
 * Wraps a stored ViewCallback as a two-argument function. Given a Composer and an Integer, it
 * renders ReaderComposables.BackHandler with that callback and returns Unit. The constructor's
 * flags argument is not stored, and mode only picks the switch branch.
 */
package app.ui8;

import app.reader.ui.ReaderComposables;
import app.ui.ViewCallback;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class ClickLambda implements Function2 {
    public final ViewCallback state;
    public final int mode;

    public ClickLambda(ViewCallback state, int flags, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every mode renders the same thing. The second
        // argument must be a non-null Integer, or the cast or getClass throws.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ReaderComposables.BackHandler(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ReaderComposables.BackHandler(this.state, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
