/*
 * Static helpers that read package, process and device information, or that adjust the navigation
 * bar and soft keyboard of a window. Many of them catch their own exceptions, print the stack
 * trace and return a fallback such as false, an empty string, null or 0 instead of throwing.
 * getVersion also caches its result in a shared private field.
 */
package lib.androidx.rate.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import ui.WindowOwner
import java.io.IOException
import java.util.Properties

object SystemUtils {
    @JvmStatic
    fun setNavigationBarColor(activityX: WindowOwner, color: Int) {
        setNavigationBarColor(activityX.window, color)
    }

    @JvmStatic
    fun setNavigationBarColor(window: Window?, color: Int) {
        try {
            // A null window throws here, and the catch swallows it, so the call does nothing.
            window!!.navigationBarColor = color
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun checkAppExist(context: Context, str: String?): Boolean {
        // A null or empty package name returns false without asking the package manager.
        if (TextUtils.isEmpty(str)) {
            return false
        }
        // Only NameNotFoundException is caught, so any other failure from the package manager
        // reaches the caller.
        return try {
            context.packageManager.getApplicationInfo(str!!, 8192) != null
        } catch (unused: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        return try {
            // A null at any step, whether package info, application info or label, collapses to an
            // empty string.
            context.packageManager.getPackageInfo(getPackageName(context), 0)?.applicationInfo?.loadLabel(
                context.packageManager
            )?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun getCurProcessName(context: Context): String? {
        return try {
            // Looks up this process's pid among the running processes. The result is null when
            // that list is null or no entry matches.
            val i = Process.myPid()
            (context.getSystemService(Context.ACTIVITY_SERVICE)
                    as ActivityManager).runningAppProcesses?.find {
                it.pid == i
            }?.processName

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getPackageName(context: Context?): String {
        return context?.packageName ?: ""
    }

    private var version: String? = null

    /**
     * Returns the version name followed by the "version" entry of config.properties
     * in the assets, if present.
     */
    @JvmStatic
    fun getVersion(context: Context): String? {
        // The value is rebuilt only while the cached field is null or empty. After one success,
        // later calls return it without reading assets or the package manager, even if they pass
        // another context.
        if (TextUtils.isEmpty(version)) {
            try {
                val appVersionName = "version"
                val properties = Properties()
                try {
                    // A missing or unreadable config.properties is only printed, which leaves the
                    // properties empty and the suffix "".
                    context.assets.open("config.properties").use { properties.load(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val value = if (properties.containsKey(appVersionName)) {
                    properties.getProperty(appVersionName)
                } else {
                    ""
                }
                // The version name is joined to the property, e.g. "2.1" + "-beta" gives
                // "2.1-beta". If this throws, the field keeps its previous value.
                version = context.packageManager
                    .getPackageInfo(getPackageName(context), 0).versionName + value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return version
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(getPackageName(context), 16384).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun invokeSelf2TopEnable(): Boolean {
        // Returns false when the helper reports MIUI or vivo, and true otherwise.
        return !(DeviceHelper.isMIUI || DeviceHelper.isVivo)
    }

    @JvmStatic
    val isGeAndroid11: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun lowMemoryDevice(context: Context): Boolean {
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
    }

    @JvmStatic
    fun setNavBarLightMode(activityX: WindowOwner, darkMode: Boolean) {
        try {
            activityX.window.decorView.let { decorView ->
                decorView.systemUiVisibility = (if (darkMode) {
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                } else {
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun showSoftInputForce(activity: Activity) {
        // The keyboard is toggled, not just shown, so calling this while it is already open may
        // hide it.
        try {
            (
                    activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    ).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
