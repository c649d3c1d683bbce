/*
 * Starts the welcome-back screen's app-open ad flow. A ready ad is shown after a short delay.
 * Otherwise an optional close timeout is read through A_2.R under "oa_max_loading", and a cached
 * or fresh load begins. Ad-free users get a 1.5-second close, and the callback receives "isVip"
 * instead of a load. Each launched job is stored in activity.job, replacing the one before it.
 */
package launch

import ads.AppOpenLoadCallback
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.A_2
import app.analytics2.BillingAds
import app.language.AdHost
import app.ui3.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import holy.bible.kjv.verse.audio.WelcomeBackActivity
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository
import kotlinx.coroutines.launch

suspend fun startupAdsJob(activity: WelcomeBackActivity, componentActivity: ComponentActivity) {
    val vip = BillingAds.hasAdFreeAccess()
    if (vip) {
        // The flow goes on after this, and a later launch may overwrite activity.job.
        activity.job = componentActivity.lifecycleScope.launch {
            finishAfterDelayJob(activity)
        }
    }
    val appOpenManager = activity.appOpenManager
    appOpenManager.page = AdHost(1, activity, componentActivity)
    // An ad under four hours old skips the timeout and the load, and loadAppOpenJob shows it.
    if (appOpenManager.isAdAvailable()) {
        activity.job = componentActivity.lifecycleScope.launch {
            loadAppOpenJob(activity, componentActivity)
        }
        return
    }
    // Longest wait for the open ad before the screen closes; 0 means no limit
    var appOpenLoadingValue = 0L.toString()
    try {
        val remoteValue = A_2.R("oa_max_loading", appOpenLoadingValue)
        // An empty value keeps "0". For example, "3000" gives a 3-second timeout, while a
        // non-number becomes 0 below and disables it.
        appOpenLoadingValue = if (remoteValue.length == 0) appOpenLoadingValue else remoteValue
    } catch (e: Exception) {
        // keep the default value
    }
    val appOpenLoadingMillis = try {
        appOpenLoadingValue.toLong()
    } catch (e: Exception) {
        0L
    }
    if (appOpenLoadingMillis > 0L) {
        // activity.job keeps only the most recently launched job.
        activity.job = componentActivity.lifecycleScope.launch {
            finishAfterTimeoutJob(appOpenLoadingMillis, activity)
        }
    }
    val manager = activity.appOpenManager
    if (BillingAds.hasAdFreeAccess()) {
        manager.callback?.onResult("isVip")
        return
    }
    AppUtils.verifyAdConfig(componentActivity)
    // Prevents a duplicate request while one is running or a valid ad is already held.
    if (manager.isLoading || manager.isAdAvailable()) {
        return
    }
    if (manager.isAdCached(componentActivity)) {
        manager.useCachedAd(componentActivity)
    } else {
        // Set before AppOpenAd.load; AppOpenLoadCallback clears it on both success and failure.
        manager.isLoading = true
        val build = AdRequest.Builder().build()
        manager.callback?.onReset()
        // The load's time: OpenAdRepository starts no welcome-back again within "oa_load_limit" of it.
        OpenAdRepository.lastLoadTime = System.currentTimeMillis()
        AppOpenAd.load(componentActivity, manager.getAdUnitId(componentActivity), build, AppOpenLoadCallback(manager, componentActivity))
    }
}
