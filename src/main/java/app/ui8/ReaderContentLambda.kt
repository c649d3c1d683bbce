/*
 * Draws a tappable reader item: a Box whose fading background item fills it, overlaid by a Row
 * with the chapter text followed by the bookmark and note icons.
 */
package app.ui8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.book.BookSetting
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import app.reader.ui.ReaderComposables

@Composable
fun ReaderContentLambda(
    viewModel: BibleViewModel,
    listState: VerseItem,
    onAction: (Any?) -> Unit,
    index: ChapterShowBean,
    position: ChapterPageBean,
    bookmarkClickHandler: Int,
    noteClickHandler: BookSetting?,
    bookmarkIconAction: (Any?) -> Unit,
    noteIconAction: (Any?) -> Unit,
) {
    // Keyed on these three values, so the same tap action survives recomposition until one of them
    // changes; the icon actions and noteClickHandler are not keys.
    val tapAction = remember(viewModel, listState, onAction) {
        ReaderTapAction(viewModel, listState, onAction, 1)
    }
    Box(c_2.e(Modifier, 1.0F).clickable(onClick = tapAction)) {
        // Declared first inside the Box, so it is drawn beneath the Row and takes the Box's size.
        ReaderComposables.FadeInItem(c_2.e(Modifier, 1.0F).matchParentSize(), index, position, bookmarkClickHandler, viewModel)
        Row(
            c_2.e(a_2.m(Modifier, 18f, if (bookmarkClickHandler == 0) 0f else 18f, 6f, 18f), 1.0F),
            horizontalArrangement = D.j_2.f,
            verticalAlignment = f0.a_2.j
        ) {
            // weight(1f) gives the text all of the width left over by the icons.
            ReaderComposables.showChapterText(c_2.e(Modifier.weight(1.0F), 1.0F), bookmarkClickHandler, listState, noteClickHandler)
            ReaderComposables.BookmarkNoteIcons(listState, bookmarkIconAction, noteIconAction)
        }
    }
}
