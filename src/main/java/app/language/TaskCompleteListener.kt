/*
 * Reacts to a completed Play services Task in a way picked by kind, using a loosely typed target.
 * It may run a callback, pass an Intent to f8.v_2.a, call trySetResult(null) on the b field of an
 * f8.x_2, cancel a ScheduledFuture, or hand a successful String result to a LambdaDispatcher.
 */
package app.language

import android.content.Intent
import app.calendar.ActionLambda3
import app.ui.LambdaDispatcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture

class TaskCompleteListener(
    private val target: Any,
    private val kind: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kinds 0 through 3 ignore the task's outcome and run on any completion, success or
            // failure.
            0 -> (target as Function0<*>).invoke()
            1 -> f8.v_2.a(target as Intent)
            2 -> (target as f8.x_2).b.trySetResult(null)
            // cancel(false) leaves an already running task uninterrupted.
            3 -> (target as ScheduledFuture<*>).cancel(false)
            4 -> {
                val callback = target as LambdaDispatcher
                try {
                    // result is read only after success, since reading it from a failed task
                    // throws; a null result is passed on as an empty string.
                    if (task.isSuccessful) {
                        val result = task.result as String?
                        callback.invoke(result?.toString() ?: "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Same as kind 4 but without the catch, so a non-String result throws out of
            // onComplete.
            5 -> {
                if (task.isSuccessful) {
                    val result = task.result as String?
                    (target as LambdaDispatcher).invoke(result ?: "")
                }
            }
            else -> (target as ActionLambda3).invoke()
        }
    }
}
