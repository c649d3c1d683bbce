package app.verse

import app.bible.bean.VerseItem

/** A verse carries a highlight when a highlight colour (setting type 1) is set on it; 0 is none. */
fun VerseItem.isHighlighted(): Boolean = highlightInt != 0

/** The highlight colour on the verse (its highlightInt); null when it has none. */
fun VerseItem.highlightColor(): app.model.HighlightColor? = app.model.HighlightColor.values().firstOrNull { it.value == highlightInt }
