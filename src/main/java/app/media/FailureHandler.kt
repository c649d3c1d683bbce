/*
 * Reacts to a failed Play services task in one of four ways chosen by kind, casting the untyped
 * target to whatever that branch needs. Kind 0 disables a MediaStateController, kind 1 fails a
 * TaskCompletionSource with a wrapped exception, and kind 2 resumes a ContinuationHolder with an
 * empty-string success. Any other kind reschedules a token refresh with backoff, but only for an
 * AuthException.
 */
package app.media

import app.ui.util.AuthException
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import failures.TaskFailureWrapper
import suspending.ContinuationHolder
import tokens.TokenRefreshScheduler
import tokenstate.TokenRefreshState

class FailureHandler(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // A target of the wrong type for its kind throws ClassCastException from inside the
        // listener.
        when (kind) {
            0 -> {
                (target as MediaStateController).setEnabled(false)
            }
            1 -> {
                (target as TaskCompletionSource<*>).setException(
                    TaskFailureWrapper.fromException(e, 0)
                )
            }
            2 -> {
                (target as ContinuationHolder).resumeWith(Result.success(""))
            }
            else -> {
                if (e is AuthException) {
                    val logger = TokenRefreshScheduler.logger
                    logger.v("Failure to refresh token; scheduling refresh after failure")
                    val tokenRefreshScheduler = (target as TokenRefreshState).scheduler as TokenRefreshScheduler
                    val latestDelaySeconds = tokenRefreshScheduler.delaySeconds.toInt()
                    // Doubles the delay from 30 up to a cap of 960 seconds, so 120 becomes 240 and
                    // 960 stays 960; any value outside that chain, such as an initial 0, restarts
                    // at 30.
                    tokenRefreshScheduler.delaySeconds = when (latestDelaySeconds) {
                        30 -> 60L
                        60 -> 120L
                        120 -> 240L
                        240 -> 480L
                        480 -> 960L
                        960 -> 960L
                        else -> 30L
                    }
                    // With a 240-second delay, the next refresh is stamped at now plus 240000 ms,
                    // which is the same delay passed to postDelayed below.
                    tokenRefreshScheduler.nextRefreshAt =
                        DefaultClock.getInstance()
                            .currentTimeMillis() + tokenRefreshScheduler.delaySeconds * 1000
                    logger.v(a_2.j(tokenRefreshScheduler.nextRefreshAt, "Scheduling refresh for "))
                    tokenRefreshScheduler.handler.postDelayed(tokenRefreshScheduler.refreshRunnable, tokenRefreshScheduler.delaySeconds * 1000)
                }
            }
        }
    }
}
