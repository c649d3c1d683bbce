/*
 * Persists the verse settings carried by a VerseShowSetting, as a coroutine body. The setting
 * object is captured at construction, but its list is read with getVerseSettings only when
 * invokeSuspend runs. The list is then saved with BibleRepository.saveSettings for the view
 * model's Application. create and invoke follow the same pattern as the other coroutines here: a
 * new instance per completion, with the body run at once.
 */
package app.ui8;

import android.app.Application;

import java.util.List;

import app.bible.bean.VerseShowSetting;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.reminder2.BibleRepository;

/** @noinspection ALL*/ public final class ListInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BibleViewModel appState;
    public final VerseShowSetting itemList;

    public ListInsertCoroutine(final BibleViewModel appState, final VerseShowSetting itemList, final Continuation completion) {
        super(2, completion);
        this.appState = appState;
        this.itemList = itemList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListInsertCoroutine(this.appState, this.itemList, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListInsertCoroutine coroutine = (ListInsertCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Application application = this.appState.getApplication();
        // Reading the list late means that changes to the setting object between construction and
        // execution are included in the save.
        List settings = this.itemList.getVerseSettings();
        BibleRepository.saveSettings(application, settings);
        return Unit.INSTANCE;
    }
}
