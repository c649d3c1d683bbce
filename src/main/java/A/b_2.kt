package A

import android.content.Context
import app.analytics.AppGlobals
import app.prefs.PreferenceSpec

/**
 * A merged lambda class (shrunk name); kind 13 is PreferenceSpec's store: the app's preferences named by the spec's key.
 */
class b_2(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> AppGlobals.getAppContext().getSharedPreferences((owner as PreferenceSpec).key, Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
