package app.bible.bean

/**
 * The theme mode a state flow holds, as the cached "dark_theme" value (1 = dark, 0 = light).
 */
class ThemeMode(@JvmField val mode: Int)
