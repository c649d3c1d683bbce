package referrer

import android.content.Context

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

    /**
     * The device fields the app reports with, by key; StartupTask kind 20 fills them (android id, device, app version,
     * network, language, screen size, advertising id).
     */
    @JvmField
    val params: HashMap<String, String> = HashMap()

    /** Whether the reporting is set up; listener is told of the advertising id only then. Nothing in this code sets it. */
    @JvmField
    var initialized: Boolean = false

    /** The screen size in pixels, as "width x height" without spaces (1080x2340). */
    @JvmStatic
    fun getResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }
}
