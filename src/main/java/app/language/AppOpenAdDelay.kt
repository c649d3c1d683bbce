/*
 * Waits one second, then calls loadAd2 on the b_2.Q() manager with the activity held by
 * ActivityHolder, only if that activity is still present and BillingAds.hasAdFreeAccess() is
 * false.
 */
package app.language

import app.ads.AppOpenConfig
import android.app.Activity
import android.support.v4.media.session.b_2
import app.analytics2.BillingAds
import app.bible.support.ActivityHolder
import kotlinx.coroutines.delay

suspend fun appOpenAdDelay() {
    delay(1000L)
    val globalConfig = AppOpenConfig.instance
    val nativeManager = b_2.Q()
    val activityRef = ActivityHolder.activityRef
    val currentActivity = activityRef?.get() as Activity?
    if (currentActivity != null && !BillingAds.hasAdFreeAccess()) {
        nativeManager.loadAd2(currentActivity)
    }
}
