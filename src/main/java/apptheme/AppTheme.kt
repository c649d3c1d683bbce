@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package apptheme

import androidx.compose.runtime.Composer
import app.theme.LocalAppColors

/**
 * The app's colours as guide/VerseScreensKt (the guide and unlock cards) reads them with its composer: the colour set
 * in effect (app.theme.LocalAppColors), each colour as the raw Color long the background and text facades take.
 */
object AppTheme {
    @JvmStatic
    fun colors(composer: Composer): Colors = Colors(composer.consume(LocalAppColors))

    class Colors(colors: app.theme.AppColors) {
        @JvmField val accent: Long = colors.accent.value.toLong()
        @JvmField val cardBackground: Long = colors.cardBackground.value.toLong()
        @JvmField val textPrimary: Long = colors.textPrimary.value.toLong()
        @JvmField val textSecondary: Long = colors.textSecondary.value.toLong()
    }
}
