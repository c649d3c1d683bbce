/*
 * Saves the reader's place when the handle is disposed. It reads the book name, the chapter number
 * and the list's scroll position right away, then launches persistReadPosition with them and
 * targetVerse on the view model's scope.
 */
package app.ui8

import androidx.lifecycle.viewModelScope
import app.effect.DisposeHandle
import app.bible.bean.ChapterShowBean
import app.state.SettingItem
import app.ui.util.ViewUtilsBase

class BookSelectionCallback(
    val vm: BibleViewModel,
    val chapterShowBean: ChapterShowBean,
    val dateTimePickerFragment: SettingItem,
    val targetVerse: Int,
) : DisposeHandle {
    override fun dispose() {
        val bean = chapterShowBean
        val selectedBook = bean.bookInfoBean.bookName
        val state = dateTimePickerFragment
        // The stored index is one below the first visible item, so a first visible index of 5 is
        // saved as 4.
        val index = state.firstVisibleIndex() - 1
        val offset = state.firstVisibleOffset()
        val viewModel = vm
        ViewUtilsBase.launchTask(viewModel.viewModelScope) {
            viewModel.persistReadPosition(
                selectedBook,
                bean.chapterNum,
                index,
                targetVerse,
                offset,
            )
        }
    }
}
