package app.prefs

import android.content.Context
import app.downloads.FontSize
import app.ui6.AppHelpers

/** The reader's text size as stored: FontSize.size under "font_size", normal size until one is chosen. */
object FontPrefs {
    fun getFontSize(context: Context): Int = AppHelpers.getIntPref(context, FontSize.X_1_0.size, "font_size")

    fun setFontSize(context: Context, size: Int) {
        AppHelpers.setIntPref(context, size, "font_size")
    }
}
