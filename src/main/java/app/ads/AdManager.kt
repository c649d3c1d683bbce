package app.ads

/**
 * The rewarded ad the quiz and guide screens share, made on first use (EffectLambda,
 * ClearCallbackDisposable and SwitchCallback make it when instance is still null). callback is
 * the screen that hears the ad's events while it is shown; a screen clears it when it leaves.
 * Written from those callers; no ad network is here, so nothing ever reports to the callback.
 */
class AdManager(val kind: Int) {
    var callback: ContextCallback? = null

    companion object {
        @JvmStatic
        var instance: AdManager? = null
    }
}
