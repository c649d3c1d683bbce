/*
 * Registers version flags with VersionRegistry when the object is first used, and compares release
 * strings.
 */
package versioncheck

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import java.util.Locale

object VersionUtils {
    val flags: Int = VersionRegistry.let { reg ->
        if (SDK_INT >= VERSION_CODES.R) reg.register(flag = VERSION_CODES.R)
        // Each check uses the same R threshold, so on R or later all four flags are registered and
        // below R none are; flags itself is always 0.
        if (SDK_INT >= VERSION_CODES.R) reg.register(flag = VERSION_CODES.S)
        if (SDK_INT >= VERSION_CODES.R) reg.register(flag = VERSION_CODES.TIRAMISU)
        if (SDK_INT >= VERSION_CODES.R) reg.register(flag = 1000000)
        0
    }

    public fun isVersionAtLeast(
        expectedVersionName: String,
        release: String,
    ): Boolean {
        // The release value REL always returns false.
        if ("REL" == release) return false
        val locale = Locale.ROOT
        // Comparison is case-insensitive plain string order, not numeric; for example, release T
        // against expected S gives true.
        return release.uppercase(locale) >= expectedVersionName.uppercase(locale)
    }

}
