package locale

import java.util.Locale

/**
 * One language the app can show: its code (the value saved under language_sp/languageSel and
 * listed in BibleApplication) and the Locale its resources are loaded with.
 */
class LocaleInfo(val code: String, val locale: Locale) {
    /** The language part of [locale], as the language screens read it. */
    val language: String
        get() = locale.language
}

/** The language part of [LocaleInfo.locale] ("en" for en_US), as the analytics events report it. */
val LocaleInfo.languageCode: String
    get() = locale.language
