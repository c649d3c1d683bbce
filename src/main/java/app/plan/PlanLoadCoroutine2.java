/*
 * Reads the audio path, audio type and plan title from the bean in PlanAudioHolder.current and
 * hands them, with the detail view model, to the static showPlanDialog. create makes a fresh copy
 * around the same view model and invoke runs it at once.
 */
package app.plan;

import app.audio.PlanAudioHolder;
import app.plan3.PlanAudioShowBean;

public final class PlanLoadCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel2 viewModel;

    public PlanLoadCoroutine2(PlanViewModel2 viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlanLoadCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlanLoadCoroutine2) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(obj);
        PlanAudioShowBean planAudioShowBean = PlanAudioHolder.current;
        PlanAudioShowBean planAudioShowBean2 = PlanAudioHolder.current;
        // All three values come from the same bean reference, so they stay consistent even if
        // current is replaced later; a null current throws NullPointerException here and no dialog
        // is shown.
        String str = planAudioShowBean2.getAudioPath();
        int i = planAudioShowBean2.getAudioType();
        String str2 = planAudioShowBean2.getPlanTitle();
        PlanViewModel2 planDetailViewModel = this.viewModel;
        PlanViewModel2.showPlanDialog(planDetailViewModel, str, i, str2);
        return ib.x_2.a;
    }
}
