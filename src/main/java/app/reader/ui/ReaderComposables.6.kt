package app.reader.ui

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.bible.bean.ChapterShowBean
import app.ui.ReadSetAction
import app.bible.bean.StateHolder
import app.bible.bean.ChapterPageBean
import app.common.BooleanCallback
import app.common.ReaderRoute
import app.fonts.AppFonts
import app.analytics2.ComposeHelpers as ServiceLocator
import app.startup.MainViewModel
import app.theme.LocalAppTheme
import app.ui.ConditionalPanel
import app.ui.modifier.clickNoDouble
import app.ui.util.BookSetting
import app.ui.widget.AlertDialog
import app.ui.widget.DialogContent
import app.ui.widget.IconImage
import app.ui8.BibleViewModel
import app.ui8.LazyListContent
import app.ui8.ScrollDirection
import app.ui8.openActivity

/**
 * Reader screen composables: the toggle panel, the bookmark and note icons,
 * the verse highlight, the chapter list, the header and its dialog.
 *
 * Used here, declared elsewhere in this object:
 *   fun TrackScrollPosition(scroller: LazyListState, onScroll: (ScrollDirection) -> Unit)
 *   fun ShowPreviousButton()
 *   fun showIfReady(viewModel: BibleViewModel, scroller: LazyListState, state: StateHolder, chapter: Int)
 *   fun ShowReaderContent(mainViewModel: MainViewModel, scroller: LazyListState, direction: ScrollDirection, state: StateHolder)
 */
object ReaderComposables {

    @Composable
    fun ShowToggleSection(
        viewModel: BibleViewModel,
        mainViewModel: MainViewModel
    ) {
        val bibleAudioPlaying by viewModel.bibleAudioPlaying.collectAsState()

        // Reset whenever the audio state changes
        val showToggleContent = remember(bibleAudioPlaying) { mutableStateOf(bibleAudioPlaying) }
        // Dismissing hides the panel and also turns playback off in the view model. Otherwise the
        // next emission would reopen the panel.
        val onDismiss = {
            showToggleContent.value = false
            viewModel.setBibleAudioPlaying(false)
        }

        ConditionalPanel(
            viewModel,
            mainViewModel,
            showToggleContent,
            onDismiss
        )
    }

