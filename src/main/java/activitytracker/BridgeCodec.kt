package activitytracker

/**
 * The codec of the bridge's own Flutter channels (AppBridge.startEngine's first six), one shared instance. The Flutter
 * engine is a stand-in that encodes nothing, so the codec adds no message types of its own.
 */
object BridgeCodec : cb.h_2 {
    @JvmStatic
    fun get(): BridgeCodec = this
}
