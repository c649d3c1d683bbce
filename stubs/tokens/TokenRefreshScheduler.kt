// Stand-in for Firebase Authentication's token refresher (firebase-auth internals, shrunk to tokens.TokenRefreshScheduler),
// called members only: FailureHandler's last kind backs off its delay and posts the next refresh. The Firebase
// Authentication stand-in signs nobody in, so no refresher is ever made.
package tokens

import android.os.Handler
import com.google.android.gms.common.logging.Logger

class TokenRefreshScheduler(val handler: Handler, val refreshRunnable: Runnable) {
    /** Seconds until the next refresh. */
    var delaySeconds: Long = 0

    /** Wall-clock time of the next refresh, in milliseconds. */
    var nextRefreshAt: Long = 0

    companion object {
        @JvmField
        val logger = Logger("TokenRefresher", "FirebaseAuth:")
    }
}
