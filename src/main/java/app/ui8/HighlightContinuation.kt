/*
 * Takes every verse in the current selection that is highlighted in the option's colour and builds
 * HIGHLIGHT mark records from them, tagged with that colour's value as a string. Those verses are
 * removed and the trimmed list is set and emitted first. The marks are then saved on the IO
 * dispatcher, and last the callback receives whether the selection is now empty.
 */
package app.ui8

import app.bible.bean.ChapterShowBean
import app.model.MarkType
import app.bible.bean.VerseItem
import app.settings.HighlightOption
import app.verse.highlightColor
import app.verse.isHighlighted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BibleViewModel.highlight(
    book: ChapterShowBean,
    option: HighlightOption,
    callback: (Boolean) -> Unit,
) {
    val current = currentVerseState
    val result = ArrayList<VerseItem>()
    val color = option.color
    for (element in current.value) {
        if (element.isHighlighted() && element.highlightColor() == color) {
            result.add(element)
        }
    }
    val marks = buildMarkedVerses(
        book,
        result,
        MarkType.HIGHLIGHT,
        color.value.toString(),
    )
    val newList = ArrayList<VerseItem>()
    newList.addAll(current.value)
    val filteredList = ArrayList<VerseItem>()
    for (element in newList) {
        if (element.isHighlighted() && element.highlightColor() == color) {
            filteredList.add(element)
        }
    }
    // removeAll drops every element equal to one in filteredList, so duplicate entries of a
    // matching verse leave as well.
    newList.removeAll(filteredList)
    current.value = newList
    current.emit(current.value)
    withContext(Dispatchers.IO) {
        saveMarks(marks)
    }
    callback.invoke(current.value.isEmpty())
}
