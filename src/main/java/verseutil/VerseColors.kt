package verseutil

import app.bible.bean.VerseItem
import app.model.HighlightColor

/**
 * A verse's highlight colour as the verse sheet reads it (guide/VerseScreensKt): the colour whose value the verse's
 * highlightInt holds (0 is none).
 */
object VerseColors {
    @JvmStatic
    fun hasColor(verse: VerseItem): Boolean = HighlightColor.values().any { it.value == verse.highlightInt }

    @JvmStatic
    fun colorOf(verse: VerseItem): HighlightColor = HighlightColor.values().first { it.value == verse.highlightInt }
}
