package app.integrity

import android.content.Context
import app.security2.SignatureVerifier
import kotlin.random.Random

/**
 * Integrity check used by the reminder-offset dispatch: callers compare a slice of the app's
 * signing certificate text with the value they hold, and end the app through halt() when they
 * differ. The same check as SignatureVerifier, which it hands on to.
 */
object IntegrityChecker {

    /** Picks how long a prefix the callers compare on a given run. */
    val random: Random
        get() = SignatureVerifier.launchToken

    /**
     * The first signing certificate as hex text, or "" where SignatureVerifier refuses to read it;
     * callers count a short text as a failed check.
     */
    fun readChecksum(context: Context): String = SignatureVerifier.getSignatureString(context)

    /** Ends the app's process. */
    fun halt() {
        SignatureVerifier.haltProcess()
    }
}
