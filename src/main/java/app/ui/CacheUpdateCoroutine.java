/*
 * Coroutine body that passes the current time in seconds into a database call on the prayer record
 * DAO, then starts the owner's observers. An Exception raised inside the try block is printed and
 * swallowed, so startObservers still runs after a failed database step.
 */
package app.ui;

import android.app.Application;

import java.util.Calendar;

import app.core.CalendarUtils;
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel owner;

    public CacheUpdateCoroutine(DailyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheUpdateCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this run and returns Unit whatever invokeSuspend produced.
        CacheUpdateCoroutine coroutine = (CacheUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        DailyViewModel owner = this.owner;
        prayer.PrayerHelper repository = owner.repository;
        Application app = owner.getApplication();
        // A null repository throws NullPointerException here, outside the try, so it ends the body
        // before startObservers.
        repository.getClass();
        try {
            Calendar calendar = CalendarUtils.getCalendar();
            // Integer division drops the milliseconds, so 5,999 ms gives 5 s.
            long timeInMillis = calendar.getTimeInMillis() / 1000;
            PrayerRecordDao recordDao = prayer.PrayerHelper.getRecordDao(app);
            // A null DAO throws here, inside the try, so it is caught like the other failures and
            // the observers still start.
            recordDao.getClass();
            // The value given to the callback is in seconds, not milliseconds.
            app.aichat.AIChatQueryCallback callback = new app.aichat.AIChatQueryCallback(timeInMillis, 2);
            AppDatabase_Impl appDatabase = (AppDatabase_Impl) recordDao.database;
            t4.l_2.o(appDatabase, false, true,
                    callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.startObservers();
        return Unit.INSTANCE;
    }
}
