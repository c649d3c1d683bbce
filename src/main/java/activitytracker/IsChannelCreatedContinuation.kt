package activitytracker

/**
 * The codec of the Flutter channels MethodRouter kinds 2 and 3 answer. The Flutter engine is a stand-in that encodes
 * nothing, so the codec adds no message types of its own.
 */
object IsChannelCreatedContinuation {
    @JvmField
    val codec: Lazy<cb.h_2> = lazy { object : cb.h_2 {} }
}
