package app.ui5

import android.content.Context

object AdsHelper {
    /** Saves the chosen language code under language_sp/languageSel, where BibleApplication reads it. */
    @JvmStatic
    fun saveLanguage(context: Context, code: String) {
        context.getSharedPreferences("language_sp", Context.MODE_PRIVATE).edit().putString("languageSel", code).apply()
    }
}
