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
import app.ui8.ReaderContentLambda
import app.plan.PlanViewModel2
import app.reader.ui.onMarkAsReadClick
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.launch

/**
 * One verse of a chapter page in the reader's list (VerseItemRenderer): the first commit's verse row,
 * ui8.ReaderContentLambda, with the renderer's three callbacks (the tap, the bookmark mark, the note mark); they get
 * what their classes take (the tap's selection state, the verse). Without a jump target the row is compared with a
 * fresh position, which matches no verse.
 */
@Suppress("UNCHECKED_CAST")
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
    ReaderContentLambda(
        viewModel,
        verse,
        onClick as (Any?) -> Unit,
        chapter,
        target ?: ChapterPageBean(),
        index,
        bookSetting,
        onLongClick as (Any?) -> Unit,
        onAction as (Any?) -> Unit,
    )
}

/**
 * The line under a chapter's verses in the reader's list (VerseHeaderRenderer): the book and chapter number, with a
 * tick once the chapter is read (a tap hands the page's chapter index to onClick), and while it is not read the
 * "Mark as read" button (ReaderComposables.onMarkAsReadClick: the chapter is stored as read and the read-complete page
 * opens).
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
    val activity = context ?: LocalContext.current
    val planViewModel = viewModel<PlanViewModel2>()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            title,
            Modifier
                .fillMaxWidth()
                .clickable { onClick(chapterIndex) },
            textAlign = TextAlign.Center,
        )
        if (!chapter.isRead) {
            Text(
                stringResource(R.string.mark_as_read),
                Modifier
                    .padding(top = 16.dp)
                    .background(colorResource(2131099687), RoundedCornerShape(20.dp))
                    .clickable { scope.launch { onMarkAsReadClick(planViewModel, activity, viewModel, chapter, chapterIndex, navController) } }
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}
