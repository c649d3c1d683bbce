package app.reader.ui

import E.D_2
import androidx.work.A_2 as AnalyticsUtils
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshotFlow
import app.bible.bean.ChapterPageBean
import app.ui.modifier.clickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.audio2.AudioPlayerManager
import app.plan3.PlanDayChapterBean as ChapterItemBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean
import app.bible.bean.VerseItem
import app.ui8.BibleViewModel
import app.ui8.RestartJob
import app.ui8.ScrollDirection
import app.ui8.ChapterJumpJob
import app.plan.ChapterCallback
import androidx.navigation.NavHostController
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import androidx.compose.foundation.ExperimentalFoundationApi as ExperimentalPagerApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import g3.A_2
import app.startup.MainViewModel
import picture.PictureUtils
import app.plan.PlanViewModel2 as PlanDetailViewModel
import app.plan.checkDateCondition
import app.plan.ReadingTracker
import app.plan.firstReadDateJob
import app.util.launchIo
import androidx.lifecycle.viewModelScope
import app.ui6.AppHelpers as PrefUtils
import progress.ProgressUtils
import prompt.PromptManager
import app.ui.BookColor
import app.book.BookSetting
import app.book.ColorMode
import app.settings.FontOption

@Composable
fun ChapterScreen(
    chapterShowBean: ChapterShowBean,
    index: Int,
    refreshBean: RefreshChapterListBean,
    viewModel: BibleViewModel,
    onChapterClick: (Int) -> Unit,
    onBookClick: (Int) -> Unit,
    onSettingClick: (Int) -> Unit,
    chapterItem: ChapterItemBean,
    bookSetting: BookSetting,
    scrollState: D_2
) {
    ReaderLayout(viewModel, index, scrollState) {
        ChapterContent(
            viewModel,
            refreshBean,
            onChapterClick,
            chapterShowBean,
            chapterItem,
            index,
            bookSetting,
            onSettingClick,
            onBookClick
        )
    }
}

@Composable
fun ChapterScrollEffect(
    viewModel: BibleViewModel,
    scrollState: D_2,
    chapterShowBean: ChapterShowBean,
    index: Int
) {
    if (scrollState.layoutInfo.totalItemsCount > 0) {
        // Keyed on Unit, the restore runs once each time this enters composition while the
        // condition holds. A new chapterShowBean or index alone does not run it again.
        DisposableEffect(Unit) {
            viewModel.restoreScrollPosition(chapterShowBean, scrollState, index)
            onDispose { }
        }
    }
}

