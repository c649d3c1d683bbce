package theme

import android.content.Context
import app.book.BookSetting
import app.reader.ui.isDarkTheme

/** Whether the reader draws dark (BookSetting.isDarkTheme), as the verse sheet (guide/VerseScreensKt) asks it. */
object ThemeResolver {
    @JvmStatic
    fun isDark(setting: BookSetting, context: Context, systemDark: Boolean): Boolean = setting.isDarkTheme(context, systemDark)
}
