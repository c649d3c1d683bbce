/*
 * Coroutine body that reports whether a file exists at the captured path, returning a boxed
 * Boolean as the coroutine's result. It makes a single existence check and never suspends.
 */
package app.plan;

import java.io.File;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;

    public FileExistsCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExistsCoroutine(this.$path, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FileExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The boolean is autoboxed to Boolean. A relative path resolves against the process
        // working directory, as java.io.File does.
        return new File(this.$path).exists();
    }
}
