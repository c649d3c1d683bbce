/*
 * Reads the app's first signing certificate as a character string and returns "" whenever a check
 * fails or an error occurs. getSignature first checks for a Proxy behind the package manager's mPM
 * field, then walks the application class's superclasses, then asks the package manager for
 * signatures. The companion also holds a startedAt value seeded from the current time and a
 * haltJvm that always throws.
 */
package app.security3

import Bb.f_2
import Gb.g_2
import T.c_2
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.language.NotificationReminderActivity
import app.ui.util.ViewUtilsBase
import java.lang.reflect.Proxy

abstract class AppSignatureReader {

    companion object {
        val startedAt: f_2 = ViewUtilsBase.createXorShiftRandom(System.currentTimeMillis())

        fun haltJvm() {
            throw c_2.d(0, "System.exit returned normally, while it was supposed to halt JVM.")
        }

        fun getSignature(context: NotificationReminderActivity): String {
            var signature = ""
            try {
                // A proxied package manager means the signature lookup is hooked
                val field = context.packageManager.javaClass.getDeclaredField("mPM")
                field.isAccessible = true
                if (Proxy.isProxyClass(field[context.packageManager].javaClass)) {
                    return ""
                }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (ex: Exception) {
                    return signature
                }
            }
            try {
                val appContext: Context = context.applicationContext
                var result = signature
                // Any other application class skips the remaining checks and returns result, which
                // is still "".
                if (appContext.javaClass.simpleName == "BibleApplication") {
                    var superClass: Class<*>? = appContext.javaClass.superclass
                    while (superClass != null && superClass.name != "android.app.Application") {
                        // The walk stops at android.app.Application; a superclass name for which
                        // g_2.a1 with "Killer" and false returns true yields "".
                        if (g_2.a1(superClass.name, "Killer", false)) {
                            return ""
                        }
                        superClass = superClass.superclass
                    }
                    try {
                        val pkgInfo: PackageInfo =
                            context.packageManager.getPackageInfo(context.packageName, 64)
                        val sigs = pkgInfo.signatures
                        val firstSig = if (sigs != null) sigs[0] else null
                        val chars = firstSig?.toCharsString()
                        return chars ?: signature
                    } catch (e2: PackageManager.NameNotFoundException) {
                        return signature
                    }
                }
                return result
            } catch (e: Exception) {
            }
            return signature
        }
    }
}
