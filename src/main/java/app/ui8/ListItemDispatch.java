package app.ui8;

import java.util.List;

import app.ui6.AppScreensKt;

/**
 * Reports the item at the current index to onItem, together with that index.
 */
public final class ListItemDispatch extends pb.i_2 implements xb.e_2 {
    public final List items;
    public final xb.e_2 onItem;
    public final r5.r_2 indexSource;

    public ListItemDispatch(List list, xb.e_2 onItem, r5.r_2 indexSource, nb.c_2 completion) {
        super(2, completion);
        this.items = list;
        this.onItem = onItem;
        this.indexSource = indexSource;
    }

    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new ListItemDispatch(this.items, this.onItem, this.indexSource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListItemDispatch job = (ListItemDispatch) create((Ib.y_2) scope, (nb.c_2) completion);
        ib.x_2 unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        List list = this.items;
        // An empty list skips the callback entirely, so the index is never read.
        if (!list.isEmpty()) {
            r5.r_2 pageState = this.indexSource;
            // The index is read twice and must stay within 0..size-1, or List.get throws
            // IndexOutOfBoundsException.
            this.onItem.invoke(list.get(pageState.h()), new Integer(pageState.h()));
        }
        return ib.x_2.a;
    }
}
