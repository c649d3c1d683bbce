// Facade: the shrinker's C2.e_2 is media3's BasePlayer (1.4.1), the player base class the app
// casts its ExoPlayer to for play/pause/isPlaying/setMediaItem; it stands as the Player interface.
package C2

typealias e_2 = androidx.media3.common.Player
