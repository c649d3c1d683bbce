package app.state

/** Placeholder: a screen's state (AppScreensKt.HomeCardPanel, ReaderComposables.AudioBar). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class ScreenState(val title: String)
