/*
 * Coroutine body that hands onItem the list entry at the pager's current page, together with that
 * page number. Nothing happens for an empty list.
 */
package app.ui8;

import java.util.List;

import app.ui6.AppScreensKt;

public final class ListItemDispatch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final kotlin.jvm.functions.Function2 onItem;
    public final androidx.compose.foundation.pager.PagerState indexSource;

    public ListItemDispatch(List list, kotlin.jvm.functions.Function2 onItem, androidx.compose.foundation.pager.PagerState indexSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.items = list;
        this.onItem = onItem;
        this.indexSource = indexSource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ListItemDispatch(this.items, this.onItem, this.indexSource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListItemDispatch job = (ListItemDispatch) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        List list = this.items;
        // The pager's current page must be below the list size, otherwise get throws
        // IndexOutOfBoundsException.
        if (!list.isEmpty()) {
            androidx.compose.foundation.pager.PagerState pageState = this.indexSource;
            // The current page is read twice, once for the lookup and once for the boxed index.
            // With five items on page 2, the call is onItem(items.get(2), 2).
            this.onItem.invoke(list.get(pageState.getCurrentPage()), new Integer(pageState.getCurrentPage()));
        }
        return ib.x_2.a;
    }
}
