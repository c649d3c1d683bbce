/*
 * Relays banner ad events in one of three modes chosen by type. Modes 0 and 1 serve a mediation
 * adapter (BaseCEAdBanner or BaseCEAdxBanner): each event is logged with the adapter's tag and
 * passed on to the banner callback the adapter stores. Mode 2 drives a BannerAdSlot directly and
 * reports to the slot's ContextCallback. The fields adapter and callback are typed Any and cast in
 * each handler according to type, so the constructor used decides which casts can succeed. In
 * modes 0 and 1, onAdLoaded must run first, because it stores the callback that click, close,
 * impression and open report through.
 */
package app.ads.meta

import android.content.Context
import android.view.ViewGroup
import app.ads.banner.BannerAdSlot
import app.paid.PaidEventHandler
import app.compat.SupportUtils
import app.ads.ContextCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.meta.ads.internal.BaseCEAdBanner
import com.meta.ads.internal.BaseCEAdapter
import com.meta.ads.internal.BaseCEAdxBanner

class BannerAdListener : AdListener {

    /**
     * Holds a BaseCEAdBanner or BaseCEAdxBanner when built by the first constructor, or the AdView
     * being loaded when built by the slot constructor.
     */
    val adapter: Any
    /**
     * Holds the MediationAdLoadCallback in modes 0 and 1, or the BannerAdSlot in mode 2.
     */
    val callback: Any
    val context: Context
    /**
     * 0 selects the BaseCEAdBanner casts and 1 the BaseCEAdxBanner casts; any other value takes
     * the BannerAdSlot branch.
     */
    val type: Int

    /**
     * The type passed in must match the adapter's concrete class, because every handler casts
     * adapter to the class that type selects.
     */
    constructor(adapter: BaseCEAdapter, context: Context, callback: MediationAdLoadCallback<*, *>, type: Int) {
        this.type = type
        this.adapter = adapter
        this.context = context
        this.callback = callback
    }

    /**
     * Sets type to 2 and stores the slot in callback and the view in adapter, so every event takes
     * the slot branch.
     */
    constructor(banner: BannerAdSlot, adView: AdView, context: Context) {
        type = 2
        callback = banner
        adapter = adView
        this.context = context
    }

