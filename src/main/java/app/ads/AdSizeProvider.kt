package app.ads

/**
 * The interstitial ad of the reading and quiz screens (its callers load it, show it and resume it
 * by the host activity). Written from its callers in the build, which ask only isEnabled: whether
 * an ad is loaded and may be shown (app.ui.SetStateAction kind 6 raises its flag only then). No ad
 * network is here, so no ad ever loads and the answer is always false.
 */
object AdSizeProvider {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
