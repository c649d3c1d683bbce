package consent

import android.os.Handler
import android.os.Looper
import app.analytics.AppGlobals

/**
 * Static fields the shrinker merged into one holder, as the privacy row (app.calendar.MultiActionLambda
 * kind 0) reads them: the main-thread handler, and instance, whose presence lets the row read the user's
 * country. What instance held is not in the code; it is the application here (set at start, a guess), so
 * the country is read once the app runs.
 */
object AdHolder {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The suffix of the reset-data sheet's preferences backup ("<package>_preferences_<suffix>"); its value is not in the code: a guess. */
    const val preferenceSuffix: String = "backup"

    @JvmStatic
    val instance: Any?
        get() = AppGlobals.appContext
}
