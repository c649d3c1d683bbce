package app.theme

/** The palette PaywallSheetContent reads from AppTheme.LocalPalette (= LocalThemeColors): the Java ThemeColors. */
typealias AppPalette = ThemeColors
