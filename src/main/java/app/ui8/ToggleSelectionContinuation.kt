/*
 * Flips one verse's selection in two places: the current verse list and the matching chapter in
 * bookSelectState. Deselecting removes the matching entry, while selecting adds the verse and
 * re-sorts the list with PageComparator(0). The chapter's verse at verseIndex is replaced by a
 * copy carrying the new flag. Last, the callback learns whether any verse is still selected.
 */
package app.ui8

import app.bible.bean.RefreshChapterListBean
import app.bible.bean.VerseItem
import app.ui8.PageComparator as ComparatorLambda

suspend fun BibleViewModel.toggleSelection(
    verse: VerseItem,
    onSelectionEmpty: (Boolean) -> Unit,
) {
    val current = currentVerseState
    val wasSelected = verse.isSelected
    val verseIndex = verse.verseIndex
    // To deselect, drop the first entry whose book, chapter and verseIndex match.
    if (wasSelected) {
        // A copied list is assigned instead of editing the old one, so current.value becomes a new
        // list object.
        val newList = ArrayList<VerseItem>()
        newList.addAll(current.value)
        for (element in current.value) {
            if (element.verseIndex == verseIndex && element.bookName == verse.bookName &&
                element.chapter == verse.chapter
            ) {
                // The matched element's own flag is cleared, because it can be a different object
                // from verse.
                element.isSelected = false
                newList.remove(element)
                break
            }
        }
        current.value = newList
    } else {
        val newList2 = ArrayList<VerseItem>()
        newList2.addAll(current.value)
        val item = verse
        // The passed verse object itself is marked as selected before it is added.
        item.isSelected = true
        newList2.add(item)
        current.value = newList2.sortedWith(ComparatorLambda(0))
    }
    val chapterFlow = bookSelectState
    val chapters = chapterFlow.value.chapterList.toMutableList()
    var listIndex = 0
    // Only the first chapter matching the verse's book and chapter is updated.
    while (listIndex < chapters.size) {
        val unit = chapters[listIndex]
        if (verse.bookName != unit.bookInfoBean.book || verse.chapter != unit.chapterPosition) {
            listIndex++
            continue
        }
        // An index outside the chapter's verses skips the update, but the break below still ends
        // the search.
        if (verseIndex >= 0 && verseIndex < unit.verses.size) {
            val copiedVerses = unit.verses.toMutableList()
            copiedVerses[verseIndex] = copiedVerses[verseIndex].copy(
                isSelected = !wasSelected
            )
            val copiedBook = unit.copy(
                verses = copiedVerses
            )
            chapters[listIndex] = copiedBook
            val requestData = RefreshChapterListBean(chapterList = chapters)
            chapterFlow.emit(requestData)
        }
        break
    }
    current.emit(current.value)
    val listNotEmpty = current.value.isNotEmpty()
    // The callback gets true while at least one verse stays selected.
    onSelectionEmpty.invoke(listNotEmpty)
}
