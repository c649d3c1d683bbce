package app.ui8

import androidx.compose.foundation.lazy.LazyListScope

class VerseListContent(
    private val verses: ArrayList<*>,
    private val onClick: (Any?) -> Any?,
    private val bookName: String,
    private val chapterTitle: String,
    private val showNumbers: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val size = verses.size
        // One row per verse, sharing the book and chapter titles; PageKeys.keyB is always appended
        // last.
        scope.items(size, itemContent = ChapterItemRenderer(verses, onClick, bookName, chapterTitle, showNumbers))
        scope.item(content = PageKeys.keyB)
    }
}
