package app.ui3

import android.content.Context
import com.google.android.gms.ads.MobileAds

object AppUtils {

    private var adSdkStarted = false

    /**
     * Runs before every ad request: the Mobile Ads SDK is started once, on the first request.
     * Nothing else in the app starts it.
     */
    @JvmStatic
    fun verifyAdConfig(context: Context) {
        if (adSdkStarted) return
        adSdkStarted = true
        MobileAds.initialize(context.applicationContext)
    }
}
