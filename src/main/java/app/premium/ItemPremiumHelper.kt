package app.premium

import android.content.Context
import app.bible.support.AdState
import app.ui6.AppScreensKt

/** The splash's own cache of the user status; it is loaded the same way as AppScreensKt's. */
object ItemPremiumHelper {
    @JvmField
    var adController2: AdState? = null

    @JvmStatic
    fun loadUserStatus(context: Context): AdState = AppScreensKt.loadUserStatus(context)
}
