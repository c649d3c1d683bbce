package app.ui6;

import android.content.Context;

import java.util.Calendar;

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

    /**
     * True on the calendar day of the first start (first_start_app_time, stamped once by the
     * Application; before the stamp the start under way is the first): the "first_process"
     * events and event_is_first are sent for it.
     */
    public static boolean isLegacyVersion(Context context) {
        long firstStart = AppHelpers.getLongPref(context, "first_start_app_time", 0L);
        if (firstStart == 0L) {
            return true;
        }
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstStart);
        Calendar today = Calendar.getInstance();
        return first.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
