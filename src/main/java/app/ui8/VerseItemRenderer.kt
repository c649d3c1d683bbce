/*
 * Draws one verse row by passing the chapter, index, verse, view model, callbacks, colors,
 * scroller and current selection to ChapterPage.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.book.BookSetting
import app.chapter.ChapterPage

class VerseItemRenderer(
    private val verses: ChapterShowBean,
    private val viewModel: BibleViewModel,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val onAction: (Int) -> Unit,
    private val colors: BookSetting,
    private val scroller: LazyListState,
    private val selection: State<*>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An out-of-range index, or any other exception from the lookup, yields null, and the row
        // then draws nothing.
        val verse = try {
            verses.verses[index]
        } catch (e: Exception) {
            null
        }
        if (verse != null) {
            // Reading selection.value during composition makes the row recompose when the
            // selection changes. The value must be a ChapterPageBean or null, or the cast throws.
            val value = selection.value as ChapterPageBean?
            ChapterPage(verses, index, verse, viewModel, onClick, onLongClick, onAction, value, colors, scroller)
        }
    }
}
