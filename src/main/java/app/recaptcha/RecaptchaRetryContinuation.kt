package app.recaptcha

import app.authtask.RecaptchaFallbackContinuation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/** Passes a successful task on; after a failure fetches a fresh token (forced refresh) and runs the fallback once more. */
class RecaptchaRetryContinuation(
    private val identifier: String?,
    private val helper: FirebaseAuth.RecaptchaHelper,
    private val action: RecaptchaAction,
    private val fallback: RecaptchaFallbackContinuation
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful) return task
        return helper.fetchToken(identifier, true, action).continueWithTask(fallback)
    }
}
