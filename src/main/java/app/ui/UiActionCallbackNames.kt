package app.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.ContextCallback
import app.ads.banner.QuizNativeBannerAd
import app.audio.AppUiHelpers
import app.theme.ThemeCache
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/*
 * Names UiActionCallback calls that stand elsewhere under other names, or that no file of the first commit
 * holds (written from its calls).
 */

/** Kind 3: with the permission granted, the notification guide opens (AppUiHelpers.openNotificationSettings, the same arguments). */
object NotificationHelper {
    @JvmStatic
    fun onPermissionGranted(context: Context, from: String) = AppUiHelpers.openNotificationSettings(context, from)
}

/** Kind 4's ContextCallback.darkThemeMode: the dark_theme cache, -1 until read (ThemeCache.darkTheme). */
object DarkThemeCache {
    var darkThemeMode: Int
        get() = ThemeCache.darkTheme
        set(value) {
            ThemeCache.darkTheme = value
        }
}

/** Kind 5: the quiz native ad's view and its inflating are NativeAdManager2's nativeAdView and createAdView. */
var QuizNativeBannerAd.adView: NativeAdView?
    get() = nativeAdView
    set(value) {
        nativeAdView = value
    }

fun QuizNativeBannerAd.inflateAdView(activity: Activity, layoutRes: Int, nativeAd: NativeAd): NativeAdView? =
    createAdView(activity, layoutRes, nativeAd)

/** The ad's tag under the name kind 5 sets it by. */
var QuizNativeBannerAd.adId: Any?
    get() = adTag
    set(value) {
        adTag = value
    }

/** What hears whether the quiz native ad could be put on screen (kind 5 reports true or false). */
interface AdShowListener {
    fun onShowResult(shown: Boolean)
}

/**
 * The quiz native ad's listener, as kind 5 makes it once with the ad (kind 0). No code shows what it did with
 * the show result; the ad never fills here, so it is never told.
 */
class QuizCallback(val ad: QuizNativeBannerAd, val kind: Int) : ContextCallback(), AdShowListener {
    override fun onShowResult(shown: Boolean) {
    }
}

/** Kind 5: the ad container is laid out again once its ad view changed. */
object ContentCallbackHelper {
    @JvmStatic
    fun refreshAdLayout(container: ViewGroup) = container.requestLayout()
}

/** Kind 5's delayed task (kind 0): lays the ad container out again after the window settled. */
class AdLayoutTask(val container: ViewGroup, val kind: Int) : Runnable {
    override fun run() = container.requestLayout()
}
