package app.prayer

/** Placeholder: the prayer panel's state (PlayerScreens.PrayerPanel). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class PrayerState(val title: String)
