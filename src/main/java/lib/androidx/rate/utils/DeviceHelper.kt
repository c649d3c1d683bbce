package lib.androidx.rate.utils

import android.os.Build

/**
 * The maker checks SystemUtils.invokeSelf2TopEnable reads (written: the first commit calls them only): by
 * Build.MANUFACTURER, as ComposeHelpers.isXiaomiDevice checks Xiaomi.
 */
object DeviceHelper {
    val isMIUI: Boolean
        get() = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)

    val isVivo: Boolean
        get() = "vivo".equals(Build.MANUFACTURER, ignoreCase = true)
}
