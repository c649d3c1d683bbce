/*
 * A two-argument function that renders one of two composables with the stored modifier and action,
 * chosen by caseId: 0 renders ClickableContent and any other value renders DeclarativeButton.
 */
package app.plan;

import app.record.RecordUtils;
import app.core.CalendarUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeStateFunction implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final Modifier owner;
    public final kotlin.jvm.functions.Function0 action;

    public ComposeStateFunction(Modifier modifier, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.caseId = i2;
        this.owner = modifier;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The two branches pass different constants, 1 here and 49 below, to the same
                // helper before forwarding its result.
                int changedFlags = T.q_2.W(1);
                RecordUtils.ClickableContent(this.owner, this.action, (Composer) obj, changedFlags);
                return ib.x_2.a;
            default:
                int changedFlags2 = T.q_2.W(49);
                CalendarUtils.DeclarativeButton(this.owner, this.action, (Composer) obj, changedFlags2);
                return ib.x_2.a;
        }
    }
}
