package referrer

/**
 * The referrers the app reports with, as AppBridge.startEngine hands them over at start (Play referrer, Meta
 * referrer), and the listener told when its ids are ready (set to app.callbacks.ActionCallback kind 15).
 */
object ReferrerTracker {
    @JvmField
    var referrer: String = ""

    @JvmField
    var metaReferrer: String = ""

    @JvmField
    var listener: Function0<*>? = null

    @JvmStatic
    fun update(referrer: String, metaReferrer: String) {
        this.referrer = referrer
        this.metaReferrer = metaReferrer
    }
}
