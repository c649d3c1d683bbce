package app.model

import androidx.compose.ui.graphics.Color
import app.bible.bean.VerseSettingBean

/**
 * The reader's highlight colours, in the order its colour rows show them (0..3, then 4..6). value
 * is what a highlight's setting value (setting type 1) holds and the reader reads as its
 * highlightInt (0 is none); color is the placeholder drawn for it.
 */
enum class HighlightColor(val value: Int, val color: Color) {
    YELLOW(1, Color(0xFFFFE38A)),
    GREEN(2, Color(0xFFB8E6A3)),
    BLUE(3, Color(0xFFA8D4F5)),
    PINK(4, Color(0xFFF7B8CF)),
    ORANGE(5, Color(0xFFFFC98F)),
    PURPLE(6, Color(0xFFD3BDF2)),
    GREY(7, Color(0xFFD4D7D9));

    companion object {
        /**
         * The no-colour entry the verse sheet leaves out of its palette (guide/VerseScreensKt: every colour but
         * DEFAULT). No colour here stands for none (highlight value 0 is none), so it is no entry and every colour shows.
         */
        @JvmField val DEFAULT: HighlightColor? = null
    }
}

/** The colour a highlight setting holds; the first colour when its value names none. */
fun highlightColorOf(verse: VerseSettingBean): HighlightColor =
    HighlightColor.values().firstOrNull { it.value.toString() == verse.settingValue } ?: HighlightColor.YELLOW
