/*
 * Draws a lazy list's header item. It calls showChapterHeader with a null first argument plus the
 * chapter, click callback, section index, view model, scroller, colors and title. PromptDialog is
 * added after it only when showNumbers is true.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.bible.bean.ChapterShowBean
import app.chapter.showChapterHeader
import app.reader.ui.ReaderComposables.PromptDialog
import app.ui.BooleanCallback as DialogIcon
import app.ui.SpacingHolder as DialogText
import androidx.navigation.NavHostController as BackStack

class VerseHeaderRenderer(
    private val verses: ChapterShowBean,
    private val onClick: (Int) -> Unit,
    private val sectionIndex: Int,
    private val viewModel: BibleViewModel,
    private val scroller: BackStack,
    private val colors: LazyListState,
    private val title: DialogText,
    private val showNumbers: Boolean,
    private val startIcon: DialogIcon,
    private val endIcon: DialogIcon,
    private val subtitle: DialogText
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        showChapterHeader(null, verses, onClick, sectionIndex, viewModel, scroller, colors, title)
        if (showNumbers) {
            PromptDialog(colors, startIcon, endIcon, subtitle)
        }
    }
}
