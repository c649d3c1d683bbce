/*
 * Works out the current language code, lowercased and defaulting to "en", and stores it in label.
 * It returns true when the code differs from the previous label or either base url is empty. For
 * example, a previous label of "en" and a locale code of "FR" give "fr" and return true.
 */
package app.audio2

import android.text.TextUtils
import app.analytics.AppGlobals
import locale.LocaleUtils
import locale.languageCode

internal suspend fun AudioDownloader.LanguageLoadJob(): Boolean {
    var language = "en"
    try {
        val localeInfo = LocaleUtils.getLocaleInfo(AppGlobals.appContext)
        if (!TextUtils.isEmpty(localeInfo.languageCode)) {
            language = localeInfo.languageCode.lowercase()
        }
    } catch (ignored: Exception) {
    }
    var unchanged = label == language
    label = language
    return !unchanged || TextUtils.isEmpty(baseManUrl) || TextUtils.isEmpty(baseWomanUrl)
}
