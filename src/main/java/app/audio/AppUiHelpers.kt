package app.audio

import android.content.Context
import android.content.SharedPreferences
import app.ui6.AppHelpers

/**
 * The quiz guides' one-time flags, kept in the app's settings (AppHelpers): a flag is false until
 * its guide has been shown, and the guide then sets it.
 */
object AppUiHelpers {
    @JvmStatic
    fun getBooleanPref(context: Context, key: String): Boolean =
        AppHelpers.getBooleanPref(context, key, false)

    @JvmStatic
    fun setBooleanPref(context: Context, key: String) {
        AppHelpers.setBooleanPref(context, key, true)
    }

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = AppHelpers.getPrefs(context)

    /** The stored string, or "" when none is stored. */
    @JvmStatic
    fun getStringPref(context: Context, key: String): String? =
        AppHelpers.getStringPref(context, key, "")

    @JvmStatic
    fun setStringPref(context: Context, key: String, value: String?) {
        AppHelpers.setStringPref(context, key, value)
    }

    @JvmStatic
    fun setIntPref(context: Context, value: Int, key: String) {
        AppHelpers.setIntPref(context, value, key)
    }
}
