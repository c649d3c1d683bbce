/*
 * Suspend lambda that picks one of two delay and flag pairs from the current ThemeMode held in a
 * Compose state, then schedules the TimerController with the chosen pair.
 * AppScreensKt.isInstallable, given that mode and the yearly flag, decides the branch: true
 * selects shortDelay and shortFlag, false selects longDelay and longFlag. invoke copies the lambda
 * through create, runs it at once and returns Unit.
 */
package app.analytics2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.bible.bean.ThemeMode;
import app.ui6.AppScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timer.TimerController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChooseDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerController manager;
    public final boolean yearly;
    public final long shortDelay;
    public final long longDelay;
    public final boolean shortFlag;
    public final boolean longFlag;
    public final MutableState state;

    public ChooseDelayCoroutine(TimerController manager, boolean yearly, long shortDelay, long longDelay, boolean shortFlag, boolean longFlag, MutableState state, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.yearly = yearly;
        this.shortDelay = shortDelay;
        this.longDelay = longDelay;
        this.shortFlag = shortFlag;
        this.longFlag = longFlag;
        this.state = state;
    }

    public final Continuation create(Object value, Continuation completion) {
        MutableState state = this.state;
        long longDelay = this.longDelay;
        boolean shortFlag = this.shortFlag;
        return new ChooseDelayCoroutine(manager, yearly, shortDelay, longDelay, shortFlag, longFlag, state, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        ChooseDelayCoroutine coroutine = (ChooseDelayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        long d;
        boolean z;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        MutableState state = this.state;
        boolean yearly = this.yearly;
        // The state must hold a ThemeMode; a value of any other type fails this cast with
        // ClassCastException.
        ThemeMode value = (ThemeMode) state.getValue();
        // For example, isInstallable returning true with shortDelay 3000 and shortFlag true leads
        // to schedule(manager, 3000, true); returning false uses longDelay and longFlag instead.
        if (AppScreensKt.isInstallable(value, yearly)) {
            d = this.shortDelay;
        } else {
            d = this.longDelay;
        }
        if (AppScreensKt.isInstallable((ThemeMode) this.state.getValue(), this.yearly)) {
            z = this.shortFlag;
        } else {
            z = this.longFlag;
        }
        // Both chosen values go to the static TimerController.schedule together with the stored
        // manager.
        TimerController.schedule(this.manager, d, z);
        return Unit.INSTANCE;
    }
}
