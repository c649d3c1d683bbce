package main

/** The app's main view model under the name guide/VerseScreensKt (showPurchaseGate) gives it. */
typealias MainViewModel2 = app.startup.MainViewModel
