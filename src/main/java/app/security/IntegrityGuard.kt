/*
 * Checks at runtime that the app's signing certificate matches an embedded value and ends the
 * process when it does not. getSignatureString returns an empty string when the package manager is
 * proxied or the application class hierarchy is unexpected. verifyIntegrity slices the signature
 * and compares it with staticSignature, either in full or on a random-length prefix.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import app.ui.util.ViewUtilsBase
import java.lang.reflect.Proxy
import kotlin.system.exitProcess

object IntegrityGuard {

    /**
     * Seeded with the current time, so the prefix lengths drawn below differ between runs.
     */
    val checksum = ViewUtilsBase.createXorShiftRandom(System.currentTimeMillis())

    private const val staticSignature="5bad19b4af3d5a9b63f8f446e5837b5"

    // Returns "" when the package manager is proxied or the application class is hooked.
    fun getSignatureString(context: Context): String {
        try {
            // If this reflective lookup throws, the stack trace is printed and the application
            // checks below still run.
            val declaredField = context.packageManager.javaClass.getDeclaredField("mPM")
            declaredField.isAccessible = true
            val pm = declaredField.get(context.packageManager)
            if (Proxy.isProxyClass(pm.javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                return ""
            }

        }

        try {
            val application = context.applicationContext
            if (application.javaClass.simpleName != "BibleApplication") {
                return ""
            }
            var clazz: Class<*>? = application.javaClass.superclass
            // Walks superclasses up to android.app.Application; any class whose name contains
            // Killer yields an empty string.
            while (clazz != null && !clazz.name.equals("android.app.Application")) {
                if (clazz.name.indexOf("Killer") >= 0) {
                    return ""
                }
                clazz = clazz.superclass
            }
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Null signatures or a null first entry give an empty string, and an empty array
            // throws into the catch below, which also returns one.
            val chars = info.signatures?.takeIf { it[0] != null }?.get(0)?.toCharsString()
            return chars ?: ""
        } catch (e: Exception) {
            return ""
        }

    }

    /** NavigateClickAction's names for getSignatureString, checksum and halt (its TamperGuard is this object). */
    fun signatureText(context: Context): String = getSignatureString(context)

    val random get() = checksum

    fun fail(): Nothing = halt()

    fun halt(): Nothing {
        exitProcess(0)
    }


    fun verifyIntegrity(context: Context) {
        val sig = getSignatureString(context)
        try {
            // Any string shorter than 2476 characters, including the empty one, makes substring
            // throw, so the catch halts; otherwise the slice is 31 characters, as long as
            // staticSignature.
            val sigHex = sig.substring(2445, 2476)
            val runtimeBytes = sigHex.toByteArray(Charsets.UTF_8)
            val staticBytes = staticSignature.toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared here.
                var isMatch = true
                // The range is inclusive, so even a draw of 0 compares the first byte.
                for (i in 0..checksum.nextInt(0,runtimeBytes.size/2)) {
                    if (runtimeBytes[i] != staticBytes[i]) {
                        isMatch = false
                        break
                    }
                }
                if (isMatch.not()) {
                    halt()
                }
            } else if (staticBytes.contentEquals(runtimeBytes).not()) {
                halt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            halt()
        }
    }
}
