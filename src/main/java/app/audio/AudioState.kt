package app.audio

/** Placeholder: the audio bar's state (ReaderComposables.AudioBar). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class AudioState(val title: String)
