// Facade: the shrinker's J5.* names for media3 ExoPlayer 1.4.1 types, as the decompiled Kotlin uses
// them as types and constructors. H_2 (ExoPlayerImpl) is package-private in media3, so it stands for
// the public ExoPlayer interface; its shrunk members are written in place as the real ones.
package J5

typealias r_2 = androidx.media3.exoplayer.ExoPlayer
typealias H_2 = androidx.media3.exoplayer.ExoPlayer
typealias q_2 = androidx.media3.exoplayer.ExoPlayer.Builder
typealias u0_2 = androidx.media3.common.PlaybackParameters
typealias d0_2 = androidx.media3.common.MediaItem

// ExoPlayer 2's Bundleable (g_2) and its Creator (f_2), as MethodRouter's merged ColorInfo creator implements it.
typealias g_2 = com.google.android.exoplayer2.Bundleable
typealias f_2 = com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>
