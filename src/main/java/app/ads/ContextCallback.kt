package app.ads

/** Playback settings shared by the players, cached once read from the preferences. */
object ContextCallback {
    /** The reader voice from "play_bible_voice": 0 the man's, any other the woman's; -1 until loaded. */
    @JvmStatic
    var voice: Int = -1
}
