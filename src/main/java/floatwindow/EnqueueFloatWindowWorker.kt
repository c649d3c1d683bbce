/*
 * Loads the saved show state, then builds a tagged androidx.work request and enqueues it as unique
 * work; any failure there is only printed. Finally cancelAlarm cancels the pending alarm,
 * schedules a new one and stores its time.
 */
package floatwindow

import app.analytics.AppGlobals
import java.util.Collections
import java.util.concurrent.TimeUnit

internal suspend fun enqueueFloatWindowWorker() {
    FloatWindowManager.loadState()

    try {
        val request = androidx.work.y_2(TimeUnit.MINUTES)
            .b("float_window_worker_tag")
            .c() as androidx.work.z_2

        // Enqueue the request as unique work under a fixed name
        O3.k(
            O3.p_2.r0(AppGlobals.getAppContext()),
            "float_window_worker_name",
            1,
            Collections.singletonList(request)
        ).Z0()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    FloatWindowManager.cancelAlarm()
}
