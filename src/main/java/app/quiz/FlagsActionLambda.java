package app.quiz;

import androidx.work.A_2;
import app.ui3.AppUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 casts target to Modifier and calls A_2.t. Any other mode casts it to String for TrackPageView.
 * A target of the wrong type fails with ClassCastException only when invoke runs.
 */
public final class FlagsActionLambda implements Function2 {
    public final int mode;
    public final boolean flagA;
    public final boolean flagB;
    public final int index;
    public final int count;
    public final Object target;

    public FlagsActionLambda(Object target, boolean a, boolean b, int index, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.flagA = a;
        this.flagB = b;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Index, not count, is the value that gets bit 0 set. Count is passed last,
                    // unchanged.
                    int changed = q_2.W(index | 1);
                    boolean flagBValue = flagB;
                    int countValue = count;
                    A_2.t((Modifier) target, flagA, flagBValue, composer, changed, countValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = q_2.W(index | 1);
                    boolean flagBValue = flagB;
                    int countValue = count;
                    AppUtils.TrackPageView((String) target, flagA, flagBValue, composer, changed, countValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
