package app.calendar

/*
 * The names CalendarDayItem (the reading strip's day cell) reads in this package without an import: the theme's
 * palette local, the strip's font and the AdScreens holder. PrayerTimeSection reads AppTheme.localPalette too.
 */

/** The app's colour local (its primary colours the "MMM" month label). */
object AppTheme {
    val localPalette get() = app.theme.LocalAppColors
}

/** The strip's text font: the app's regular family (a guess; no font files are shipped). */
object AppText {
    val style get() = app.fonts.AppFonts.regular

    /** The same regular family under the name PrayerTimeSection's tab labels read. */
    val regular get() = app.fonts.AppFonts.regular
}

/** The holder of the day cell's pieces: app.ads.ui.AdScreens. */
typealias AdScreens = app.ads.ui.AdScreens
