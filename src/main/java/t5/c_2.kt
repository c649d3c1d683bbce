// The shrinker's holder t5.c_2 (stubs/README.md 7), app code: h0 is whether the reader shows dark, from its settings,
// the context and night mode (showViewModelScreen seeds its dark flag with it): ReaderComposables.isDarkTheme.
package t5

import android.content.Context
import app.book.BookSetting
import app.reader.ui.ReaderComposables

object c_2 {
    @JvmStatic
    fun h0(setting: BookSetting, context: Context, isNight: Boolean): Boolean = ReaderComposables.isDarkTheme(setting, context, isNight)
}
