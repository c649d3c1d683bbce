/*
 * A no-argument action that calls a Function2 with true and the element of a captured list at a
 * captured index.
 */
package app.ui8;

import java.util.List;

public final class SelectItemAction implements kotlin.jvm.functions.Function0 {
    public final List items;
    public final kotlin.jvm.functions.Function2 callback;
    public final int index;
    public final int kind;

    public SelectItemAction(kotlin.jvm.functions.Function2 function2, List list, int i, int i2) {
        this.kind = i2;
        this.callback = function2;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The list is read at invoke time, so the element passed is whatever sits at that
                // index then. An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
                // Both branches are the same.
                this.callback.invoke(Boolean.TRUE, this.items.get(this.index));
                return ib.x_2.a;
            default:
                this.callback.invoke(Boolean.TRUE, this.items.get(this.index));
                return ib.x_2.a;
        }
    }
}
