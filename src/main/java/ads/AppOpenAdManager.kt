/*
 * Holds one loaded app-open ad and shows it from an activity. It refuses to show while another
 * show is running, or when the ad is missing or at least four hours old. A load callback fills
 * appOpenAd and loadedTime. showAd checks both, installs a full-screen callback and sets
 * isShowing. destroy clears the ad, its callback and both flags so a new load can start.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.background.AppBackgroundAdManager
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

abstract class AppOpenAdManager : AdController() {

    var appOpenAd: AppOpenAd? = null
    var isShowing = false
    /**
     * Wall-clock milliseconds of the last successful load; the age check in isAdAvailable is
     * measured from it.
     */
    var loadedTime: Long = 0

    fun destroy(context: Context) {
        try {
            isShowing = false
            isLoading = false
            appOpenAd?.fullScreenContentCallback = null
            appOpenAd = null
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    fun isAdAvailable(): Boolean {
        val ad = appOpenAd != null
        val age = Date().time - loadedTime
        // A loaded ad is only shown within four hours
        val inRange = age < 14400000L
        // For example, an ad loaded 3 hours ago has age 10800000, which is under 14400000, so this
        // is true if the ad is still set.
        return ad && inRange
    }

    fun showAd(activity: Activity) {
        val context = activity.applicationContext
        // A second show request while one is running only reports "not visible" and leaves the
        // current ad untouched.
        if (isShowing) {
            callback?.onVisibilityChanged(false)
            return
        }
        if (!isAdAvailable()) {
            // A stale or missing ad is cleared here, which also resets isLoading so a new load may
            // begin.
            destroy(context)
            callback?.onVisibilityChanged(false)
            return
        }

        // The callback is attached before show so that it receives this ad's full-screen events.
        appOpenAd?.fullScreenContentCallback = FullScreenCallback(
            this as AppBackgroundAdManager,
            context,
            1
        )

        try {
            isShowing = true
            appOpenAd?.show(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed show goes through destroy, which resets isShowing and drops the ad.
            destroy(context)
        }
    }
}
