package app.ui6

import android.os.Handler
import android.os.Looper

/** Scheduling helper of the app shell. */
object AppScreens {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs task on the main thread after delayMillis milliseconds. */
    @JvmStatic
    fun runDelayed(delayMillis: Int, task: Runnable) {
        mainHandler.postDelayed(task, delayMillis.toLong())
    }
}
