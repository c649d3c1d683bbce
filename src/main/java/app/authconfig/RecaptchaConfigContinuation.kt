package app.authconfig

import app.authtask.RecaptchaFallbackContinuation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/**
 * Follows a task run without a token: a success, or a failure while auth has no configured reCAPTCHA helper, is
 * passed on; otherwise the task is run again through the fallback with a token from the helper.
 */
class RecaptchaConfigContinuation(
    private val identifier: String?,
    private val action: RecaptchaAction,
    private val auth: FirebaseAuth,
    private val fallback: RecaptchaFallbackContinuation
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful) return task
        val helper = synchronized(auth) { auth.j }
        if (helper == null || helper.config == null) return task
        return helper.fetchToken(identifier, false, action).continueWithTask(fallback)
    }
}