suspend fun onMarkAsReadClick(
    planDetailViewModel: PlanDetailViewModel,
    context: Context,
    viewModel: BibleViewModel,
    chapterShowBean: ChapterShowBean,
    index: Int,
    navController: A_2
) {
    // An analytics failure is swallowed so that marking the chapter as read still goes ahead.
    try {
        AnalyticsUtils.logEvent(context, "bible_makeasread_bt_click")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The prompt does not stop the rest of the call: the first read date and the mark as read
    // still run. context must be an Activity here, or the cast throws.
    if (!planDetailViewModel.checkDateCondition()) {
        PromptManager.show(context as Activity)
    }
    // This runs after the check, so checkDateCondition sees the first read date as it was before
    // this click.
    planDetailViewModel.updateFirstReadDate()
    // onChapterMarkedRead runs only from the markAsRead callback, so it happens after the chapter
    // is marked.
    viewModel.markAsRead(chapterShowBean, index) {
        viewModel.onChapterMarkedRead(navController, chapterShowBean, index)
    }
}

@Composable
fun AudioProgressIndicator() {
    // Starts from the player's current progress, so the ring does not show zero before
    // progressFlow first emits.
    val progress = remember { mutableStateOf(ProgressUtils.toProgress(AudioPlayerManager.instance.getPosition())) }
    // Collection lasts until this leaves composition.
    LaunchedEffect(Unit) {
        AudioPlayerManager.instance.durationFlow.collect {
            progress.value = ProgressUtils.toProgress(it)
        }
    }
    CircularProgressIndicator(
        progress = progress.value,
        modifier = Modifier.size(50.dp),
        color = Color(0xFFAD7F48),
        strokeWidth = 3.dp
    )
}

fun refreshChapterList(
    viewModel: BibleViewModel,
    refreshBean: RefreshChapterListBean,
    onResult: (Boolean) -> Unit
) {
    viewModel.refreshChapterList(refreshBean) { onResult(it) }
}

@Composable
fun bookCoverImage(chapterShow: ChapterShowBean) {
    val density = LocalDensity.current
    var bitmapDrawable by remember { mutableStateOf<BitmapDrawable?>(null) }
    // Keyed on chapterShow, so the cover reloads when the chapter changes. On failure the previous
    // drawable, or null, stays in place.
    LaunchedEffect(chapterShow) {
        try {
            bitmapDrawable = PictureUtils.loadImage(chapterShow, density)
        } catch (ignore: Exception) {
            android.util.Log.e("ExceptionLog", "Error: $ignore")
        }
    }

    Image(
        painter = rememberDrawablePainter(bitmapDrawable),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Fit
    )
}

/**
 * colorIndex 0 and any value outside 1..4 give WHITE.
 */
fun BookSetting.getBookColor(): BookColor {
    return when (color) {
        1 -> BookColor.LIGHT_GREEN
        2 -> BookColor.LIGHT_YELLOW
        3 -> BookColor.ORANGE
        4 -> BookColor.DARK
        else -> { // 0
            BookColor.WHITE
        }
    }
}

@Composable
fun bookSettingItem(bookSetting: BookSetting) {
    // ORANGE draws a cropped background image. The other colours fill with a flat colour resource.
    when (bookSetting.getBookColor()) {
        BookColor.ORANGE -> {
            Image(
                painter = painterResource(bookSetting.getBookColor().iconRes),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        BookColor.WHITE, BookColor.LIGHT_GREEN, BookColor.LIGHT_YELLOW, BookColor.DARK -> {
            // In dark theme this fixed resource replaces the book colour for all four flat
            // colours.
            val colorResId = if (bookSetting.isDarkTheme(LocalContext.current, isSystemInDarkTheme())) {
                // background colour resource used in dark theme
                2131099710
            } else {
                bookSetting.getBookColor().colorRes
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(colorResId))
            )
        }
    }
}

fun BookSetting.getColorMode(
    mContext: Context,
    shouldUseDarkTheme: Boolean
): ColorMode {
    return when {
        // DARK (colorIndex 4) uses night colours even when isDarkTheme is false.
        isDarkTheme(mContext, shouldUseDarkTheme) -> ColorMode.NightColor
        color == 4 -> ColorMode.NightColor
        else -> ColorMode.DayColor
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ReaderPager(
    navController: A_2,
    viewModel: BibleViewModel,
    mainViewModel: MainViewModel,
    bookSetting: BookSetting,
    isFullScreen: Boolean,
    selectedState: MutableState<Boolean>,
    isEditMode: Boolean,
    onMenuShow: () -> Unit,
    onMenuHide: () -> Unit,
    onPageChange: (Int) -> Unit,
    onChapterSelect: (Int) -> Unit,
    onBookSelect: (Int) -> Unit,
    onSettingClick: (Int) -> Unit,
    onVerseClick: (VerseItem, VerseItem?) -> Unit,
    onPlayClick: (Boolean) -> Unit,
    onStopClick: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    val chapterPage by viewModel.chapterPageFlow.collectAsState()
    // the saved reading position keeps the page index as its fourth comma-separated value
    val initialPage = remember {
        try {
            val saved = PrefUtils.getStringPref(viewModel.getContextKey(), viewModel.getProgressKey(), "")
            if (!TextUtils.isEmpty(saved)) {
                val parts = saved!!.split(",")
                if (parts.size >= 4) {
                    parts[3].toInt()
                } else {
                    0
                }
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }
    // initialPage only applies when the pager state is created. Later changes to the saved value
    // do not move the pager.
    // The pages are the chapters of all books in order (bookSelectState, as PageLoadCollector fills it).
    val chapterList = viewModel.bookSelectState.collectAsState().value.chapterList
    val pagerState = rememberPagerState(initialPage = initialPage) { chapterList.size }

    ChapterPageEffect(mainViewModel, viewModel, chapterPage)
    MainPagerEffect(mainViewModel, viewModel, pagerState)
    PageChangeEffect(viewModel, pagerState)
    PageScrollEffect(viewModel, pagerState)
    VerseList(chapterPage.verses, pagerState, onVerseClick)
    PageSyncEffect(viewModel, mainViewModel, pagerState)
    // Once the chapters are there, each page the pager comes to restarts the page load (RestartJob):
    // the chapters around it get their verses (PageLoadCollector with the page before and this one).
    val loadedPage = remember { mutableStateOf(-1) }
    val currentPage = remember { mutableStateOf(-1) }
    if (chapterList.isNotEmpty()) {
        LaunchedEffect(pagerState.currentPage) {
            // Back on the page whose load already runs (a jump right after the first load), asking again would cancel it.
            if (pagerState.currentPage == loadedPage.value) return@LaunchedEffect
            currentPage.value = pagerState.currentPage
            @Suppress("UNCHECKED_CAST")
            (RestartJob(loadedPage, currentPage, null, viewModel) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    // One page per entry in verses, so an empty list shows no pages.
    HorizontalPager(state = pagerState) { page ->
        ChapterPage(
            page,
            navController,
            mainViewModel,
            viewModel,
            bookSetting,
            isFullScreen,
            isEditMode,
            onMenuShow,
            onMenuHide,
            onPageChange,
            onSettingClick,
            scope,
            pagerState,
            onChapterSelect,
            onBookSelect,
            onPlayClick,
            onStopClick,
            chapterPage
        )
    }
}

fun BookSetting.getFontFamily(): FontFamily {
    val fontsize_1 = FontOption.DEFAULT.fontFamily
    val fontsize_2 = FontOption.SERIF.fontFamily
    val fontsize_3 = FontOption.SANS_SERIF.fontFamily
    val fontsize_4 = FontOption.MONOSPACE.fontFamily

    // Any family value that matches none of the four types falls back to FONT1.
    return when (font) {
        FontOption.DEFAULT.ordinal -> fontsize_1
        FontOption.SERIF.ordinal -> fontsize_2
        FontOption.SANS_SERIF.ordinal -> fontsize_3
        FontOption.MONOSPACE.ordinal -> fontsize_4
        else -> fontsize_1
    }
}

// The reader's parts ChapterScreen and ReaderPager above call, written from those calls.

/** The frame of a chapter screen: [content] over the whole screen. */
@Composable
fun ReaderLayout(viewModel: BibleViewModel, index: Int, scrollState: D_2, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
    }
}

/**
 * A chapter's text in the reader's font and colours: its title (a tap runs [onBookClick]) and its
 * verses, numbered from 1 (a tap runs [onChapterClick] with the verse's index).
 */
@Composable
fun ChapterContent(
    viewModel: BibleViewModel,
    refreshBean: RefreshChapterListBean,
    onChapterClick: (Int) -> Unit,
    chapterShowBean: ChapterShowBean,
    chapterItem: ChapterItemBean,
    index: Int,
    bookSetting: BookSetting,
    onSettingClick: (Int) -> Unit,
    onBookClick: (Int) -> Unit
) {
    val colorMode = bookSetting.getColorMode(LocalContext.current, isSystemInDarkTheme())
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(
            text = chapterShowBean.bookInfoBean.book + " " + (chapterShowBean.chapterPosition + 1),
            modifier = Modifier.clickAction { onBookClick(index) },
            color = colorMode.secondaryColor,
            fontSize = 16.sp,
            fontFamily = bookSetting.getFontFamily()
        )
        chapterShowBean.verses.forEach { verse ->
            Text(
                text = "" + (verse.verseIndex + 1) + " " + verse.text,
                modifier = Modifier.padding(top = 8.dp).clickAction { onChapterClick(verse.verseIndex) },
                color = colorMode.primaryColor,
                fontSize = 18.sp,
                fontFamily = bookSetting.getFontFamily()
            )
        }
    }
}

/** Tells the main view model which chapter the reader shows (its currentTheme position). */
@Composable
fun ChapterPageEffect(mainViewModel: MainViewModel, viewModel: BibleViewModel, chapterPage: ChapterShowBean) {
    LaunchedEffect(chapterPage) {
        mainViewModel.currentTheme.value = ChapterPageBean(
            chapterPage.bookInfoBean.book,
            chapterPage.chapterPosition,
            chapterPage.selectedVerse,
            chapterPage.verseScrollOffset
        )
    }
}

/** A new page brings the main screen's bottom bar back. */
@Composable
fun MainPagerEffect(mainViewModel: MainViewModel, viewModel: BibleViewModel, pagerState: PagerState) {
    LaunchedEffect(pagerState.currentPage) {
        mainViewModel.bottomBarVisible.value = true
    }
}

/** The page the pager settles on becomes the view model's chapter index. */
@Composable
fun PageChangeEffect(viewModel: BibleViewModel, pagerState: PagerState) {
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { viewModel.chapterIndexState.value = it }
    }
}

/** The pager follows the view model's chapter index. */
@Composable
fun PageScrollEffect(viewModel: BibleViewModel, pagerState: PagerState) {
    val target by viewModel.chapterIndexState.collectAsState()
    LaunchedEffect(target) {
        if (target in 0 until pagerState.pageCount && target != pagerState.currentPage) {
            pagerState.scrollToPage(target)
        }
    }
}

/** Hands [onVerseClick] the verse of each page the pager comes to, with the one before it (null at first). */
@Composable
fun VerseList(verses: List<VerseItem>, pagerState: PagerState, onVerseClick: (VerseItem, VerseItem?) -> Unit) {
    val previous = remember { mutableStateOf<VerseItem?>(null) }
    LaunchedEffect(pagerState.currentPage, verses) {
        val current = verses.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        onVerseClick(current, previous.value)
        previous.value = current
    }
}

/**
 * Moves the pager to the chapter a jump asks for (MainViewModel.jumpChapterIndex, -1 when none): ChapterJumpJob
 * scrolls there, selects the chapter and clears the request. A prayer's verse link (MainViewModel.prayerJump) is
 * taken up once as such a jump, its verse the selection on that page (the prayer counts from 1, the reader from 0).
 */
@Composable
fun PageSyncEffect(viewModel: BibleViewModel, mainViewModel: MainViewModel, pagerState: PagerState) {
    val jump = mainViewModel.jumpChapterIndex
    val prayer by mainViewModel.prayerJump.collectAsState()
    LaunchedEffect(prayer, pagerState.pageCount > 0) {
        val target = prayer?.takeIf { pagerState.pageCount > 0 } ?: return@LaunchedEffect
        val page = viewModel.bookSelectState.value.chapterList
            .indexOfFirst { it.bookInfoBean.book == target.book && it.chapterPosition == target.chapter - 1 }
        if (page >= 0) {
            viewModel.selectChapter(page, target.verse - 1)
            viewModel.selectedChapterState.first { it.selectedPagePosition == page && it.selectedVerse == target.verse - 1 }
            jump.value = page
        }
        // Cleared last: the change restarts this effect, which would cancel the steps above.
        mainViewModel.prayerJump.value = null
    }
    LaunchedEffect(jump.value, pagerState.pageCount > 0) {
        if (pagerState.pageCount > 0) ChapterJumpJob(pagerState, viewModel, mainViewModel, jump)(this)
    }
}

/**
 * One page of the reader's pager: the chapter at [page] of bookSelectState's list, drawn by PagesContent (its verse
 * list). PagesContent's five callbacks are the pager's four and the page's chapter job (ChapterCallback mode 0):
 * the list's scroll direction goes to [onPageChange]; a verse tap's selection state to [onSettingClick]; the
 * footer's tap to the chapter job; a verse's bookmark and note marks to [onBookSelect] and [onChapterSelect].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChapterPage(
    page: Int,
    navController: A_2,
    mainViewModel: MainViewModel,
    viewModel: BibleViewModel,
    bookSetting: BookSetting,
    isFullScreen: Boolean,
    isEditMode: Boolean,
    onMenuShow: () -> Unit,
    onMenuHide: () -> Unit,
    onPageChange: (Int) -> Unit,
    onSettingClick: (Int) -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
    onChapterSelect: (Int) -> Unit,
    onBookSelect: (Int) -> Unit,
    onPlayClick: (Boolean) -> Unit,
    onStopClick: (Boolean) -> Unit,
    chapterPage: ChapterShowBean
) {
    val chapter = viewModel.bookSelectState.collectAsState().value.chapterList.getOrNull(page) ?: return
    ReaderComposables.PagesContent(
        navController as NavHostController,
        mainViewModel,
        viewModel,
        chapter,
        page,
        bookSetting,
        isFullScreen,
        isEditMode,
        onMenuShow,
        onMenuHide,
        onPageChange as (ScrollDirection) -> Unit,
        onSettingClick,
        remember(viewModel, page) { ChapterCallback(viewModel, page, 0) },
        onBookSelect,
        onChapterSelect,
        onPlayClick,
        onStopClick
    )
}

/** Stores the first Bible-reading date (firstReadDateJob) from the plan's stored entry, off the main thread. */
fun PlanDetailViewModel.updateFirstReadDate() {
    val vm = this
    launchIo(viewModelScope, firstReadDateJob(object : ReadingTracker {
        override suspend fun loadFirstReadEntry(): String = vm.loadStats()
        override fun context(): Context = vm.getApplication()
    }))
}
