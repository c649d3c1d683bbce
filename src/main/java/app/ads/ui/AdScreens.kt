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
     * The app's string-hiding helper: its callers' hidden text was left empty in the first
     * commit. Nothing is decoded here; the text is handed back as it stands.
     */
    @JvmStatic
    fun decodeText(text: String, key: String): String = text
}
