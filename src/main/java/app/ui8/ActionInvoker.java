/*
 * Composable callback that redraws ReaderComposables.statusIndicator, passing the stored first
 * value as content and the stored second value, with bit 1 set and run through T.q_2.W, as its
 * flags.
 */
package app.ui8;

import app.reader.ui.ReaderComposables;
import androidx.compose.runtime.Composer;

public final class ActionInvoker implements kotlin.jvm.functions.Function2 {
    public final int first;
    public final int second;

    public ActionInvoker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = T.q_2.W(this.second | 1);
        ReaderComposables.statusIndicator(this.first, updatedFlags, composer);
        return ib.x_2.a;
    }
}
