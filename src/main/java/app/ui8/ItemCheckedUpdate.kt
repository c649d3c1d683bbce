/*
 * Marks one chapter in bookSelectState as unread and emits the refreshed list. The chapter whose
 * book and chapterPosition match the target gets copyWith(false, ...) with every verse's isRead
 * cleared.
 */
package app.ui8

import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean

class ItemCheckedUpdate(
    private val viewModel: BibleViewModel,
    private val targetItem: ChapterShowBean,
) {
    suspend operator fun invoke() {
        // Works on a mutable copy, so the emitted list is a new list and the current state's list
        // is left unchanged.
        val chapters = this.viewModel.bookSelectState.value.chapterList.toMutableList()
        val index = chapters.indexOfFirst { chapter ->
            chapter.bookInfoBean.book == this.targetItem.bookInfoBean.book &&
                chapter.chapterPosition == this.targetItem.chapterPosition
        }
        // No match emits nothing, and with duplicates only the first match changes.
        if (index != -1) {
            val chapter = chapters[index]
            // Read verses are rebuilt as unread copies; unread ones keep their instance.
            val updatedVerses = chapter.verses.map { verse ->
                if (verse.isRead) verse.copy(isRead = false) else verse
            }
            chapters[index] = chapter.copyWith(false, updatedVerses)
            this.viewModel.bookSelectState.emit(RefreshChapterListBean(chapterList = chapters))
        }
    }
}
