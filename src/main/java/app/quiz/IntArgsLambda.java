/*
 * Holds a Modifier and three ints and, when invoked with a Composer and an Integer, forwards them
 * to A_2.j.
 */
package app.quiz;

import androidx.work.A_2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntArgsLambda implements Function2 {
    public final Modifier form;
    public final int startIndex;
    public final int endIndex;
    public final int count;

    public IntArgsLambda(Modifier form, int startIndex, int endIndex, int count) {
        this.form = form;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // endIndex is used only here, with its low bit set before q_2.W (2 becomes 3). startIndex
        // and count pass through untouched, with count as the last argument.
        int changed = q_2.W(endIndex | 1);
        int startIndex = this.startIndex;
        int count = this.count;
        A_2.j(form, startIndex, composer, changed, count);
        return Unit.INSTANCE;
    }
}
