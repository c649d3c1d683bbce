package app.premium

import android.content.Context
import app.bible.support.AdState
import app.ui6.AppScreensKt

/** The splash's names for the user status. */
object ItemPremiumHelper {
    /** The user status AppScreensKt keeps (adController): one cache under both names, so neither goes stale. */
    var adController2: AdState?
        get() = AppScreensKt.adController
        set(value) {
            AppScreensKt.adController = value
        }

    @JvmStatic
    fun loadUserStatus(context: Context): AdState = AppScreensKt.loadUserStatus(context)
}
