package app.ads.background

import ads.AppOpenAdManager
import android.content.Context

/**
 * The app-open ad shown when the app comes back to the foreground (WelcomeBackActivity). One
 * instance serves the whole process; WelcomeBackActivity holds it as appOpenManager.
 */
class AppBackgroundAdManager : AppOpenAdManager() {

    companion object {
        @JvmStatic
        val instance: AppBackgroundAdManager by lazy { AppBackgroundAdManager() }
    }

    override fun getAdName(): String = "bible_ad_app_background_open_ad"

    // No unit is named for this ad in the app; the placeholder follows the zeroed ids of the
    // other units.
    override fun getAdUnitId(context: Context): String = "ca-app-pub-0000000000000000/0000000000"

    /** destroy under the name FullScreenCallback uses. */
    fun destroyAd(context: Context) {
        destroy(context)
    }
}
