// Stand-in for Firebase Crashlytics' core, controller, background worker and log-writing task, as SupportUtils.logMessage
// reaches them through ErrorReporter (Crashlytics is not served here): a logged message is written to the Android log
// on one background thread, stamped with the milliseconds since the reporter started.
package crash.core

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class CrashCore {
    val startTime: Long = System.currentTimeMillis()
    val controller = CrashController()
}

class CrashController {
    val backgroundWorker = BackgroundWorker()
}

class BackgroundWorker {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun submit(task: Runnable): Future<*> = executor.submit(task)
}

class LogWriteTask(private val controller: CrashController, private val timestamp: Long, private val message: String?) : Runnable {
    override fun run() {
        Log.i("ErrorReporter", "$timestamp $message")
    }
}
