// ExoPlayer's BasePlayer under the name QuizManager uses (playback.PlayerBase): the quiz players are
// cast to it to play and to take a media item.
package playback

typealias PlayerBase = com.google.android.exoplayer2.BasePlayer
