package app.media

/** Placeholder: a media entry (PlayerControls.ControlBar, PlayerComponents.TrackRow). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class MediaEntry(val title: String)
