/*
 * Saves a captured list through BibleRepository.saveSettings as a coroutine body. The view model
 * supplies the Application, and the list is stored at construction. create copies both into a new
 * instance for each completion, and invoke runs the body directly, so the save happens before
 * invoke returns.
 */
package app.ui8;

import android.app.Application;

import java.util.List;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.reminder2.BibleRepository;

/** @noinspection ALL*/ public final class InsertItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BibleViewModel appState;
    /**
     * The list is held by reference, so any changes the caller makes to it before the body runs
     * are included in what is saved.
     */
    public final List items;

    public InsertItemsCoroutine(final BibleViewModel appState, final List items, final Continuation completion) {
        super(2, completion);
        this.appState = appState;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsertItemsCoroutine(this.appState, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InsertItemsCoroutine coroutine = (InsertItemsCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The Application is read from appState when the body runs, not when the coroutine is
        // built.
        Application application = this.appState.getApplication();
        BibleRepository.saveSettings(application, this.items);
        return Unit.INSTANCE;
    }
}
