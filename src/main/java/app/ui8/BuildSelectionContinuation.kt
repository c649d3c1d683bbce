/*
 * Turns verse setting beans into VerseItems marked as selected, each carrying the value from
 * highlightColorOf. It sorts them with PageComparator(8), emits them as the current verse
 * selection, and tells the callback whether the emitted list is non-empty.
 */
package app.ui8

import app.model.highlightColorOf
import app.bible.bean.VerseSettingBean
import app.bible.bean.VerseItem

suspend fun BibleViewModel.buildSelection(
    items: List<VerseSettingBean>,
    callback: (Boolean) -> Any?,
) {
    val resultList = ArrayList<VerseItem>()
    for (next in items) {
        val result = highlightColorOf(next)

        val component = next.verseContent
        val host = next.verse
        val book = next.book
        val chapter = next.chapter
        val num = result.value

        val verse = VerseItem(
            component,
            host,
            book,
            chapter,
            highlightInt = num,
        )
        verse.isSelected = true

        resultList.add(verse)
    }
    val current = currentVerseState
    val newList = resultList.sortedWith(PageComparator(8))
    current.emit(newList)
    callback.invoke(current.value.isNotEmpty())
}
