package app.ui8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.chapter.ChapterPage
import app.setting.BookSetting

class VerseItemRenderer(
    private val verses: ChapterShowBean,
    private val viewModel: BibleViewModel,
    private val onClick: (Any?) -> Any?,
    private val onLongClick: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val colors: BookSetting,
    private val scroller: LazyListState,
    private val selection: State<*>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the verse list yields null, and the item then renders nothing instead
        // of throwing.
        val verse = try {
            verses.verses[index]
        } catch (e: Exception) {
            null
        }
        if (verse != null) {
            // selection must hold a ChapterPageBean or null; any other type throws
            // ClassCastException here.
            val value = selection.value as ChapterPageBean?
            ChapterPage(verses, index, verse, viewModel, onClick, onLongClick, onAction, value, colors, scroller)
        }
    }
}
