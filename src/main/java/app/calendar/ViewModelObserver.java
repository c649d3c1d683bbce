/*
 * Coroutine body that, when started, launches StreakCounter for the captured CalendarViewModel in
 * a scope obtained from that view model. It returns Unit right after the launch without
 * suspending, so the streak work runs as a separate coroutine.
 */
package app.calendar;

import app.ui6.AppScreensKt;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CalendarViewModel viewModel;

    public ViewModelObserver(CalendarViewModel viewModelcalendar, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModelcalendar;
    }

    /**
     * Each start gets a fresh instance that keeps the view model and binds the new continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelObserver(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ViewModelObserver observer = (ViewModelObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before the launch happens.
        AppScreensKt.throwOnFailure(obj);
        CalendarViewModel calendarVM = this.viewModel;
        CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(calendarVM), new StreakCounter(calendarVM, null));
        return Unit.INSTANCE;
    }
}
