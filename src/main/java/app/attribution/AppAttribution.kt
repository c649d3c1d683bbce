package app.attribution

import android.content.Context
import app.ui6.AppScreensKt

/** AppScreensKt.isLegacyVersion under the name the quiz native banner calls. */
object AppAttribution {
    @JvmStatic
    fun isLegacyVersion(context: Context): Boolean = AppScreensKt.isLegacyVersion(context)
}
