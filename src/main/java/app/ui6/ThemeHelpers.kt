package app.ui6

import app.bible.bean.ThemeMode

/** Theme decisions shared by the screens and the notices. */
object ThemeHelpers {
    /**
     * Whether the dark palette applies: the "dark_theme" mode 1 is dark, mode 2 follows the
     * system (systemDark), any other mode is light.
     */
    @JvmStatic
    fun isDarkMode(mode: ThemeMode, systemDark: Boolean): Boolean = mode.mode == 1 || (mode.mode == 2 && systemDark)
}
