package analytics

import android.content.Context
import android.os.Bundle
import androidx.work.A_2

/** The analytics call of BillingManager's billing events and purchase mapping. */
object AppUtils {
    /** Logs eventName with params (null = none) to Firebase Analytics while enabled; every caller passes true. */
    @JvmStatic
    fun logAnalyticsEvent(context: Context, eventName: String, params: Bundle?, enabled: Boolean) {
        if (enabled) {
            A_2.j0(context, eventName, params)
        }
    }
}
