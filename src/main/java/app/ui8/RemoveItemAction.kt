/*
 * Finds the first chapter whose book name equals itemName and whose chapterPosition equals
 * itemType. It then selects it in the view model, pushes a ChapterPageBean and calls onDone.
 */
package app.ui8

import app.bible.bean.ChapterPageBean

class RemoveItemAction(
    private val viewModel: BibleViewModel,
    private val itemName: String,
    private val itemType: Int,
    private val itemIndex: Int,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // An empty list returns without calling onDone, and so does a list with no match.
        if (this.viewModel.chapterListState.getValue().getChapterList().isEmpty()) return
        val chapters = this.viewModel.chapterListState.getValue().getChapterList()

        for ((index, chapter) in chapters.withIndex()) {
            val matches = this.itemName == chapter.getBookInfoBean().getName()
            if (!matches || this.itemType != chapter.getChapterPosition()) continue
            val wrappedType = this.itemType
            // index is the match's position in the list, and both calls receive it after
            // itemIndex.
            this.viewModel.selectVerse(this.itemName, wrappedType, this.itemIndex, index)
            this.viewModel.updateSelection(ChapterPageBean(this.itemName, wrappedType, this.itemIndex, index, 8, 0))
            this.onDone()
            return
        }
    }
}
