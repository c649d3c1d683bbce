package language

import android.content.Context
import locale.LocaleInfo
import locale.LocaleUtils

/** The app's chosen language (app/ui/ScreenComposable kind 4 reads its code): LocaleUtils' current language. */
object LanguageStore {
    @JvmStatic
    fun read(context: Context): LocaleInfo = LocaleUtils.get(context)
}
