package app.info

import android.content.Context

/** The app's own facts a page shows (PaywallSheetContent kind 0's version line). */
object AppInfo {
    /** "Version <versionName>" of this install; null when the package cannot be read. */
    @JvmStatic
    fun versionText(context: Context): String? = try {
        "Version " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
