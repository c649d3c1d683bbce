// Stand-in for the Flutter engine's standard method codec (StandardMethodCodec.INSTANCE): there is no Flutter engine
// in this app, so the codec is only a marker handed to a channel.
package codec

class MouseCursorCodec private constructor() {
    companion object {
        @JvmField
        val INSTANCE = MouseCursorCodec()
    }
}