    override fun onAdClicked() {
        if (type == 0) {
            super.onAdClicked()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdClicked")
            // The banner callback is set only when onAdLoaded stores the result of onSuccess, so a
            // click before that is logged but not reported.
            if ((adapter as BaseCEAdBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdBanner).getBannerCallback()!!.reportAdClicked()
            }
        } else if (type == 1) {
            super.onAdClicked()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdxBanner).getTag() + ":onAdClicked")
            if ((adapter as BaseCEAdxBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdxBanner).getBannerCallback()!!.reportAdClicked()
            }
        } else {
            super.onAdClicked()
            val banner = (callback as BannerAdSlot)
            // Gives the slot this listener's context before its callback runs and before
            // shouldReload and loadAd read the slot.
            banner.attachContext(context)
            (banner.getAdName() + ":onAdClicked")
            if (banner.callback != null) {
                (banner.callback as ContextCallback).onStart()
            }
            // When shouldReload accepts this context, the clicked view is taken out of its layout
            // and a new load starts.
            if (banner.shouldReload(context)) {
                // Detaching is wrapped on its own so that an exception while removing the old view
                // still lets loadAd run.
                try {
                    if (banner.adView != null) {
                        // The parent is null when the view was never added or was already removed,
                        // and then only the reload runs.
                        val parent: ViewGroup? = banner.adView!!.parent as ViewGroup?
                        if (parent != null) {
                            parent.removeView(banner.adView)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                banner.loadAd(context)
            }
        }

    }

    override fun onAdClosed() {
        if (type == 0) {
            super.onAdClosed()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdClosed")
            // The callback is null until onAdLoaded has stored it, so a close event before that is
            // only logged.
            if ((adapter as BaseCEAdBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdBanner).getBannerCallback()!!.onAdClosed()
            }
        } else if (type == 1) {
            super.onAdClosed()
            SupportUtils.getInstance()
            SupportUtils.logMessage(((adapter as BaseCEAdxBanner).getTag() + ":onAdClosed"))
            if ((adapter as BaseCEAdxBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdxBanner).getBannerCallback()!!.onAdClosed()
            }
        } else {
            super.onAdClosed()
            val banner: BannerAdSlot = (callback as BannerAdSlot)
            if (banner.callback != null) {
                (banner.callback as ContextCallback).onStop()
            }
            (banner.getAdName() + ":onAdClosed")
        }
    }

    /**
     * Modes 0 and 1 rebuild the error with the same code, the message prefixed by the tag, and the
     * tag as domain. For example, code 3 with message "No fill" from tag T becomes code 3, "T:No
     * fill", domain T.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (type == 0) {
            super.onAdFailedToLoad(loadAdError)
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdFailedToLoad")
            val adError: AdError =  AdError(
                    loadAdError.getCode(),
                    (adapter as BaseCEAdBanner).getTag() + ":" + loadAdError.getMessage(),
                    (adapter as BaseCEAdBanner).getTag())
            (callback as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>).onFailure(adError)
        } else if (type == 1) {
            super.onAdFailedToLoad(loadAdError)
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdxBanner).getTag() + ":onAdFailedToLoad")
            val adError: AdError =  AdError(
                    loadAdError.getCode(),
                    (adapter as BaseCEAdxBanner).getTag() + ":" + loadAdError.getMessage(),
                    (adapter as BaseCEAdxBanner).getTag())
            (callback as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>).onFailure(adError)
        } else {
            super.onAdFailedToLoad(loadAdError)
            val banner: BannerAdSlot = (callback as BannerAdSlot)
            // Clearing the flag on failure lets the slot start another load later.
            banner.loading = false
            // The slot callback is a ContextCallback. Click maps to onStart,
            // close to onStop, impression to onDestroy, load to attach and failure to onResult.
            if (banner.callback != null) {
                (banner.callback as ContextCallback).onResult(loadAdError.getMessage())
            }
            (banner.getAdName() + ":onAdFailedToLoad errorCode " + loadAdError.getCode() + " " + loadAdError.getMessage())
        }
    }

    override fun onAdImpression() {
        if (type == 0) {
            super.onAdImpression()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdImpression")
            if ((adapter as BaseCEAdBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdBanner).getBannerCallback()!!.reportAdImpression()
            }
        } else if (type == 1) {
            super.onAdImpression()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdxBanner).getTag() + ":onAdImpression")
            if ((adapter as BaseCEAdxBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdxBanner).getBannerCallback()!!.reportAdImpression()
            }
        } else {
            super.onAdImpression()
            val banner: BannerAdSlot = (callback as BannerAdSlot)
            if (banner.callback != null) {
                (banner.callback as ContextCallback).onDestroy()
            }
            (banner.getAdName() + "::onAdImpression")
        }
    }

    /**
     * In modes 0 and 1, onSuccess returns the MediationBannerAdCallback that the other handlers
     * report through, and storing it is what lets those handlers forward events.
     */
    override fun onAdLoaded() {
        if (type == 0) {
            super.onAdLoaded()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdLoaded")
            (adapter as BaseCEAdBanner).setBannerCallback((callback as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>).onSuccess(adapter as BaseCEAdBanner))
        } else if (type == 1) {
            super.onAdLoaded()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdxBanner).getTag() + ":onAdLoaded")
            (adapter as BaseCEAdxBanner).setBannerCallback((callback as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>).onSuccess(adapter as BaseCEAdxBanner))
        } else {
            val banner: BannerAdSlot = (callback as BannerAdSlot)
            val adView: AdView = (adapter as AdView)
            // The view is stored in the slot and the flag cleared before attach runs, so the
            // callback sees a slot that holds a loaded view.
            banner.adView = adView
            banner.loading = false
            // Stops the ad view's children from taking focus.
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            super.onAdLoaded()
            val context: Context = this.context
            if (banner.callback != null) {
                (banner.callback as ContextCallback).attach(context)
            }
            (banner.getAdName() + ":onAdLoaded")
            // The paid-event listener is set only after a successful load. It receives the slot,
            // context and view.
            adView.setOnPaidEventListener(PaidEventHandler(banner, context, adView, 4))
        }
    }

    override fun onAdOpened() {
        if (type == 0) {
            super.onAdOpened()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdBanner).getTag() + ":onAdOpened")
            if ((adapter as BaseCEAdBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdBanner).getBannerCallback()!!.onAdOpened()
            }
        } else if (type == 1) {
            super.onAdOpened()
            SupportUtils.getInstance()
            SupportUtils.logMessage((adapter as BaseCEAdxBanner).getTag() + ":onAdOpened")
            // Mode 1 reports both opened and left-application on open, while mode 0 reports only
            // opened.
            if ((adapter as BaseCEAdxBanner).getBannerCallback() != null) {
                (adapter as BaseCEAdxBanner).getBannerCallback()!!.onAdOpened()
                (adapter as BaseCEAdxBanner).getBannerCallback()!!.onAdLeftApplication()
            }
        } else {
            // Mode 2 makes only the base call on open and reports nothing to the slot's callback.
            super.onAdOpened()
            (callback as BannerAdSlot).getAdName() + ":onAdOpened"
        }
    }
}
