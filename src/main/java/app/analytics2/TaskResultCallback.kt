/*
 * Resumes a coroutine from a Play services string task. A success resumes with the result text,
 * while a failed task or an exception reading the result resumes with an empty string, so the
 * waiting coroutine never receives an exception.
 */
package app.analytics2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation

class TaskResultCallback(
    private val continuation: Continuation<String>,
    private val kind: Int
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            0 -> {
                val successful = task.isSuccessful()
                if (successful) {
                    try {
                        // Kind 0 turns a null result into an empty string.
                        val text = (task.getResult() as String?)?.toString() ?: ""
                        continuation.resumeWith(Result.success(text))
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.success(""))
                    }
                } else {
                    continuation.resumeWith(Result.success(""))
                }
            }
            else -> {
                val successful = task.isSuccessful()
                if (successful) {
                    try {
                        // Other kinds cast to a non-null String, so a null result lands in the
                        // catch and also resumes with an empty string.
                        val adId = (task.getResult() as String).toString()
                        continuation.resumeWith(Result.success(adId))
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.success(""))
                    }
                } else {
                    continuation.resumeWith(Result.success(""))
                }
            }
        }
    }
}
