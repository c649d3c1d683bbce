/*
 * Runs once when started and, only when flagState is true, finishes a loading step. It clears
 * loadingState, launches PrayerReminderCheck, reads three integers from values and a boolean from
 * predicate, launches SettingsLoadTask on the IO helper with them, and finally clears the
 * controller's flag. If flagState is false it changes nothing. The body completes in a single
 * invokeSuspend call.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.startup.MainViewModel;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import androidx.lifecycle.O_2;

public final class LoadingGuardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;
    public final DailyViewModel viewModel;
    /**
     * Must hold at least three Number elements whenever flagState is true; indices 0, 1 and 2 are
     * read, so a shorter list throws IndexOutOfBoundsException.
     */
    public final List values;
    /**
     * Called once per run, at the moment the settings task is created.
     */
    public final Function0 predicate;
    public final MainViewModel controller;
    public final MutableState flagState;

    public LoadingGuardCoroutine(MutableState mutableState, DailyViewModel dailyViewModel, List list, Function0 function0, MainViewModel mainViewModel, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.loadingState = mutableState;
        this.viewModel = dailyViewModel;
        this.values = list;
        this.predicate = function0;
        this.controller = mainViewModel;
        this.flagState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is copied into the new instance, so each start sees the same
        // states, list and predicate.
        MainViewModel mainViewModel = this.controller;
        MutableState mutableState = this.flagState;
        return new LoadingGuardCoroutine(this.loadingState, this.viewModel, this.values, this.predicate, mainViewModel, mutableState, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadingGuardCoroutine loadingGuardCoroutine = (LoadingGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingGuardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // flagState must hold a Boolean; false skips every step below.
        if (((Boolean) this.flagState.getValue()).booleanValue()) {
            this.loadingState.setValue(Boolean.FALSE);
            DailyViewModel dailyViewModel = this.viewModel;
            CoroutineHelpersKt.launchDefaultIn(O_2.j(dailyViewModel), new PrayerReminderCheck(dailyViewModel, null));
            int iIntValue = ((Number) this.values.get(0)).intValue();
            int iIntValue2 = ((Number) this.values.get(1)).intValue();
            int iIntValue3 = ((Number) this.values.get(2)).intValue();
            // The predicate runs on the current thread before the IO launch, so the task receives
            // a fixed boolean, not a live check.
            boolean booleanValue = ((Boolean) this.predicate.invoke()).booleanValue();
            CoroutineHelpersKt.launchIoIn(O_2.j(dailyViewModel), new SettingsLoadTask(booleanValue, dailyViewModel, iIntValue, iIntValue2, iIntValue3, null));
            // The controller flag is cleared last, after both launches have been scheduled.
            this.controller.setFlag(false);
        }
        return Unit.INSTANCE;
    }
}
