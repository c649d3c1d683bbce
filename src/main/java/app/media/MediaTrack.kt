package app.media

/** Placeholder: a track (PlayerScreens.TrackPanel, PlayerComponents.TrackRow). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class MediaTrack(val title: String)
