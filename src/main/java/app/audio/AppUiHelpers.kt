package app.audio

import android.content.Context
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
}
