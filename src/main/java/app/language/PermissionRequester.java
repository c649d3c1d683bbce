/*
 * Coroutine body that hands the stored permissions array to launcher.a once. invoke makes a fresh
 * instance with create and runs it immediately with Unit, so the call happens before invoke
 * returns.
 */
package app.language;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final e.g_2 launcher;
    /**
     * The same array reference is passed to each instance that create makes.
     */
    public final String[] permissions;

    public PermissionRequester(e.g_2 launcher, String[] strArr, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.permissions = strArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionRequester(this.launcher, this.permissions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionRequester permissionRequester = (PermissionRequester) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionRequester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is handed to rethrowIfError before the launcher is called.
        AppScreensKt.rethrowIfError(obj);
        this.launcher.a(this.permissions);
        return Unit.INSTANCE;
    }
}