    @Composable
    fun BookmarkNoteIcons(
        icon: ReadSetAction,
        onClickBookMarkIcon: (ReadSetAction) -> Unit,
        onClickNoteIcon: (ReadSetAction) -> Unit
    ) {
        val isBookmarked = icon.isBookmarked
        // Nothing is drawn when the verse has neither a bookmark nor a note.
        if (isBookmarked || icon.hasNote) {
            Column(Modifier.padding(top = 8.dp)) {  // bookmark / note
                if (isBookmarked) { // Add bookmark icon
                    IconImage(
                        painterResource(R.drawable.ic_bookmark),
                        null,
                        Modifier
                            .padding(start = 2.dp, end = 12.dp)
                            .size(16.dp)
                            .clickNoDouble { onClickBookMarkIcon(icon) }
                    )
                }
                if (icon.hasNote) { // Add note icon
                    Row(
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .clickNoDouble { onClickNoteIcon(icon) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconImage(
                            painterResource(R.drawable.ic_note_edit),
                            null,
                            Modifier
                                .padding(start = 2.dp, end = if (icon.noteLabel != null) 0.dp else 12.dp)
                                .size(16.dp)
                        )
                        icon.noteLabel?.let { noteLabel ->
                            val nl = "(" + noteLabel + ")"
                            Text(
                                nl,
                                Modifier.padding(start = 2.dp, end = 2.dp),
                                colorResource(id = R.color.color_text),
                                12.sp,
                                null, null, AppFonts.Default,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun FadeInItem(
        modifier: Modifier,
        state: StateHolder,
        chapterShow: ChapterShowBean,
        index: Int,
        viewModel: BibleViewModel,
    ) {
        // Only the verse that is to be shown gets highlighted
        if (state.book.id == chapterShow.bookId && state.chapter == chapterShow.chapter && index == chapterShow.verse) {
            // This state is not keyed, so the fade runs once per entry into composition and is not
            // restarted by recomposition.
            val isVisibleState = remember {
                mutableStateOf(false)
            }
            val targetAlpha = if (!isVisibleState.value) 1f else 0f
            val alphaDuration = 1000
            val alpha by animateFloatAsState(
                targetValue = targetAlpha,
                animationSpec = tween(durationMillis = alphaDuration),
                finishedListener = { viewModel.clearHighlightedVerse() }
            )
            Box(
                modifier = modifier
                    .alpha(alpha)
                    .background(Color(0xFFAD7F48), RectangleShape),
            )

            // The flag flips only after the first composition. Because of this the animation is
            // seen at alpha 1 first, and then has a target to move toward.
            LaunchedEffect(Unit) {
                isVisibleState.value = true
            }
        }
    }

    @Composable
    fun ShowPageContent(
        state: StateHolder,
        chapterShow: ChapterShowBean,
        scroller: LazyListState,
        viewModel: BibleViewModel,
    ) {
        if (state.book.id == chapterShow.bookId && state.chapter == chapterShow.chapter) {
            // Keyed on chapterShow, so the scroll runs again whenever the view model emits a new
            // target. It is skipped when the target is in another book or chapter.
            LaunchedEffect(
                key1 = chapterShow,
                block = { viewModel.scrollEffect(chapterShow, scroller) }
            )
        }
    }

    @Composable
    fun ViewModelButton() {
        // This resolves against the nearest ViewModelStoreOwner, so it shares its instance with
        // other callers in that owner.
        val viewModel = viewModel<BibleViewModel>()
        val theme = LocalAppTheme.current
        IconImage(
            painterResource(theme.filterIcon),
            "",
            Modifier
                .padding(end = 16.dp)
                .size(18.dp)
                .clickNoDouble { viewModel.toggleFilter() }
        )
    }

    @Composable
    fun PagesContent(
        pagerState: ChapterPageBean,
        mainViewModel: MainViewModel,
        viewModel: BibleViewModel,
        state: StateHolder,
        chapter: Int,
        book: BookSetting,
        renewDB: Boolean,
        goCommentary: Boolean,
        restoreSearch: ReaderRoute,
        restoreHistory: ReaderRoute,

        checkBook: (ScrollDirection) -> Unit,
        onFavoriteClickAction: (Int) -> Unit,
        FavoritesDialog: (Int) -> Unit,
        playTtsAudio: (Int) -> Unit,
        ttsAudioDialogClose: (Int) -> Unit,

        toggleAudio: BooleanCallback,
        toggleInfoPanel: BooleanCallback,
    ) {

        // Returns before any remembered state is created, so an empty chapter builds no list
        // state.
        if (state.items.isEmpty()) {
            return
        }
        // The index and offset are read only when the state is first created. Later changes to
        // selectedPage or verseScrollOffset do not move an existing list. The first index is one
        // past selectedPage.
        val staetData = rememberLazyListState(
            state.selectedPage + 1,
            state.verseScrollOffset
        )
        showIfReady(
            viewModel, staetData, state, chapter
        )
        // Holds the last direction reported by scroll tracking. It starts as IDEL until the first
        // report.
        var stateChapterContentLoad by remember { mutableStateOf(ScrollDirection.IDEL) }

        // Records the direction before calling checkBook, so ShowReaderContent gets it on the next
        // recomposition.
        val lambdaScroll = { direction: ScrollDirection ->
            stateChapterContentLoad = direction
            checkBook(direction)
        }
        TrackScrollPosition(
            scroller = staetData,
            onScroll = lambdaScroll
        )
        ShowReaderContent(mainViewModel, staetData, stateChapterContentLoad, state)
        // The same State object is passed on below, so the list content reads the highlight target
        // directly.
        val chapterState = viewModel.chapterState.collectAsState()
        ShowPageContent(
            state = state,
            chapterShow = chapterState.value,
            scroller = staetData,
            viewModel = viewModel
        )
        LazyColumn(state = staetData) {
            LazyListContent(
                hol = state,
                bookSetting = book,
                viewModel = viewModel,
                onFavoriteClickAction = onFavoriteClickAction,
                playTtsAudio = playTtsAudio,
                ttsAudioDialogClose = ttsAudioDialogClose,
                verseListState = staetData,
                vs = chapterState,
                FavoritesDialog = FavoritesDialog,
                chapter = chapter,
                pagerState = pagerState,
                restoreHistory = restoreHistory,
                goCommentary = goCommentary,
                toggleAudio = toggleAudio,
                toggleInfoPanel = toggleInfoPanel,
                restoreSearch = restoreSearch
            )
        }
    }

    @Composable
    fun ShowDialog(
        dialogShowState: MutableState<Boolean>,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            Modifier,
            dialogShowState,
            onDismiss = onDismiss
        ) {
            DialogContent(onDismiss)
        }
    }

    @Composable
    fun ActivityHeader(
        modifier: Modifier,
        chapter: Int,
        book: ReaderRoute
    ) {
        val context = LocalContext.current
        // This requires the composition to be hosted directly by an Activity. Any other Context
        // makes the cast throw.
        val activity = context as Activity
        // The instance comes from the service locator, not from the composition's ViewModelStore.
        val mainViewModel = ServiceLocator.get(MainViewModel::class.java)

        Box(
            modifier
                .size(75.dp) // Size of the header
                .clickNoDouble {
                    openActivity(
                        context,
                        book,
                        chapter,
                        mainViewModel,
                        activity
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            ShowPreviousButton()
        }
    }
}
