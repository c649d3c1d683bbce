package app.paid

import ads.logAd
import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener set on a loaded ad; kind tells which ad it is (8 = app-open). The paid event
 * is written to the ad log.
 */
class PaidEventHandler(
    val owner: Any,
    val context: Context,
    val ad: Any,
    val kind: Int
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        "paid event, kind $kind".logAd()
    }
}
