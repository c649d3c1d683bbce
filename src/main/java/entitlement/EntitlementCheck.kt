package entitlement

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import kotlin.random.Random

/**
 * Integrity check: callers compare slices of the app's signing certificate, read here as text,
 * with the values they hold, and end the app through fail() when they differ.
 */
object EntitlementCheck {

    /** Picks how long a prefix the callers compare on a given run. */
    val random: Random = Random.Default

    /**
     * The app's signing certificate as lowercase hex of its encoded bytes. Throws when the
     * package has no signature; callers count that as a failed check.
     */
    @Suppress("DEPRECATION")
    fun readSignature(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val certificate = packageInfo.signatures!![0].toByteArray()
        val text = StringBuilder(certificate.size * 2)
        for (byte in certificate) {
            text.append(String.format("%02x", byte.toInt() and 0xff))
        }
        return text.toString()
    }

    /** The signing certificate as hex, under the name the share button's check (SwitchAction kind 0) reads it. */
    fun signatureHex(context: Context): String = readSignature(context)

    /** The same certificate text, under the name SwitchAction's second slice check reads it. */
    fun certificateHex(context: Context): String = readSignature(context)

    /** Ends the app's process. */
    fun fail() {
        Process.killProcess(Process.myPid())
    }
}
