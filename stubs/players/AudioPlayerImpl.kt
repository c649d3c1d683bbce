// ExoPlayer under the name QuizManager uses (players.AudioPlayerImpl): the quiz's sound-effect
// player is cast to it to stop and prepare.
package players

typealias AudioPlayerImpl = com.google.android.exoplayer2.ExoPlayer
