package app.theme

/**
 * Process-wide cache of the "dark_theme" preference (1 = dark, 0 = light). -1 means the
 * preference has not been read yet.
 */
object ThemeCache {
    @JvmField
    var darkTheme = -1
}
