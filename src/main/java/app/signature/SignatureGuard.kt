/*
 * Checks at runtime that the app's signing certificate matches an expected fragment, and ends the
 * process otherwise. getSignatureChars returns the first signature as hex characters, or an empty
 * string if the package manager's internal mPM object is a proxy, the application class is not
 * BibleApplication, or g_2.a1 matches an ancestor class name against Killer. verifyIntegrity
 * compares a fixed slice of those characters with a constant. It calls haltProcess on a mismatch
 * or on any exception.
 */
package app.signature

import Gb.g_2
import android.content.Context
import android.content.pm.PackageManager
import app.ui.util.ViewUtilsBase
import java.lang.reflect.Proxy
import kotlin.system.exitProcess

abstract class SignatureGuard {
    companion object {
        /**
         * Random generator seeded from the clock when the companion loads; verifyIntegrity draws
         * the length of its partial check from it.
         */
        @JvmField
        val seed = ViewUtilsBase.createXorShiftRandom(System.currentTimeMillis())

        /**
         * Exits with status 0; the Nothing return type lets callers use it where a value would be
         * expected.
         */
        @JvmStatic
        fun haltProcess(): Nothing {
            exitProcess(0)
        }

        @JvmStatic
        fun getSignatureChars(context: Context): String {
            var chars = ""
            try {
                // Reads the private mPM field by reflection. If anything fails here, the error is
                // printed and the signature is still read below.
                val f = context.packageManager.javaClass.getDeclaredField("mPM")
                f.isAccessible = true
                val mPM = f[context.packageManager]
                val proxyFlag = Proxy.isProxyClass(mPM.javaClass)
                // A proxied package manager yields an empty string, which later makes the
                // substring call in verifyIntegrity throw, so the process halts.
                if (proxyFlag) {
                    return ""
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val application = context.applicationContext
                val flag = application::class.java.simpleName == "BibleApplication"
                if (flag) {
                    var parentClass: Class<*>? = application::class.java.superclass
                    // Walks the superclasses up to android.app.Application and returns an empty
                    // string as soon as g_2.a1 accepts an ancestor name with Killer.
                    while (parentClass != null && parentClass.name != "android.app.Application") {
                        if (g_2.a1(parentClass.name, "Killer", false)) return ""
                        parentClass = parentClass.superclass
                    }
                } else {
                    return ""
                }
                val packageInfo =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                val signatures = packageInfo.signatures
                // Only the first signature is used; a null array or null entry leaves the empty
                // string.
                chars = signatures?.get(0)?.toCharsString() ?: return chars
            } catch (e: Exception) {
                // Any failure yields an empty signature.
            }
            return chars
        }

        @JvmStatic
        fun verifyIntegrity(context: Context) {
            try {
                val chars = getSignatureChars(context)
                // Takes characters 1151 through 1181, which is 31 characters, the same length as
                // the constant below. Any shorter string, including the empty result, throws and
                // reaches the catch that halts.
                val signature = chars.substring(1151, 1182)

                // Get the signature bytes
                val signatureBytes = signature.toByteArray()

                // Expected bytes of the same range of the signature
                val expectedSignatureBytes = "e98ef6db4ce4c3c056ce58e1cb04a3a".toByteArray()

                val currentTime = System.currentTimeMillis()
                // An even millisecond timestamp takes the partial prefix check, and an odd one
                // takes the full comparison.
                if (currentTime % 2 == 0L) {
                    // Only check a random-length prefix of the signature bytes
                    val checkBytes = signatureBytes.size / 2

                    var valid = true
                    // Compares bytes from index 0 through the value drawn by seed.e(0,
                    // checkBytes), inclusive; for the 31-byte slice, checkBytes is 15.
                    for (i in 0..seed.e(0, checkBytes)) {
                        if (signatureBytes[i] != expectedSignatureBytes[i]) {
                            valid = false
                            break
                        }
                    }

                    if (!valid) {
                        haltProcess()
                    }
                } else {
                    // Check the whole range
                    val secondCheck = expectedSignatureBytes.contentEquals(signatureBytes)
                    // contentEquals requires equal length and equal content, so all 31 bytes must
                    // match.
                    if (!secondCheck) {
                        haltProcess()
                    }
                }
            } catch (e: Exception) {
                // Any failure halts the process
                e.printStackTrace()
                // Any exception, such as the substring failure on an empty signature, halts the
                // process with status 0.
                haltProcess()
            }
        }
    }
}
