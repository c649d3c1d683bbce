/*
 * Binds a banner ad into the admob_ad_container view inside a given root view, making that
 * container visible first. The two public constructors take the same values in a different order,
 * and that order alone picks the mode. In mode 0 the banner goes through the manager from A_2.T()
 * and is shown at AdSizeProvider.adSize(). In mode 1 it goes through b_2.Q() and is shown with the
 * useNative flag. In both modes an AudioStatus callback is set before checking isLoaded. If
 * nothing is loaded, a pending object holding the activity and container is stored instead of
 * showing.
 */
package app.language

import app.adconfig.AdSizeProvider
import app.ads.AppOpenConfig
import app.ads.BannerConfig
import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import androidx.work.A_2
import holy.bible.kjv.verse.audio.R

class AdBannerBinder private constructor(
    private val mode: Int,
    private val activity: Activity,
    private val useNative: Boolean,
    private val context: Context,
    private val onLoaded: () -> Unit,
) : (ViewGroup) -> Unit {

    /**
     * Order activity, context, flag selects mode 0.
     */
    constructor(activity: Activity, context: Context, useNative: Boolean, onLoaded: () -> Unit) : this(0, activity, useNative, context, onLoaded)
    /**
     * Order activity, flag, context selects mode 1; swapping the arguments silently changes which
     * ad path runs.
     */
    constructor(activity: Activity, useNative: Boolean, context: Context, onLoaded: () -> Unit) : this(1, activity, useNative, context, onLoaded)

    override fun invoke(adRoot: ViewGroup) {
        when (mode) {
            0 -> {
                // The !! throws if the root view has no admob_ad_container.
                val container = adRoot.findViewById<ViewGroup>(R.id.admob_ad_container)!!
                container.visibility = View.VISIBLE
                val globalBannerConfig = BannerConfig.instance
                val bannerManager = A_2.T()
                // The last AudioStatus argument matches this branch's mode.
                bannerManager.callback = AudioStatus(useNative, context, onLoaded, 0)
                if (bannerManager.isLoaded()) {
                    bannerManager.showBanner(activity, container, AdSizeProvider.adSize())
                } else {
                    bannerManager.pendingBanner = AdHost(0, activity, container)
                }
            }
            else -> {
                val container = adRoot.findViewById<ViewGroup>(R.id.admob_ad_container)!!
                container.visibility = View.VISIBLE
                val globalAppOpenConfig = AppOpenConfig.instance
                val helperManager = b_2.Q()
                helperManager.callback = AudioStatus(useNative, context, onLoaded, 1)
                if (helperManager.isLoaded()) {
                    helperManager.showBanner(activity, container, useNative)
                } else {
                    // Unlike mode 0, the pending object also carries useNative.
                    helperManager.pendingBanner = NativeBannerLoader(activity, container, useNative)
                }
            }
        }
    }
}
