package app.ui8;

import T.p_2;
import T.q_2;
import f0.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.reader.ui.ReaderComposables;
import app.ui.SetStateAction;

public final class ActionLambda implements Function2 {
    // Selects which composable is recomposed: 0 = account screen, otherwise header
    public final int variant;
    public final m_2 dialogState;
    public final int index;
    public final SetStateAction onDone;

    /**
     * Any nonzero variant shows the header.
     */
    public ActionLambda(m_2 dialogState, int index, SetStateAction onDone, int i, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.index = index;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0 -> {
                p_2 composer2 = (p_2) composer;
                // The flags are always derived from the constant 1, not from any caller value. The
                // default branch does the same.
                int changed2 = q_2.W(1);
                ReaderComposables.showAccountScreen(this.dialogState, this.index, onDone,
                        composer2, changed2);
                return Unit.INSTANCE;
            }

            default -> {
                p_2 composer2 = (p_2) composer;
                int changed2 = q_2.W(1);
                ReaderComposables.ActivityHeader(this.dialogState, index, onDone, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }

}
