package app.plan;

import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Logs show events once each time flag is raised, and only when items is non-empty.
 */
public final class ItemsFlagCoroutine extends SuspendLambda implements Function2 {
    public final List items;
    public final MutableState flag;
    public final PlanViewModel viewModel;
    public final LazyListState repository;

    public ItemsFlagCoroutine(List list, MutableState mutableState, PlanViewModel viewModel, LazyListState managerState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.flag = mutableState;
        this.viewModel = viewModel;
        this.repository = managerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanViewModel planViewModel = viewModel;
        LazyListState managerState = repository;
        return new ItemsFlagCoroutine(items, flag, planViewModel, managerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsFlagCoroutine coroutine = (ItemsFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        List visibleItemIndices = items;
        // With an empty list nothing happens and flag keeps its value, so a later run with items
        // can still log.
        if (!visibleItemIndices.isEmpty()) {
            MutableState mutableState = flag;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // flag is cleared before logging, so later runs log nothing until it is set true
                // again. flag must hold a Boolean.
                mutableState.setValue(Boolean.FALSE);
                // The visible indices from repository go first and items second.
                PlanViewModel.logShowEvents(ComposeUtils.getVisibleItemIndices(repository), visibleItemIndices);
            }
        }
        return Unit.INSTANCE;
    }
}
