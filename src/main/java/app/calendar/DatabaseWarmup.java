/*
 * Coroutine body that fetches the cue DAO from the app-wide database. It hands the DAO's primary
 * database to a helper, with fixed flags false and true and a LambdaDispatcher of kind 9. It never
 * suspends: invoke creates a fresh instance and runs the body directly.
 */
package app.calendar;

import holy.bible.kjv.verse.audio.data.source.AppDatabase;
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;
import app.analytics.AppGlobals;
import app.ui6.AppScreensKt;
import app.core.CueHolder;
import app.ui.LambdaDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseWarmup extends SuspendLambda implements Function2<Object, Object, Object> {
    public DatabaseWarmup(int arity, Continuation continuation) { super(arity, continuation); }

    /** As PlanSummaryCollector builds it (Kotlin, no arguments): arity 2, no completion. */
    public DatabaseWarmup() { this(2, null); }

    /**
     * Always builds with arity 2; the receiver object is ignored.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseWarmup(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        DatabaseWarmup warmup = (DatabaseWarmup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        warmup.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.throwOnFailure(obj);
        // The database instance is obtained from the application context, so this works without an
        // activity.
        CueHolder cueDao = AppDatabase.dbCallback.getInstance(AppGlobals.getAppContext()).cueDao();
        LambdaDispatcher block = new LambdaDispatcher(9);
        // The cast throws ClassCastException if the DAO's primary field holds another database
        // type.
        t4.l_2.o((AppDatabase_Impl) cueDao.primary, false, true, block);
        return Unit.INSTANCE;
    }
}
