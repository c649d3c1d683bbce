package app.ui8

import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean

class ItemCheckedUpdate(
    private val viewModel: BibleViewModel,
    private val targetItem: ChapterShowBean,
) {
    suspend operator fun invoke() {
        // toMutableList copies the list, so the current state stays untouched until the new bean
        // is emitted.
        val chapters = this.viewModel.chapterListState.getValue().getChapterList().toMutableList()
        val index = chapters.indexOfFirst { chapter ->
            chapter.getBookInfoBean().getName() == this.targetItem.getBookInfoBean().getName() &&
                chapter.getChapterPosition() == this.targetItem.getChapterPosition()
        }
        // A chapter matches by book name and chapter position. Only the first match is updated,
        // and when none matches nothing is emitted.
        if (index != -1) {
            val chapter = chapters[index]
            // Read verses are rebuilt through copyWith; unread ones keep their instance.
            val updatedVerses = chapter.getVerses().map { verse ->
                if (verse.isRead()) verse.copyWith(
                    0,
                    false,
                    false,
                    true,
                    false,
                    16255
                ) else verse
            }
            chapters[index] = chapter.copyWith(false, updatedVerses, 31)
            this.viewModel.chapterListState.emit(RefreshChapterListBean(chapters, 1))
        }
    }
}
