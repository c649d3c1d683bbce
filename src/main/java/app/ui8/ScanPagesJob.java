/*
 * A coroutine body that sets progress to 1.0 and found to PlanDp.of(0), then checks whether the
 * lazy list has reached a given item. It takes the index of the last visible item and subtracts
 * one. Only when the result equals expectedIndex does it set the view model's page state to false.
 */
package app.ui8;

import kotlinx.coroutines.CoroutineScope;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ScanPagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int expectedIndex;
    public final MutableState found;
    public final MutableState progress;
    public final LazyListState document;
    public final BibleViewModel viewModel;

    public ScanPagesJob(int expectedIndex, LazyListState document, BibleViewModel viewModel, MutableState progress, MutableState found, Continuation continuation) {
        super(2, continuation);
        this.expectedIndex = expectedIndex;
        this.document = document;
        this.viewModel = viewModel;
        this.progress = progress;
        this.found = found;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState progress = this.progress;
        MutableState found = this.found;
        return new ScanPagesJob(this.expectedIndex, this.document, this.viewModel, progress, found, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScanPagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppScreensKt.rethrowIfError(obj);
        this.progress.setValue(Float.valueOf(1.0f));
        int lastIndex = 0;
        this.found.setValue(app.plan.PlanDp.of(0));
        try {
            LazyListLayoutInfo layoutInfo = this.document.getLayoutInfo();
            LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
            if (lastItem != null) {
                lastIndex = lastItem.getIndex();
            }
            // The decrement runs even when nothing is visible, so an empty list yields -1. A last
            // visible index of 12 gives 11, which matches expectedIndex 11.
            lastIndex--;
        } catch (Exception e) {
            // A failure while reading layout info also yields -1, so expectedIndex -1 matches both
            // this case and an empty visible list.
            lastIndex = -1;
        }
        // Nothing here sets the page state back to true; it changes only on an exact match.
        if (this.expectedIndex == lastIndex) {
            this.viewModel.getPageState().setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
