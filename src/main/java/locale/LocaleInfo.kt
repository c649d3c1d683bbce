package locale

import java.util.Locale

/**
 * One language the app can show: its code (the value saved under language_sp/languageSel and
 * listed in BibleApplication) and the Locale its resources are loaded with.
 */
class LocaleInfo(val code: String, val locale: Locale) {
    /** The code under the name the asset loaders read it by (PrayerHelper, QuizManager, PageTracker). */
    val languageCode: String
        get() = code
}
