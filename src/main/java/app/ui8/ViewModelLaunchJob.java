/*
 * A suspend lambda that starts a further job. It passes a new ParcelablePlayer, built from the
 * view model with a null continuation, to ViewUtilsBase.launchJob together with the value
 * androidx.lifecycle.O_2.j returns for that view model.
 */
package app.ui8;

import app.ui.util.ViewUtilsBase;

public final class ViewModelLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel viewModel;

    public ViewModelLaunchJob(BibleViewModel bibleViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bibleViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewModelLaunchJob(this.viewModel, continuation);
    }

    /**
     * invoke runs the body of a new copy once and returns the Unit value whatever invokeSuspend
     * returns.
     */
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLaunchJob viewModelLaunchJob = (ViewModelLaunchJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        viewModelLaunchJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        BibleViewModel bibleViewModel = this.viewModel;
        // getClass makes a null view model fail here, before it is passed on to either call.
        bibleViewModel.getClass();
        ViewUtilsBase.launchJob(androidx.lifecycle.O_2.j(bibleViewModel), new ParcelablePlayer(bibleViewModel, null));
        return ib.x_2.a;
    }
}
