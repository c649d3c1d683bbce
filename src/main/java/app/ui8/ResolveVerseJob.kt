/*
 * Reports through callback the text that every selected verse shares, or "" when there is none.
 * The lookup keys come from the first selected verse, so currentVerseState must not be empty,
 * because first() throws on an empty list.
 */
package app.ui8

import android.app.Application

suspend fun resolveVerseJob(viewModel: BibleViewModel, callback: (String) -> Any?) {
    val application: Application = viewModel.getApplication()
    val verseList = viewModel.currentVerseState
    val chapterNum = verseList.value.first().chapter
    val bookNum = verseList.value.first().bookName
    val verseNum = verseList.value.first().verseIndex

    val repository = viewModel.mRepository
    val results = repository.loadVerseList(
        application, chapterNum, bookNum, verseNum
    )

    if (results.isEmpty()) {
        callback("")
        return
    }

    // Taken before sorting, so the reference is the repository's first row. Selected verses 3 and
    // 4 with rows 3 "A" and 4 "A" give "A", while a row 4 "B" gives "".
    val firstContent = results.first().verseContent
    val sortedResults = results.sortedWith(PageComparator(6))
    val sortedVerses = verseList.value.sortedWith(PageComparator(7))

    if (sortedVerses.size > sortedResults.size) {
        callback("")
        return
    }

    // Every selected verse needs a result with the same verse number and the first result's content
    outer@ for (verse in sortedVerses) {
        if (sortedResults.isNotEmpty()) {
            for (result in sortedResults) {
                if (result.verse == verse.verseIndex && result.verseContent == firstContent) {
                    continue@outer
                }
            }
        }
        callback("")
        return
    }

    callback(firstContent)
}
