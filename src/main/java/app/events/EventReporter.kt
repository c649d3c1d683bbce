package app.events

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics events of the purchase flow. */
object EventReporter {
    /** A purchase is about to start: Firebase's standard "begin_checkout" event, without parameters. */
    @JvmStatic
    fun onCheckout(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("begin_checkout", null)
    }
}
