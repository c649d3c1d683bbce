package app.authtask

import app.ads.ui.RecaptchaTaskRunner
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Runs the runner's task with the reCAPTCHA token the previous task produced, or with none when that task failed. */
class RecaptchaFallbackContinuation(private val runner: RecaptchaTaskRunner) : Continuation<String?, Task<Any?>> {
    override fun then(task: Task<String?>): Task<Any?> = runner.runTask(if (task.isSuccessful) task.result else null)
}
