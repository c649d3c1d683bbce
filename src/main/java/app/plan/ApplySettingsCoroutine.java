/*
 * When run, and only if the enabled flag holds true, reads three integers from the given list and
 * launches FetchAndEmitCoroutine with them on a scope taken from the plan view model. If
 * notifications are enabled it also launches ShowAlarmDialogCoroutine on the detail view model. In
 * every case it then sets the detail view model's refreshing flow to false, calls the completion
 * callback and launches EmitFlagContinuation with false. create copies all five captured values
 * into a fresh instance, and invoke runs that copy at once; the body never suspends.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.analytics.AppGlobals;
import app.ui6.AppScreensKt;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ApplySettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onDone;
    public final MutableState enabledFlag;

    public ApplySettingsCoroutine(PlanViewModel planViewModel, List<Integer> list, PlanViewModel2 planDetailViewModel, kotlin.jvm.functions.Function0 function0, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
        this.values = list;
        this.host = planDetailViewModel;
        this.onDone = function0;
        this.enabledFlag = mutableState;
    }

    public final List<Integer> values;
    public final PlanViewModel2 host;
    public final PlanViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MutableState mutableState = this.enabledFlag;
        PlanViewModel planViewModel = this.viewModel;
        PlanViewModel2 planDetailViewModel = this.host;
        kotlin.jvm.functions.Function0 function0 = this.onDone;
        return new ApplySettingsCoroutine(planViewModel, this.values, planDetailViewModel, function0, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance through create rather than reusing this one, then runs
        // its body immediately and returns what it returns.
        return ((ApplySettingsCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // When the flag is false nothing happens at all: nothing is fetched or launched, no state
        // changes, and onDone is not called.
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            List list = this.values;
            // The list needs at least three Number elements; indices 0, 1 and 2 go to the fetch in
            // that order, so a two-element list throws IndexOutOfBoundsException before anything
            // is launched.
            int intValue = ((Number) list.get(0)).intValue();
            int intValue2 = ((Number) list.get(1)).intValue();
            int intValue3 = ((Number) list.get(2)).intValue();
            PlanViewModel planViewModel = this.viewModel;
            CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planViewModel), new FetchAndEmitCoroutine(planViewModel, intValue, intValue2, intValue3, null));
            // Checked against the application context; when it returns false only the alarm step
            // is skipped and the remaining steps still run.
            if (AppScreensKt.areNotificationsEnabled(AppGlobals.getAppContext())) {
                PlanViewModel2 planDetailViewModel = this.host;
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planDetailViewModel), new ShowAlarmDialogCoroutine(planDetailViewModel, 11L, null));
            }
            Boolean bool = Boolean.FALSE;
            PlanViewModel2 planDetailViewModel2 = this.host;
            kotlinx.coroutines.flow.MutableStateFlow mutableState = planDetailViewModel2.refreshing;
            mutableState.getClass();
            // refreshing is cleared before onDone runs, so the callback already sees false.
            mutableState.setValue(bool);
            this.onDone.invoke();
            CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planDetailViewModel2), new EmitFlagContinuation(planDetailViewModel2, false, null));
        }
        return ib.x_2.a;
    }
}
