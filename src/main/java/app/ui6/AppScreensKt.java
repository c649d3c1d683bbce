package app.ui6;

import kotlin.ResultKt;

/**
 * The app's screen helpers that decompiled code calls as AppScreensKt statics. Written in Java:
 * kotlin.ResultKt.throwOnFailure is internal to Kotlin callers.
 */
public final class AppScreensKt {
    private AppScreensKt() {
    }

    /** A coroutine step resumed with a failure rethrows it; any other value passes. */
    public static void rethrowIfError(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
