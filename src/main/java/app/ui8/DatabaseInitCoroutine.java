/*
 * Runs one database job as a coroutine body. It looks up the note DAO for the application held by
 * the view model, then hands that DAO's database and a RecordQueryFunction to l_2.o. create copies
 * the captured view model into a new instance for each completion, and invoke uses that instance
 * to run the body straight away.
 */
package app.ui8;

import android.app.Application;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.reminder2.BibleRepository;
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao;
import app.reminder2.RecordQueryFunction;
import app.render.l_2;

/** @noinspection ALL*/ public final class DatabaseInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BibleViewModel appState;

    public DatabaseInitCoroutine(final BibleViewModel appState, final Continuation completion) {
        super(2, completion);
        this.appState = appState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DatabaseInitCoroutine(this.appState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DatabaseInitCoroutine coroutine = (DatabaseInitCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Application application = this.appState.getApplication();
        // The Application is read from appState when the body runs, so the DAO is resolved again
        // on each execution.
        SearchVerseRecordDao noteDao = BibleRepository.getNoteDao(application);
        // A new query object is built on each run, so no state carries over between runs. The cast
        // below throws ClassCastException if the DAO's database is not an AppDatabase_Impl.
        RecordQueryFunction query = new RecordQueryFunction(13);
        // Runs the query as a writable transaction on the app database
        l_2.o((AppDatabase_Impl) noteDao.database, false, true, query);
        return Unit.INSTANCE;
    }
}
