package app.ads.ui

/**
 * The shrinker's holder of many top-level functions. Only the members that compiling callers use are written here;
 * library members hand on to the real API.
 */
object AdScreens {
    /** Compose's packFloats: two floats packed into one Long, as an Offset holds them. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)

    /**
     * The app's hidden-string call. The hidden strings are not recovered: they were blanked in the first commit, so
     * every call passes empty strings and the first argument comes back unchanged.
     */
    @JvmStatic
    fun decodeText(text: String, key: String): String = text

    /**
     * Joins the two parts of a channel name. Its parts are hidden strings, blanked in the first commit like
     * decodeText's (not recovered).
     */
    @JvmStatic
    fun joinKeys(first: String, second: String): String = first + second

    /** A page shown: the analytics event named page, with an empty item_id (as "homepage_plan_show" is logged). */
    @JvmStatic
    fun trackPageShow(context: android.content.Context, page: String) {
        androidx.work.A_2.k0(context, page, "")
    }
}
