/*
 * After a purchase, clears both cached flags, marks the user subscribed and ad-free, and starts
 * the report without waiting for it. It then calls onDismiss and shows the kind-2 banner unless
 * the activity is finishing.
 */
package app.analytics2

import android.app.Activity
import app.ads.ChocoBuilder
import com.android.billingclient.api.Purchase
import com.zcy.pudding.Pudding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResetAndNotifyCoroutine(
    private val activity: Activity,
    private val screen: String,
    private val skus: List<Purchase>?,
    private val onDismiss: () -> Unit,
    private val showOnce: Boolean
) {
    suspend fun run() {
        synchronized(BillingAds) {
            BillingAds.cachedAdFree = null
            BillingAds.cachedSubscribed = null
        }
        synchronized(BillingAds) {
            BillingAds.cachedSubscribed = true
            BillingAds.refreshPurchaseState()
        }
        val context = activity.applicationContext
        // GlobalScope lets the report outlive the activity; only the application context goes into
        // it.
        GlobalScope.launch {
            PurchaseReportCoroutine(skus, screen, context).run()
        }
        onDismiss()
        if (activity.isFinishing) {
            return
        }
        // showOnce becomes the banner's promoActive, which serves as the dark-mode flag.
        Pudding.a(ChocoBuilder.create(activity, ChocoSetupAction(showOnce, 2)))
    }
}
