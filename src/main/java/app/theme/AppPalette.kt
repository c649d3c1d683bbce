package app.theme

/** The palette PaywallSheetContent reads from AppTheme.LocalPalette (= LocalThemeColors): the Java ThemeColors. */
typealias AppPalette = ThemeColors

/** LocalPalette as ui/QuizComposeLambda reads it (cast to ThemeColors): AppTheme.LocalPalette = LocalThemeColors. */
@Suppress("UNCHECKED_CAST")
val LocalPalette: androidx.compose.runtime.ProvidableCompositionLocal<Any?>
    get() = AppTheme.LocalPalette as androidx.compose.runtime.ProvidableCompositionLocal<Any?>
