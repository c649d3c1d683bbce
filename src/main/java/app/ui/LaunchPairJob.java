/*
 * A coroutine body that starts two child tasks in the scope it runs in: a ReportEmitter and then a
 * ListEmitter, both built on the same DailyViewModel. create keeps the incoming scope object so
 * that invokeSuspend can hand it to Ib.B_2.v.
 */
package app.ui;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchPairJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; an instance made by the constructor alone holds null here.
     */
    public Object scope;
    public final DailyViewModel viewModel;

    public LaunchPairJob(DailyViewModel dailyViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        LaunchPairJob launchPairJob = new LaunchPairJob(this.viewModel,
                continuation2);
        launchPairJob.scope = obj;
        return launchPairJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other jobs, the first argument is not cast here; the cast to CoroutineScope
        // happens in invokeSuspend.
        return ((LaunchPairJob) create(obj,
                (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DailyViewModel dailyViewModel = this.viewModel;
        // Both children get the same scope, null and 3, and the report task is handed over first.
        Ib.B_2.v(coroutineScope, null,
                new ReportEmitter(dailyViewModel, null), 3);
        Ib.B_2.v(coroutineScope, null,
                new ListEmitter(dailyViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
