package app.reader.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui8.BibleViewModel
import app.ui8.BookRefIndex
import app.ui8.SelectionCallback
import app.ui8.VerseListContent
import app.ui8.VerseGridContent
import app.ui8.SectionGridContent
import app.bible.bean.BookListShowBean
import app.ui.modifier.clickAction
import common.defaultFontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holy.bible.kjv.verse.audio.R

/**
 * The tip the reader shows on a large screen, where it scales its content down; closing it hands
 * on to [onDismiss] (the reader then goes back to full size) and hides the tip.
 */
@Composable
fun TabletLayoutTip(onDismiss: () -> Unit) {
    val visible = remember { mutableStateOf(true) }
    if (!visible.value) return
    val close = {
        visible.value = false
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.action_ok)) } },
        text = { Text(stringResource(R.string.tablet_layout_tip)) }
    )
}

/**
 * The reader's picker, open while [show] is true (the chapter title opens it): the books with the share of their
 * chapters read (VerseListContent), then the chosen book's chapters (VerseGridContent), then the chapter's verses
 * (SectionGridContent), stepping on as SelectionCallback does. A verse pick closes it and moves the reader there:
 * the pager goes to that chapter's page (chapterIndexState) and selectChapter makes the verse the reader's target
 * (its list scrolls to it and lights it up). A back press goes one step back, or closes it from the books.
 */
@Composable
fun ChapterDrawer(viewModel: BibleViewModel, show: MutableState<Boolean>, onDismiss: () -> Unit) {
    val step = remember { mutableStateOf(BookRefIndex.BOOKS) }
    BackHandler(enabled = show.value) {
        when (step.value) {
            BookRefIndex.VERSES -> step.value = BookRefIndex.CHAPTERS
            BookRefIndex.CHAPTERS -> step.value = BookRefIndex.BOOKS
            BookRefIndex.BOOKS -> onDismiss()
        }
    }
    if (!show.value) return
    val context = LocalContext.current
    val chapterList = viewModel.bookSelectState.collectAsState().value.chapterList
    val shown = viewModel.chapterShowState.collectAsState().value
    val isNight = viewModel.bookSetting.collectAsState().value.isDarkTheme(context, isSystemInDarkTheme())
    val book = remember { mutableStateOf<Any?>(shown.bookInfoBean.book) }
    val chapter = remember { mutableStateOf<Any?>(shown.chapterPosition) }
    val verse = remember { mutableStateOf<Any?>(0) }
    // The books in the reader's order, each with the share of its chapters that book_read lists as read.
    val books by produceState(emptyList<BookListShowBean>(), chapterList) {
        value = withContext(Dispatchers.IO) {
            chapterList.map { it.bookInfoBean }.distinct().map { info ->
                val read = viewModel.repository.getBookRecord(context, info.book)?.readChapters?.split(",")
                    ?.count { it.isNotBlank() } ?: 0
                BookListShowBean(info, if (info.chapters.isEmpty()) 0 else read * 100 / info.chapters.size)
            }
        }
    }
    val picked = chapterList.indexOfFirst { it.bookInfoBean.book == book.value && it.chapterPosition == chapter.value }
    val verseCount by produceState(0, picked) {
        value = if (picked < 0) 0 else withContext(Dispatchers.IO) {
            viewModel.repository.buildVerseList(context, chapterList[picked]).size
        }
    }
    val onSelected: (String, Int, Int) -> Unit = { _, _, _ -> }
    val onChanged: (BookRefIndex) -> Unit = { step.value = it }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(if (isNight) 0xFF1E2023 else 0xFFFFFFFF))
            .clickAction { }
    ) {
        Text(
            "" + book.value + (if (step.value == BookRefIndex.BOOKS) "" else " " + ((chapter.value as Int) + 1)) +
                (if (step.value == BookRefIndex.VERSES) ":" + ((verse.value as Int) + 1) else ""),
            Modifier.fillMaxWidth().padding(16.dp),
            color = colorResource(2131099687),
            fontSize = 18.sp,
            fontFamily = defaultFontFamily
        )
        when (step.value) {
            BookRefIndex.BOOKS -> if (books.isNotEmpty()) LazyColumn(
                Modifier.fillMaxSize().padding(horizontal = 24.dp),
                content = VerseListContent(
                    ArrayList(books),
                    remember { SelectionCallback(onSelected, onChanged, book, chapter, verse, 0) },
                    book.value as String,
                    "",
                    isNight
                )
            )
            BookRefIndex.CHAPTERS -> {
                val bean = books.firstOrNull { it.bookInfoBean.book == book.value } ?: return@Column
                LazyVerticalGrid(
                    GridCells.Fixed(5),
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    content = VerseGridContent(
                        bean,
                        remember { SelectionCallback(onSelected, onChanged, chapter, verse, book, 1) },
                        chapter.value as Int,
                        isNight
                    )
                )
            }
            BookRefIndex.VERSES -> LazyVerticalGrid(
                GridCells.Fixed(5),
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                content = SectionGridContent(
                    verseCount,
                    verse.value as Int,
                    { index ->
                        verse.value = index
                        if (picked >= 0) {
                            viewModel.chapterIndexState.value = picked
                            viewModel.selectChapter(picked, index as Int)
                        }
                        step.value = BookRefIndex.BOOKS
                        onDismiss()
                    },
                    isNight
                )
            )
        }
    }
}
