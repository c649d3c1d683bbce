/*
 * Pairs a playback state with a mutable progress value starting at zero.
 */
package app.audio2

data class AudioMessage(val audioStatus: PlaybackState, var currentProgress: Int = 0)
