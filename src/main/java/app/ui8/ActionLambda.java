/*
 * Wraps one of two ReaderComposables calls as a two-argument function that a composer can call to
 * recompose it. The constructor captures a Modifier, an index and a SetStateAction. invoke casts
 * its first argument to Composer and forwards the captured values with a flag computed by
 * q_2.W(1).
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import T.q_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.reader.ui.ReaderComposables;
import app.ui.SetStateAction;

public final class ActionLambda implements Function2 {
    // Selects which composable is recomposed: 0 = account screen, otherwise header
    public final int variant;
    public final Modifier dialogState;
    public final int index;
    public final SetStateAction onDone;

    public ActionLambda(Modifier dialogState, int index, SetStateAction onDone, int i, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.index = index;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changed2 = q_2.W(1);
                ReaderComposables.showAccountScreen(this.dialogState, this.index, onDone,
                        composer2, changed2);
                return Unit.INSTANCE;
            }

            default -> {
                Composer composer2 = (Composer) composer;
                int changed2 = q_2.W(1);
                ReaderComposables.ActivityHeader(this.dialogState, index, onDone, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }

}
