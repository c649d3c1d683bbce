package activitytracker

/**
 * The page the Flutter side's ad channels act on (MethodRouter kinds 4 to 7), with those channels' codec. current
 * holds the page's context and its MainViewModel (source) while one is set; no line of this code sets one, so the
 * calls answer without acting. The Flutter engine is a stand-in that encodes nothing, so the codec adds no types.
 */
object LoadQuizLevelContinuation {
    class Page(@JvmField val context: Any?, @JvmField val source: Any?)

    @JvmField
    var current: Page? = null

    @JvmField
    val codec: Lazy<cb.h_2> = lazy { object : cb.h_2 {} }
}
