package app.settings

import androidx.compose.ui.text.font.FontFamily

/** The reader's typefaces, shown as a two-column grid of cards that preview each family. */
enum class FontOption(val fontFamily: FontFamily) {
    DEFAULT(FontFamily.Default),
    SERIF(FontFamily.Serif),
    SANS_SERIF(FontFamily.SansSerif),
    MONOSPACE(FontFamily.Monospace),
}
