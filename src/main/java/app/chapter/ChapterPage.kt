package app.chapter

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import app.book.BookSetting
import app.model.HighlightColor
import app.reader.ui.ReaderComposables
import app.reader.ui.sizeOption
import app.ui8.BibleViewModel

/**
 * One verse of a chapter page in the reader's list (VerseItemRenderer): its number and text in the reader's size
 * (bookSetting's size step), on its highlight colour, faded in when it is the verse the reader jumps to (target),
 * with its bookmark and note marks. A tap hands the verse index to onClick, a long press to onLongClick, a mark's
 * tap to onAction.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChapterPage(
    chapter: ChapterShowBean,
    index: Int,
    verse: VerseItem,
    viewModel: BibleViewModel,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onAction: (Int) -> Unit,
    target: ChapterPageBean?,
    bookSetting: BookSetting,
    listState: LazyListState,
) {
    val highlight = HighlightColor.values().firstOrNull { it.value == verse.highlightInt }?.color ?: Color.Transparent
    Box(Modifier.fillMaxWidth()) {
        if (target != null) {
            ReaderComposables.FadeInItem(Modifier.matchParentSize(), chapter, target, index, viewModel)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { onLongClick(index) }) { onClick(index) }
                .padding(horizontal = 16.dp, vertical = 6.dp)
        ) {
            Text(
                "${verse.verseIndex + 1} ${verse.text}",
                Modifier.weight(1f).background(if (verse.isSelected) Color(0x33AD7F48) else highlight),
                fontSize = (16 + 2 * bookSetting.sizeOption().code).sp,
            )
            ReaderComposables.BookmarkNoteIcons(verse, { onAction(index) }, { onAction(index) })
        }
    }
}

/**
 * The line under a chapter's verses in the reader's list (VerseHeaderRenderer): the book and chapter number, with a
 * tick once the chapter is read; a tap hands the page's chapter index to onClick.
 */
@Composable
fun showChapterHeader(
    context: Context?,
    chapter: ChapterShowBean,
    onClick: (Int) -> Unit,
    chapterIndex: Int,
    viewModel: BibleViewModel,
    navController: NavHostController,
    listState: LazyListState,
    onDone: () -> Unit,
) {
    val title = chapter.bookInfoBean.book + " " + (chapter.chapterPosition + 1) + if (chapter.isRead) " \u2713" else ""
    Text(
        title,
        Modifier
            .fillMaxWidth()
            .clickable { onClick(chapterIndex) }
            .padding(vertical = 24.dp),
        textAlign = TextAlign.Center,
    )
}
