package app.ui8

import app.mapping.toHighlightColor
import app.model.Settings
import app.bible.bean.VerseItem

suspend fun BibleViewModel.buildSelection(
    items: List<Settings>,
    callback: (Boolean) -> Unit,
) {
    val resultList = ArrayList<VerseItem>()
    // Each setting becomes a VerseItem carrying its highlight color's numeric value.
    for (next in items) {
        val result = next.toHighlightColor()

        val component = next.text
        val host = next.verse
        val book = next.bookName
        val chapter = next.chapter
        val num = result.value

        val verse = VerseItem(
            component,
            host,
            book,
            chapter,
            num,
            false,
            true,
            true,
            next.tag,
            next.note,
        )

        resultList.add(verse)
    }
    val current = highlightState
    // Items are sorted with comparator 8 before emitting. An empty input emits an empty list.
    val newList = resultList.sortedWith(ComparatorLambda(8))
    current.emit(newList)
    callback.invoke(current.value.isNotEmpty())
}
