package app.theme

import androidx.compose.runtime.Composable

/**
 * The palette the app's theme getter ja.a_2.t0 hands out, as guide/ComposeScreensKt.showErrorMessage reads it: raw
 * Color longs under R8's field names. The roles are read from the error item's use of them (guesses), from the app
 * colours in effect: a its title, b its message, d its icon and retry accent, f its card.
 */
class GuidePalette(@JvmField val a: Long, @JvmField val b: Long, @JvmField val d: Long, @JvmField val f: Long)

@Composable
fun guidePalette(): GuidePalette {
    val colors = LocalAppColors.current
    return GuidePalette(
        colors.textPrimary.value.toLong(), colors.textSecondary.value.toLong(), colors.accent.value.toLong(),
        colors.cardBackground.value.toLong()
    )
}
