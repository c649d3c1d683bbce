/*
 * Binds an inflated ad layout: looks up the banner container, bookmark view and ad view, publishes
 * them to the shared refs and state, sets their visibility from hideAd, wires the bookmark click
 * and, when ads are enabled, requests a banner into the container.
 */
package app.ui8

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.common.logEvent
import app.ui.BooleanCallback
import app.ui.SpacingHolder
import app.ui5.AdsHelper

class AdBannerBinder(
    val contentView: kotlin.jvm.internal.Ref.ObjectRef<View?>,
    val adView: kotlin.jvm.internal.Ref.ObjectRef<View?>,
    val hideAd: Boolean,
    val containerState: MutableState<ViewGroup?>,
    val clickHandler: SpacingHolder,
    val activity: Activity?,
    val eventLogger: BooleanCallback,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val adRoot = p as ViewGroup
        // Set first because the banner step below reads it back; it stays null when the layout
        // lacks this view, and then no banner is requested.
        containerState.value = adRoot.findViewById<View>(2131361883) as ViewGroup?
        val bookmarkClickHandler = adRoot.findViewById<View>(2131361869)
        contentView.element = bookmarkClickHandler
        val adViewView = adRoot.findViewById<View>(2131361866)
        adView.element = adViewView
        val shouldHideAd = hideAd
        if (adViewView != null) {
            // Both the ad view and the bookmark view are visible only when hideAd is false.
            adViewView.visibility = if (!shouldHideAd) View.VISIBLE else 8
        }
        (bookmarkClickHandler)?.visibility = if (!shouldHideAd) View.VISIBLE else 8
        bookmarkClickHandler?.setOnClickListener { clickHandler() }
        // A banner is shown and the event logged only when there is a container, the activity is
        // non-null and ads are enabled.
        containerState.value?.let { container ->
            if (AdsHelper.getAppConfig().isAdEnabled()) {
                if (activity != null && AdsHelper.getAppConfig().isAdEnabled()) {
                    AdsHelper.getAppConfig()
                    AdsHelper.getAppConfig().showBannerAd(activity, container)
                    logEvent("bible_ad_bible_read_bottom_ad")
                }
            }
        }
    }
}
