package app.ads.banner

import android.content.Context
import app.ads.ContextCallback

/**
 * The callback a banner slot hears its ad's events by: BannerAdSlot.loadBanner sets it as the slot's
 * stateCallback (kind 1, the only kind made). Each event is handed on to the callback the screen set
 * on the slot (contextCallback, its adManager), which is how the screen learns that the banner
 * loaded, failed or was shown.
 */
class AdCallback(@JvmField val slot: BannerAdSlot, @JvmField val kind: Int) : ContextCallback() {

    override fun onAdClick() {
        slot.contextCallback?.onAdClick()
    }

    override fun onAdImpression() {
        slot.contextCallback?.onAdImpression()
    }

    override fun onAdFailed() {
        slot.contextCallback?.onAdFailed()
    }

    override fun onAdSuccess(context: Context) {
        slot.contextCallback?.onAdSuccess(context)
    }

    override fun onAdClose(result: Boolean) {
        slot.contextCallback?.onAdClose(result)
    }

    override fun onAdCancel() {
        slot.contextCallback?.onAdCancel()
    }

    override fun onReset() {
        slot.contextCallback?.onReset()
    }
}
