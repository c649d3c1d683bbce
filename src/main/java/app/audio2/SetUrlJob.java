/*
 * Coroutine body that stores two base URLs on an AudioDownloader. The url field becomes baseManUrl
 * and the fileName field becomes baseWomanUrl, in constructor order.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetUrlJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDownloader manager;
    public final String url;
    public final String fileName;

    /**
     * str is kept as url and str2 as fileName, so callers must pass them in that order.
     */
    public SetUrlJob(AudioDownloader manager, String str, String str2, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.url = str;
        this.fileName = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetUrlJob setUrlJob = new SetUrlJob(this.manager, this.url, this.fileName, completion);
        return setUrlJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetUrlJob setUrlJob = (SetUrlJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setUrlJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        this.manager.baseManUrl = this.url;
        // The second constructor argument, held in fileName, is what ends up in baseWomanUrl.
        this.manager.baseWomanUrl = this.fileName;
        return Unit.INSTANCE;
    }
}
