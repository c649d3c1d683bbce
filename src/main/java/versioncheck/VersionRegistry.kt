package versioncheck

import android.annotation.SuppressLint
import android.os.ext.SdkExtensions

/**
 * What VersionUtils.flags registers for each SDK it names (R, S, T and the ad-services extension 1000000):
 * the platform's extension version of that SDK, as androidx.core's BuildCompat reads it on R and later.
 */
object VersionRegistry {
    @SuppressLint("NewApi")
    fun register(flag: Int): Int = SdkExtensions.getExtensionVersion(flag)
}
