/*
 * Runs a single database transaction as a two-argument coroutine body, using the
 * book-read-duration bean captured at construction. invokeSuspend opens the AppDatabase from the
 * view model's application and takes its note DAO. It then hands the DAO and the bean to
 * performTransaction through a SwitchCallback. It never returns the suspended marker, so the body
 * completes in one pass.
 */
package app.startup;

import app.bible.bean.BookReadDurationBean;
import holy.bible.kjv.verse.audio.data.source.AppDatabase;
import holy.bible.kjv.verse.audio.data.source.BookReadDurationDao;
import app.reminder2.BibleRepository;
import app.ui.SwitchCallback;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.Application;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

public final class DatabaseWarmupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public final BookReadDurationBean repository;

    public DatabaseWarmupCoroutine(MainViewModel mainViewModel, BookReadDurationBean bookReadDurationBean, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mainViewModel;
        this.repository = bookReadDurationBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        // Each launch gets a fresh instance bound to the new continuation, carrying over the same
        // view model and bean.
        return new DatabaseWarmupCoroutine(this.viewModel, this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DatabaseWarmupCoroutine coroutine = (DatabaseWarmupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, so invoke always yields Unit to its caller.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MainViewModel mainViewModel = this.viewModel;
        Application application = mainViewModel.getApplication();
        BibleRepository mainRepository = mainViewModel.getPrayerRepository();
        // throw null raises a NullPointerException, so a missing prayer repository stops the body
        // before any database work begins.
        if (mainRepository == null) {
            throw null;
        }
        final BookReadDurationBean repository = this.repository;
        BookReadDurationDao dao = AppDatabase.getInstance(application).noteDao();
        if (dao == null) {
            throw null;
        }
        // The transaction runs on the DAO's own database, cast to AppDatabase_Impl, and the
        // callback receives both the DAO and the bean.
        app.render.ComposeCompatKt.performTransaction((AppDatabase_Impl) dao.database, false, true, new SwitchCallback(16, dao, repository));
        return Unit.INSTANCE;
    }
}
