package app.settings

import app.analytics.AppGlobals
import app.book.BookSetting
import app.ui6.AppHelpers

/** The reader settings as the app stores them, readable without a view model. */
class SettingsStore private constructor() {

    /**
     * The "book_setting" preference ("font,status,color,timestamp", default "0,1,0,0"), read as
     * MainViewModel.getBookSetting reads it: an empty value gives the defaults.
     */
    fun getBookSetting(): BookSetting {
        val value = AppHelpers.getStringPref(AppGlobals.appContext, "book_setting", "0,1,0,0")!!
        if (value.isEmpty()) return BookSetting()
        val parts = value.split(",")
        return BookSetting(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
