/*
 * A coroutine body that, once started, asks the stored launcher to request the POST_NOTIFICATIONS
 * permission. create copies the launcher into a new instance. invoke builds one for the given
 * scope and runs it with ib.x_2.a. invokeSuspend sends the request in a single step without
 * suspending, so the coroutine completes on its first resume.
 */
package app.calendar;

import app.ui6.AppScreensKt;

public final class NotificationPermissionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final e.g_2 $launcher;

    public NotificationPermissionCoroutine(e.g_2 launcher, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$launcher = launcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Each call to create makes a fresh instance that shares only the launcher with this one.
        return new NotificationPermissionCoroutine(this.$launcher, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through rethrowIfError before the request, so any exception it
        // raises stops the request from being sent.
        AppScreensKt.rethrowIfError(obj);
        this.$launcher.a("android.permission.POST_NOTIFICATIONS");
        return ib.x_2.a;
    }
}
