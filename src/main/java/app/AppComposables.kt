package app

/** The shared view models (and the sign-in prompt) under the name guide/VerseScreensKt gives them. */
typealias AppComposables = app.analytics2.ComposeHelpers
