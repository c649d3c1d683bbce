package app.audio

/**
 * A prompt state a state flow holds; `kind` says which (3 retry, 4 done, 5 idle once completed).
 * Every emit is a new instance, so collectors hear each one.
 */
class AudioSetting(@JvmField val kind: Int = 0)
