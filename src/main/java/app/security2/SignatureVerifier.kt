/*
 * Compares a slice of the app's signing certificate with an embedded value and exits the process
 * on mismatch. getSignatureString returns an empty string when the package manager's internal
 * object is a dynamic proxy, when the application class is not the expected one, or when a
 * superclass name contains "Killer"; otherwise it returns the first signature's character form.
 * verifySignature compares a fixed 31-character slice, and any exception, including the one from
 * slicing an empty string, ends the process.
 */
package app.security2

import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.random.Random
import kotlin.system.exitProcess

object SignatureVerifier {
    /**
     * Seeded with the start time; it only chooses the prefix length in verifySignature.
     */
    val launchToken = Random(System.currentTimeMillis())

    fun haltProcess(): Nothing {
        exitProcess(0)
    }

    fun getSignatureString(context: Context): String {
        try {
            // Reads the private mPM field by reflection; if reading fails, the exception is
            // printed and the check continues.
            val field = context.packageManager.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            val pm = field[context.packageManager]
            if (Proxy.isProxyClass(pm.javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ignored: Exception) {
                return ""
            }
        }

        try {
            val app = context.applicationContext
            // Any other application class falls through to an empty string, which then makes the
            // slice in verifySignature throw.
            if (app.javaClass.simpleName == "BibleApplication") {
                var clazz: Class<*>? = app.javaClass.superclass
                while (clazz != null && clazz.name != "android.app.Application") {
                    if (clazz.name.contains("Killer")) {
                        return ""
                    }
                    clazz = clazz.superclass
                }

                return try {
                    context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                        .signatures
                        ?.get(0)
                        ?.toCharsString() ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /** NavigateClickAction's `PackageVerifier.verify`. */
    fun verify(context: Context) = verifySignature(context)

    fun verifySignature(context: Context) {
        try {
            // An empty or short string makes substring throw, and the catch below halts the
            // process.
            val rawSig = getSignatureString(context).substring(170, 201)
                .toByteArray(Charsets.UTF_8)

            val expected = "6961311630140603550407130d4d6f7".toByteArray(Charsets.UTF_8)

            // On about half of the calls only a randomly sized prefix is compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                var diff = 0
                val minLen = rawSig.size / 2
                // The range is inclusive, so 1 to minLen bytes are compared; a 31-byte slice gives
                // minLen 15.
                for (i in 0..launchToken.nextInt(0, minLen)) {
                    if (rawSig[i] != expected[i]) {
                        diff = 1
                        break
                    }
                }
                if (diff == 0) return else haltProcess()
            }

            // On the remaining calls every byte of the slice must match.
            if (!Arrays.equals(expected, rawSig)) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
