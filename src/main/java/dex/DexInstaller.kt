package dex

import android.content.Context
import java.io.File

/**
 * The MultiDex check BibleApplication.installMultiDex runs: a VM of version 2.1 or later (ART)
 * loads every dex file of the APK itself.
 */
object DexInstaller {
    val vmMultidexCapable: Boolean = isVmMultidexCapable(System.getProperty("java.vm.version"))

    private fun isVmMultidexCapable(versionString: String?): Boolean {
        val match = versionString?.let { Regex("(\\d+)\\.(\\d+)(\\.\\d+)?").find(it) } ?: return false
        val major = match.groupValues[1].toIntOrNull() ?: return false
        val minor = match.groupValues[2].toIntOrNull() ?: return false
        return major > 2 || (major == 2 && minor >= 1)
    }

    /**
     * Patching the class loader is only for Dalvik (Android 4.x), which the app's minSdk 24
     * excludes; reaching it means a VM this app cannot run on.
     */
    fun install(context: Context, sourceApk: File, dataDir: File) {
        throw IllegalStateException("VM without multidex support: ${System.getProperty("java.vm.version")}")
    }
}
