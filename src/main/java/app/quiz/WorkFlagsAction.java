/*
 * Function2 over a Composer and an Integer that forwards one boolean, two Function0 callbacks and
 * a flags-derived value to A_2.o, A_2.p or A_2.r. Modes 0 and 1 pick A_2.o, modes 2 and 3 pick
 * A_2.p, and 4 or any other value picks A_2.r. The argument order is the same in all three calls.
 */
package app.quiz;

import androidx.work.A_2;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorkFlagsAction implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;
    /**
     * Only its low bit is forced before q_2.W: flags 8 becomes 9, and flags 9 stays 9.
     */
    public final int flags;

    public WorkFlagsAction(boolean z, Function0 first, Function0 second, int i, int mode) {
        this.mode = mode;
        flag = z;
        this.first = first;
        this.second = second;
        flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // The Integer is only unboxed with intValue, so null throws NullPointerException, and its
        // value is not used otherwise.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.o(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.o(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.p(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.p(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.r(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = q_2.W(flags | 1);
                    A_2.r(flag, first, second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
