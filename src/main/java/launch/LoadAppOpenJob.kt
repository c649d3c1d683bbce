/*
 * After a 300 ms pause, shows the activity's app-open ad from the given activity unless the user
 * has ad-free access. Exceptions from the check or the show are printed and ignored.
 */
package launch

import androidx.activity.ComponentActivity
import app.analytics2.BillingAds
import holy.bible.kjv.verse.audio.WelcomeBackActivity

suspend fun loadAppOpenJob(activity: WelcomeBackActivity, welcomeBackActivity: ComponentActivity) {
    kotlinx.coroutines.delay(300L)
    val manager = activity.appOpenManager
    try {
        if (!BillingAds.hasAdFreeAccess()) {
            manager.showAd(welcomeBackActivity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
