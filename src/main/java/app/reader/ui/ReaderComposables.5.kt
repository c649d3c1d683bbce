/*
 * Gathers the Bible reader's composables and helpers on one object. It has SQLite readers that
 * turn statement rows into a sorted range list or an index description, composables that draw
 * setting icons, bookmark and note marks, verse text and a fading verse highlight, and effects
 * that collect view-model flows and launch scroll or chapter jobs keyed on those values.
 * PagesContent ties several of them together: it creates one LazyListState and hands it to
 * showIfReady, TrackScrollPosition, ShowReaderContent, ShowPageContent and the LazyColumn, so
 * every effect moves the same list. The @JvmStatic members that take a composer and a flags word
 * wrap a composable lambda and hand it to bible.show, so Java callers can reach the Kotlin
 * composables by the names they call on the class.
 */
package app.reader.ui

import O3.r_2
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ads.ui.AdScreens
import app.ads.BannerConfig
import app.ads.bannerSettings
import app.ui8.HideAfterDelay
import app.ui8.AdBannerBinder as PromptDialogContent
import app.ui8.ScrollToEndTask
import app.ui8.ScrollDirection as ScrollTarget
import app.bible.SettingStateEffects
import app.ui8.ActionCallback
import app.ui.SpacingHolder
import app.common.TitleActions
import app.common.TitleCallbacks
import app.analytics2.ComposeHelpers as Injector
import app.reader.anim.ZoomAnimation
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean as ChapterRequest
import app.flow.ScreenComposables
import app.startup.MainViewModel as AppSettingsViewModel
import app.ui.modifier.clickAction
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import holy.bible.kjv.verse.audio.R
import app.bible.bean.ChapterPageBean as ChapterShowBean
import app.bible.bean.VerseItem as ReadSetAction
import app.bible.bean.ChapterShowBean as StateHolder
import app.ui.BooleanCallback
import app.ui.SpacingHolder as ReaderRoute
import app.fonts.AppFonts
import app.analytics2.ComposeHelpers as ServiceLocator
import app.startup.MainViewModel
import app.theme.LocalAppIcons as LocalAppTheme
import app.ui.ConditionalPanel
import app.common.debounceClickable as clickNoDouble
import app.book.BookSetting
import app.ui.widget.AlertDialog
import app.ui.widget.DialogContent
import androidx.compose.foundation.Image as IconImage
import app.ui8.BibleViewModel
import app.ui8.LazyListContent
import app.ui8.ScrollDirection
import app.ui8.openActivity
import android.view.ViewGroup
import androidx.navigation.NavHostController
import app.ui8.scrollToVerseJob
import kotlin.jvm.internal.Ref

/**
 * Composable components and helpers of the Bible reader
 */
object ReaderComposables {
    /**
     * No body in the first commit: only its restart lambda (ComposeStateLambda kind 3 (any other id)) names it, with the content
     * it wraps, and nothing calls it. Written as drawing that content (a guess), so the restart lambda compiles.
     */
    @JvmStatic
    fun renderContent(content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Invokes the wrapped content with the given composer and a changed mask of 0. The
        // caller's changed argument is not passed on.
        content.invoke(composer, 0)
    }


    // ========== Helper Functions for Database Operations ==========

    /**
     * Reads the rows of a statement into a sorted list
     */
    fun readRangeList(cursor: SQLiteStatement): List<v3.h_2> {
        // Each column index is resolved by name once, before the first step, so the loop reads
        // every row by position.
        val idColumn = AdHelper.findColumnIndex(cursor, "id")
        val seqColumn = AdHelper.findColumnIndex(cursor, "seq")
        val fromColumn = AdHelper.findColumnIndex(cursor, "from")
        val toColumn = AdHelper.findColumnIndex(cursor, "to")
        val result = buildList {
            // step() moves to the next row and returns false after the last one, so a statement
            // with no rows yields an empty list. The id and seq values come back as Long and are
            // narrowed to Int.
            while (cursor.step()) {
                add(
                    v3.h_2(
                        cursor.getLong(idColumn).toInt(),
                        cursor.getLong(seqColumn).toInt(),
                        cursor.getText(fromColumn),
                        cursor.getText(toColumn)
                    )
                )
            }
        }
        // The final order comes from v3.h_2's own natural ordering, not from the order in which
        // the statement returned the rows.
        return result.sorted()
    }

    /**
     * Row of three clickable setting icons
     */
    @Composable
    fun SettingsRow(maxWidth: Float) {
        val context = LocalContext.current
        // viewModel() returns the BibleViewModel held by the nearest ViewModelStoreOwner, so the
        // clicks act on the same instance as other composables in that scope.
        val viewModel: BibleViewModel = viewModel()

        Row(
            modifier = r_2.s(Modifier, maxWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val colors = LocalAppTheme.current
            val iconSize = 30.dp
            val edgePadding = 19.dp

            // Each icon's click builds an ActionCallback from the context, the view model and a
            // fixed index (0, 1 or 2) and invokes it at once. The index is the only thing that
            // tells the three actions apart.
            Image(
                painter = painterResource(colors.viewIcon),
                contentDescription = "",
                modifier = Modifier
                    .width(iconSize)
                    .height(iconSize)
                    .clickAction { ActionCallback(context, viewModel, 0)() }
            )

            // The first icon sits flush at the start, and the other two are each spaced 19dp after
            // the icon before them.
            Image(
                painter = painterResource(colors.headphonesIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = edgePadding)
                    .width(iconSize)
                    .height(iconSize)
                    .clickAction { ActionCallback(context, viewModel, 1)() }
            )

            Image(
                painter = painterResource(colors.moreIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = edgePadding)
                    .width(iconSize)
                    .height(iconSize)
                    .clickAction { ActionCallback(context, viewModel, 2)() }
            )
        }
    }

    /**
     * When banner settings are enabled, draws a banner layout and reports load-more once, when a
     * scroll brings the second-to-last list item into the last visible slot.
     */
    @Composable
    fun PromptDialog(
        listState: LazyListState,
        onShouldLoadMoreChange: (Boolean) -> Unit,
        isInWhitelist: (Boolean) -> Unit,
        padding: SpacingHolder
    ) {
        // Returns before any remember call. If the setting later turns off and then on again,
        // autoLoaded and the banner holder start fresh.
        if (!bannerSettings().isEnabled()) return
        val ctx = LocalContext.current
        // This is null when the context is not an Activity, and it is passed on as nullable to the
        // banner binder.
        val act = ctx as? Activity
        // autoLoaded is remembered, so once it turns true the load-more check below is skipped for
        // the rest of this composable's time in the composition.
        val autoLoaded = remember { mutableStateOf(false) }

        // Reports once that the last visible item is the second-to-last of the list
        if (!autoLoaded.value && listState.isScrollInProgress) {
            // last() throws on an empty visible list, for example before the first layout. The
            // catch turns that into a printed stack trace instead of a crash.
            try {
                val lastVisible = listState.layoutInfo.visibleItemsInfo.last()
                val total = listState.layoutInfo.totalItemsCount
                // The check fires only on an exact match. With 20 items it fires when the last
                // visible index is 18. It is read during composition, while isScrollInProgress is
                // true.
                if (lastVisible.index == total - 2) {
                    autoLoaded.value = true
                    onShouldLoadMoreChange(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // isCompact is read once and kept for as long as this composable stays composed.
        val compact = remember { BannerConfig.isCompact() }
        val loadedBanner = remember { mutableStateOf<ViewGroup?>(null) }
        val refreshClicked = remember { mutableStateOf(false) }

        // Compact mode uses 18dp side and 20dp top padding, and the other mode uses 34dp sides
        // with 10dp top.
        Box(
            modifier = Modifier
                .padding(
                    start = if (compact) 18.dp else 34.dp,
                    top = if (compact) 20.dp else 10.dp,
                    end = if (compact) 18.dp else 34.dp
                )
                .fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Both refs start empty and are handed to the binder together with the compact flag,
            // the banner holder, the padding, the activity and the whitelist callback.
            val firstRef = Ref.ObjectRef<View?>()
            val secondRef = Ref.ObjectRef<View?>()
            AdScreens.LayoutView(
                null,
                2131558432,
                PromptDialogContent(firstRef, secondRef, compact, loadedBanner, padding, act, isInWhitelist)
            )
        }
    }

    /**
     * Read index information of a table from the database
     * Returns null if the pragma result lacks one of the expected columns
     */
    fun readIndexInfo(db: SQLiteConnection, tableName: String, isPrimary: Boolean): v3.k? {
        return db.prepare(
            "PRAGMA index_xinfo(`" + tableName + "`)"
        ).use { query ->
            val idxColIdx = AdHelper.findColumnIndex(query, "seqno")
            val cidColIdx = AdHelper.findColumnIndex(query, "cid")
            val nameColIdx = AdHelper.findColumnIndex(query, "name")
            val orderColIdx = AdHelper.findColumnIndex(query, "desc")

            if (idxColIdx == -1 || cidColIdx == -1 || nameColIdx == -1 || orderColIdx == -1) {
                return null
            }
        
        val columns = LinkedHashMap<Int, String>()
        val orders = LinkedHashMap<Int, String>()
        
        while (query.step()) {
            val cid = query.getLong(cidColIdx).toInt()
            // In index_xinfo, a negative cid marks the rowid (-1) or an expression (-2), so only
            // named table columns are kept.
            if (cid < 0) continue // Skip entries with a negative column id
            
            val index = query.getLong(idxColIdx).toInt()
            val column = query.getText(nameColIdx)
            // The desc column is 1 for a descending key. Any positive value maps to DESC and
            // anything else to ASC.
            val order = if (query.getLong(orderColIdx) > 0) "DESC" else "ASC"
            
            // Both maps are keyed by seqno, so the sort below restores key position whatever order
            // the rows came in.
            columns[index] = column
            orders[index] = order
        }
        
            // Return columns and orders lists in correct order
            val sortedColumns = columns.entries.sortedBy { it.key }.map { it.value }.toList()
            // For example, rows (seqno 1, "b", desc 1) and (seqno 0, "a", desc 0) give columns [a,
            // b] and orders [ASC, DESC].
            val sortedOrders = orders.entries.sortedBy { it.key }.map { it.value }.toList()
            
            // The last expression of the use block becomes the function's result.
            v3.k(
                tableName,
                sortedColumns,
                sortedOrders,
                isPrimary
            )
        }
    }
    
    /**
     * Dark mode change Lottie animation shown over the content
     */
    @Composable
    fun ShowDarkModeAnimation(
        show: MutableState<Boolean>
    ) {
        // Returns before the effect when show is false. Each time show turns true again, the block
        // re-enters the composition and the effect runs anew.
        if (!show.value) return
        
        // Keyed on Unit, so HideAfterDelay runs once per entry in this effect's scope. It is
        // cancelled if show turns false first and the block leaves the composition.
        LaunchedEffect(Unit) {
            HideAfterDelay(show)(this)
        }
        
        // A full-size box with an empty click handler sits over the content while the animation
        // plays.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickAction { },
            contentAlignment = Alignment.TopStart
        ) {
            // value stays null until the asset has loaded. LottieAnimation draws nothing while it
            // has no composition.
            val composition = rememberLottieComposition(
                LottieCompositionSpec.Asset("lottie/book_setting_dark_change.json")
            ).value
            
            // The animation is 180dp square, centred, and raised 100dp above the centre.
            LottieAnimation(
                composition,
                Modifier
                    .size(180.dp)
                    .align(Alignment.Center)
                    .offset(y = (-100).dp)
            )
        }
    }
    
    /**
     * Create zoom animation from a view to the screen
     * Returns a configured ZoomAnimation
     */
    fun createZoomAnimation(view: View, activity: Activity): ZoomAnimation {
        val displayWidth = view.width.toFloat()
        val displayHeight = view.height.toFloat()
        
        // Get window position of the view
        val positions = IntArray(2)
        // Coordinates are relative to the window, not the screen. Both ints stay 0 if the view is
        // not attached.
        view.getLocationInWindow(positions)
        
        // Get screen dimensions
        val displayMetrics = DisplayMetrics()
        activity.window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        
        val viewModel = Injector.get(AppSettingsViewModel::class.java)
        // The status bar height is read from the settings view model's state as a Number and taken
        // off the usable screen height.
        val statusBarHeight = (viewModel.statusBarHeight.value as Number).toFloat()
        
        // Scale so that the view covers the available space
        val availableHeight = displayMetrics.heightPixels - statusBarHeight
        val scaleX = displayMetrics.widthPixels / displayWidth
        val scaleY = availableHeight / displayHeight
        // The larger ratio is taken so that the view covers both directions. For a 1080x2340
        // screen, a 60px status bar and a 360x480 view: scaleX = 3, scaleY = 2280/480 = 4.75, and
        // the scale is 4.75.
        val scale = Math.max(scaleX, scaleY)
        
        // Create ZoomAnimation
        val animation = ZoomAnimation(activity, positions[0], positions[1], scale)
        // 600 ms at a constant rate. fillAfter keeps the zoomed transform on the view after the
        // animation ends.
        animation.duration = 600
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        
        return animation
    }
    
    /**
     * Observe setting state changes and react accordingly
     */
    @Composable
    fun ObserveSettingStates(
        showDarkModeAnimation: MutableState<Boolean>,
        vm: BibleViewModel
    ) {
        // Each flow is collected into a State, so a new value recomposes this function and can
        // restart the effect below.
        val isDay = vm.isDay.collectAsState()
        val isStyle2 = vm.isStyle2.collectAsState()
        val currentChapter = vm.chapterShowState.collectAsState()
        // The effect restarts on a day-mode, style or animation-flag change, but not on a chapter
        // change. currentChapter is passed as a State, so the handler reads its latest value when
        // it runs.
        LaunchedEffect(isDay.value, isStyle2.value, showDarkModeAnimation.value) {
            SettingStateEffects.onChanged(showDarkModeAnimation, vm, isDay, isStyle2, currentChapter)
        }
    }
    
    /**
     * Display Toast message safely
     */
    @JvmStatic
    fun showToast(context: Context) {
        // Any exception from building or showing the toast is printed and swallowed, so this
        // method can be called without a try of its own.
        try {
            Toast.makeText(context, R.string.net_data_error, Toast.LENGTH_SHORT).show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    
    /**
     * Scrolls the reader whenever the ready state or the scroll target changes
     */
    @Composable
    fun ShowReaderContent(
        settings: AppSettingsViewModel,
        listState: LazyListState,
        scrollState: ScrollTarget,
        onRequestNext: ChapterRequest
    ) {
        // bottomBarVisible is the flag this reader treats as ready. It is passed on as a State, so
        // the task sees later changes while it runs.
        val readerReady = settings.bottomBarVisible.collectAsState()

        // A change to readiness or to the scroll target cancels the running ScrollToEndTask and
        // starts a new one.
        LaunchedEffect(readerReady.value, scrollState) {
            ScrollToEndTask(scrollState, listState, onRequestNext, readerReady)(this)
        }
    }

    @Composable
    fun ShowBookTitle(
        vm: BibleViewModel,
        currentChapter: MutableState<ChapterPageBean>,
        callbacks: TitleCallbacks
    ) {
        val bookAndVerses = vm.selectedChapterState.collectAsState()
        val scope = rememberCoroutineScope()
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the first
        // book's name.
        var bookName = bookAndVerses.value.selectedBook
        if (TextUtils.isEmpty(bookName)) {
            bookName = "Genesis"
        }
        val chapter = bookAndVerses.value.selectedChapter
        val verse = bookAndVerses.value.selectedVerse
        // The three values the title bar reports are passed to TitleActions.onSelected together
        // with the remembered scope. Work launched there outlives recompositions but is cancelled
        // when this composable leaves.
        ScreenComposables.BookTitleBar(
            null,
            bookName,
            chapter,
            verse,
            { first, second, third -> TitleActions.onSelected(scope, vm, callbacks, first, second, third) },
            callbacks,
            currentChapter
        )
    }

    /** The package-level loadAdUnitIds (ReaderComposables.4), as the ad slots call it on this object. */
    fun loadAdUnitIds(context: Context, adType: String) = app.reader.ui.loadAdUnitIds(context, adType)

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

    @JvmStatic
    @Composable
    fun trackScreenTime(bibleViewModel: BibleViewModel, mainViewModel: MainViewModel) =
        app.reader.ui.trackScreenTime(bibleViewModel, mainViewModel)

    /** Static for ui8.PageStepLambda (Java), which calls it and trackScreenTime on the class. */
    @JvmStatic
    @Composable
    fun ShowToggleSection(
        viewModel: BibleViewModel,
        mainViewModel: MainViewModel
    ) {
        // playState is both read here and written by onDismiss below.
        val bibleAudioPlaying by viewModel.playState.collectAsState()

        // Reset whenever the audio state changes
        val showToggleContent = remember(bibleAudioPlaying) { mutableStateOf(bibleAudioPlaying) }
        // Dismissing clears the panel flag and the view model's play state. The remember key then
        // changes to false, so the panel stays hidden until playState turns true again and a fresh
        // state starts at true.
        val onDismiss = {
            showToggleContent.value = false
            viewModel.playState.value = false
        }

        // ConditionalPanel receives the flag as a MutableState, so it can show or hide itself from
        // the same holder.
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
        val isBookmarked = icon.isBookmark
        // Nothing is drawn, not even the padded column, when the verse has neither a bookmark nor
        // a note.
        if (isBookmarked || icon.isNote) {
            Column(Modifier.padding(top = 8.dp)) {  // bookmark / note
                // The bookmark icon uses a debounced click so that repeated taps do not fire the
                // callback twice.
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
                // The whole note row is the click target, so tapping either the icon or its label
                // calls onClickNoteIcon.
                if (icon.isNote) { // Add note icon
                    Row(
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .clickNoDouble { onClickNoteIcon(icon) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 12dp end gap is dropped when a label follows, because the label then
                        // supplies its own 2dp padding.
                        IconImage(
                            painterResource(R.drawable.ic_note_edit),
                            null,
                            Modifier
                                .padding(start = 2.dp, end = if (icon.noteLabel != null) 0.dp else 12.dp)
                                .size(16.dp)
                        )
                        // A label such as 3 is shown as "(3)". With no label, only the icon
                        // appears.
                        icon.noteLabel?.let { noteLabel ->
                            val nl = "(" + noteLabel + ")"
                            // The positional arguments are text, modifier, color, 12sp size, no
                            // font style, no font weight, and the app's default font family.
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
        if (state.bookInfoBean.book == chapterShow.selectedBook && state.chapterPosition == chapterShow.selectedChapter && index == chapterShow.selectedVerse) {
            // The flag starts false, so the first frame targets full opacity. Because it is
            // remembered inside the if, leaving the selected verse drops it.
            val isVisibleState = remember {
                mutableStateOf(false)
            }
            val targetAlpha = if (!isVisibleState.value) 1f else 0f
            val alphaDuration = 1000
            // animateFloatAsState starts at the first target, 1. Once the flag flips, it fades to
            // 0 over 1000 ms and then calls clearHighlightedVerse.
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

            // Runs after the first frame with the highlight at full opacity. Flipping the flag
            // here is what starts the fade.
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
        // The scroll is launched only on the page whose book and chapter match the current
        // selection.
        if (state.bookInfoBean.book == chapterShow.selectedBook && state.chapterPosition == chapterShow.selectedChapter) {
            // Keyed on chapterShow, so a new selection object relaunches scrollToVerseJob on this
            // page's list. The job is cancelled if the page stops matching.
            LaunchedEffect(
                key1 = chapterShow,
                block = { scrollToVerseJob(chapterShow, viewModel, scroller) }
            )
        }
    }

    @Composable
    fun ViewModelButton() {
        // The debounced click toggles the filter on the BibleViewModel from the nearest
        // ViewModelStoreOwner.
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
        pagerState: NavHostController,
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

        // Returns before any remember call, so a page with no verses creates no list state and
        // starts no effects.
        if (state.verses.isEmpty()) {
            return
        }
        // The initial position is used only the first time the list state is created. A
        // selectedVerse of 4 opens the list at item 5 with the stored pixel offset.
        val staetData = rememberLazyListState(
            state.selectedVerse + 1,
            state.verseScrollOffset
        )
        // showIfReady receives the same list state as the LazyColumn below, together with this
        // page's chapter number.
        showIfReady(
            viewModel, staetData, state, chapter
        )
        // The last reported scroll direction is held across recompositions, starting at IDEL.
        var stateChapterContentLoad by remember { mutableStateOf(ScrollDirection.IDEL) }

        // Each reported direction is stored first and then passed to checkBook.
        val lambdaScroll = { direction: ScrollDirection ->
            stateChapterContentLoad = direction
            checkBook(direction)
        }
        TrackScrollPosition(
            state = staetData,
            onScroll = lambdaScroll
        )
        // Reading stateChapterContentLoad here means every new direction recomposes this call and
        // restarts ShowReaderContent's effect, which is keyed on it.
        ShowReaderContent(mainViewModel, staetData, stateChapterContentLoad, state)
        // The chapter selection State is collected once and passed both to ShowPageContent and, as
        // the State itself, into the list content.
        val chapterState = viewModel.chapterState.collectAsState()
        ShowPageContent(
            state = state,
            chapterShow = chapterState.value,
            scroller = staetData,
            viewModel = viewModel
        )
        // LazyListContent builds the rows inside this LazyColumn and gets the same list state, so
        // its rows and the effects above share one scroll position.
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
        // The same dismiss callback goes both to the dialog and to its content, so closing from
        // either place runs the same code.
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
        // The context must be an Activity. The cast throws otherwise.
        val activity = context as Activity
        // MainViewModel is fetched through ServiceLocator rather than from composition, and is
        // passed to openActivity along with the book and chapter.
        val mainViewModel = ServiceLocator.get(MainViewModel::class.java)

        Box(
            modifier
                .size(75.dp) // Size of the header
                .clickNoDouble {
                    // The debounced click opens the activity with the context, book, chapter, main
                    // view model and activity.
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

    /**
     * Shows the chapter of this page ([state], page [chapter]) once it is the reader's current chapter
     * (chapterIndexState): the book list closes, the verse selection is cleared and the chapter becomes the one
     * shown, once per time the page enters the composition (StartOnce's steps). [scroller] is the page's list.
     */
    @Composable
    fun showIfReady(viewModel: BibleViewModel, scroller: LazyListState, state: StateHolder, chapter: Int) {
        // Every page calls this, but only the page whose number equals chapterIndexState goes on.
        val currentIndex = viewModel.chapterIndexState.collectAsState()
        if (currentIndex.value != chapter) return
        // The flag lives as long as this page's current-chapter branch does, so the steps run once
        // per entry even if the state key changes.
        val shown = remember { mutableStateOf(false) }
        // The order is to close the book list, clear the verse selection, and then show this
        // page's chapter.
        LaunchedEffect(state) {
            if (!shown.value) {
                viewModel.setShowBookList(false)
                viewModel.clearSelection()
                viewModel.showChapter(state)
                shown.value = true
            }
        }
    }

    /** Placeholder: the list ActionDispatcher3 kind 16 draws (a list state and a callback). No composable of this shape is in the reader; it shows the rows' names. */
    fun ChapterList(state: app.model.ListState, onClick: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed argument is not used. The content is handed to bible.show with the composer.
        val content: @Composable () -> Unit = { Column { state.items.forEach { Text(it.name) } } }
        bible.show(composer, content)
    }

    /** Placeholder: the audio bar ActionDispatcher3 kind 17 draws; it shows the screen state's and the audio state's titles. */
    fun AudioBar(screenState: app.state.ScreenState, audioState: app.audio.AudioState, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The two titles are joined with a single space.
        val content: @Composable () -> Unit = { Text(screenState.title + " " + audioState.title) }
        bible.show(composer, content)
    }

    /** The player bar's play/pause mark (the top-level statusIndicator) as ActionInvoker calls it: the flags before the composer. */
    @JvmStatic
    fun statusIndicator(state: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
        // Only the state value reaches the composable. The changed flags are not passed on.
        val content: @Composable () -> Unit = { app.reader.ui.statusIndicator(state) }
        bible.show(composer, content)
    }

    /**
     * A verse's text in the reader's list (ReaderContentLambda's row): its number and text in the reader's font, size
     * step and colours, on its highlight colour, or on the selection colour while it is selected. [index] is the
     * verse's place in its chapter.
     */
    @Composable
    fun showChapterText(modifier: Modifier, index: Int, verse: ReadSetAction, bookSetting: BookSetting?) {
        // A null setting falls back to a fresh BookSetting(), so colours, size and font still
        // resolve.
        val setting = bookSetting ?: BookSetting()
        val colorMode = setting.getColorMode(LocalContext.current, androidx.compose.foundation.isSystemInDarkTheme())
        // The first HighlightColor whose value equals the verse's highlightInt is used. With no
        // match the background is transparent.
        val highlight = app.model.HighlightColor.values().firstOrNull { it.value == verse.highlightInt }?.color ?: Color.Transparent
        // The verse number is 1-based, so verseIndex 0 shows as "1 ". With size code 2, the text
        // is 16+4 = 20sp on a 26+4 = 30sp line height. A selected verse's colour replaces any
        // highlight.
        Text(
            "" + (verse.verseIndex + 1) + " " + verse.text,
            modifier.background(if (verse.isSelected) Color(0x33AD7F48) else highlight),
            color = colorMode.primaryColor,
            fontSize = (16 + 2 * setting.sizeOption().code).sp,
            fontFamily = setting.getFontFamily(),
            lineHeight = (26 + 2 * setting.sizeOption().code).sp,
        )
    }
    // Java forms for the first commit's ui8 restart lambdas and frames that call these on the class (ClickLambda,
    // ActionLambda, SwitchLambda, ContentLambda2, ScrollLambda, FlagLambda, OpenDocumentContinuation,
    // CheckNetworkAndSchedule); each hands on to the Kotlin function, SetStateAction (a () -> Any?) wrapped.
    @JvmStatic
    @Composable
    fun BackHandler(state: app.ui.ViewCallback) = app.reader.ui.BackHandler(state)

    /**
     * The Java action is wrapped in a Kotlin lambda, so showAccountScreen receives an ordinary
     * function.
     */
    @JvmStatic
    @Composable
    fun showAccountScreen(modifier: Modifier, id: Int, onDone: app.ui.SetStateAction) =
        app.reader.ui.showAccountScreen(modifier, id) { onDone() }

    @JvmStatic
    @JvmName("ActivityHeader")
    @Composable
    fun activityHeaderJava(modifier: Modifier, chapter: Int, onDone: app.ui.SetStateAction) =
        ActivityHeader(modifier, chapter) { onDone() }

    /**
     * ReaderPager is bookPager's Kotlin form (ContentLambda2 holds the same 16 values in the same order); this and
     * PagesContent below take the composer and one flags word as the restart lambdas pass them.
     */
    @JvmStatic
    fun bookPager(
        nav: NavHostController, viewModel: BibleViewModel, main: app.startup.MainViewModel, setting: BookSetting,
        isFullScreen: Boolean, selected: MutableState<Boolean>, isEditMode: Boolean, onMenuShow: app.ui.SetStateAction,
        onMenuHide: app.ui.SetStateAction, onPageChange: (Int) -> Unit, onChapterSelect: (Int) -> Unit,
        onBookSelect: (Int) -> Unit, onSettingClick: (Int) -> Unit,
        onVerseClick: (app.bible.bean.VerseItem, app.bible.bean.VerseItem?) -> Unit,
        onPlayClick: app.ui.ViewCallback, onStopClick: app.ui.ViewCallback, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        // The sixteen values are passed in the same order, and the two menu actions are wrapped in
        // lambdas.
        val content: @Composable () -> Unit = {
            app.reader.ui.ReaderPager(
                nav, viewModel, main, setting, isFullScreen, selected, isEditMode, { onMenuShow() }, { onMenuHide() },
                onPageChange, onChapterSelect, onBookSelect, onSettingClick, onVerseClick, onPlayClick, onStopClick
            )
        }
        // The changed flags are not passed on. bible.show receives only the composer and the
        // wrapped content.
        bible.show(composer, content)
    }

    @JvmStatic
    @JvmName("PagesContent")
    fun pagesContentJava(
        nav: NavHostController, main: app.startup.MainViewModel, viewModel: BibleViewModel, chapter: StateHolder,
        position: Int, book: BookSetting, renewDB: Boolean, goCommentary: Boolean, restoreSearch: app.ui.SetStateAction,
        restoreHistory: app.ui.SetStateAction, checkBook: (ScrollDirection) -> Unit, onFavorite: (Int) -> Unit,
        favorites: (Int) -> Unit, playTts: (Int) -> Unit, ttsClose: (Int) -> Unit,
        toggleAudio: app.ui.ViewCallback, toggleInfoPanel: app.ui.ViewCallback, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        // The values are passed to PagesContent by position, and the two restore actions are
        // wrapped into the route parameters as trailing lambdas.
        val content: @Composable () -> Unit = {
            PagesContent(
                nav, main, viewModel, chapter, position, book, renewDB, goCommentary, { restoreSearch() }, { restoreHistory() },
                checkBook, onFavorite, favorites, playTts, ttsClose, toggleAudio, toggleInfoPanel
            )
        }
        // As in bookPager, only the composer and the content reach bible.show.
        bible.show(composer, content)
    }

    /**
     * padding is wrapped into the SpacingHolder parameter with a trailing lambda.
     */
    @JvmStatic
    @JvmName("PromptDialog")
    @Composable
    fun promptDialogJava(
        listState: LazyListState, onShouldLoadMoreChange: app.ui.ViewCallback, isInWhitelist: app.ui.ViewCallback,
        padding: app.ui.SetStateAction
    ) = PromptDialog(listState, onShouldLoadMoreChange, isInWhitelist) { padding() }

    /** The reader's frame as FlagLambda kind 0 calls it, the flags before the composer: mainContainer. */
    @JvmStatic
    fun BibleNavHost(changed: Int, composer: androidx.compose.runtime.Composer, nav: NavHostController, viewModel: BibleViewModel) {
        // mainContainer receives only the nav controller and the view model. The flags word is not
        // used.
        val content: @Composable () -> Unit = { mainContainer(nav, viewModel) }
        bible.show(composer, content)
    }

    /**
     * A suspend pass-through to onMarkAsReadClick with the same arguments in the same order.
     */
    @JvmStatic
    suspend fun onMakeAsReadClick(
        planViewModel: app.plan.PlanViewModel2, context: Context, viewModel: BibleViewModel, chapter: StateHolder,
        index: Int, nav: NavHostController
    ) = onMarkAsReadClick(planViewModel, context, viewModel, chapter, index, nav)

    /**
     * Passes the context and the system dark flag to the setting's own isDarkTheme.
     */
    @JvmStatic
    fun isDarkTheme(setting: BookSetting, context: Context, systemDark: Boolean) = setting.isDarkTheme(context, systemDark)

    // Java forms for the first commit's ui8 restart lambdas PageSpecLambda, RecompositionLambda and ScreenContentLambda2,
    // which call these names on the class (paging.PageState = the pager's PagerState, as ChapterJumpJob reads it): each is
    // the written piece taking the same values in the same order. The names differ, so which effect stands under which
    // of ScreenContentLambda2's two names (same arguments) is a guess.
    @JvmStatic
    @JvmName("ChapterPage")
    fun chapterPageJava(
        chapter: app.bible.bean.ChapterShowBean, index: Int, verse: app.bible.bean.VerseItem, viewModel: BibleViewModel,
        onClick: (Int) -> Unit, onLongClick: (Int) -> Unit, onAction: (Int) -> Unit, target: ChapterPageBean?,
        bookSetting: BookSetting, listState: LazyListState, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        // ChapterPage receives the ten values in the order the Java caller gives them.
        val content: @Composable () -> Unit = {
            app.chapter.ChapterPage(chapter, index, verse, viewModel, onClick, onLongClick, onAction, target, bookSetting, listState)
        }
        // The suppression covers this call, and the content is handed over unchanged.
        @Suppress("UNCHECKED_CAST")
        bible.show(composer, content)
    }

    @JvmStatic
    fun showFontPanel(changed: Int, composer: androidx.compose.runtime.Composer, pager: androidx.compose.foundation.pager.PagerState, viewModel: BibleViewModel, main: MainViewModel) {
        // The pager state is passed to MainPagerEffect after the main and the reader view models.
        val content: @Composable () -> Unit = { MainPagerEffect(main, viewModel, pager) }
        @Suppress("UNCHECKED_CAST")
        bible.show(composer, content)
    }

    @JvmStatic
    fun bindSettingState(changed: Int, composer: androidx.compose.runtime.Composer, pager: androidx.compose.foundation.pager.PagerState, viewModel: BibleViewModel, main: MainViewModel) {
        // PageSyncEffect takes the reader view model first, then the main one and the pager.
        val content: @Composable () -> Unit = { PageSyncEffect(viewModel, main, pager) }
        @Suppress("UNCHECKED_CAST")
        bible.show(composer, content)
    }

    /**
     * A static pass-through to PageScrollEffect.
     */
    @JvmStatic
    @Composable
    fun showContentPanel(viewModel: BibleViewModel, pager: androidx.compose.foundation.pager.PagerState) = PageScrollEffect(viewModel, pager)

    /**
     * A static pass-through to PageChangeEffect.
     */
    @JvmStatic
    @Composable
    fun bindSelectedState(viewModel: BibleViewModel, pager: androidx.compose.foundation.pager.PagerState) = PageChangeEffect(viewModel, pager)

    /** showChapterHeader as ui8.DispatchTask kind 0 (Java) calls it on the class: chapter.showChapterHeader. */
    @JvmStatic
    @Composable
    fun showChapterHeader(
        context: Context?, chapter: app.bible.bean.ChapterShowBean, onClick: (Int) -> Unit, chapterIndex: Int,
        viewModel: BibleViewModel, navController: NavHostController, listState: LazyListState, onDone: app.ui.SetStateAction
    ) = app.chapter.showChapterHeader(context, chapter, onClick, chapterIndex, viewModel, navController, listState) { onDone() }
    /** showPlaceholder under the compiled form app.quiz.ComposeActionLambda kind 2 calls (id, changed, composer). */

    @JvmStatic
    fun showPlaceholder(expectedTarBibleId: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
        // This calls the one-argument showPlaceholder, not this three-argument form, so it does
        // not recurse.
        val content: @Composable () -> Unit = { showPlaceholder(expectedTarBibleId) }
        @Suppress("UNCHECKED_CAST")
        bible.show(composer, content)
    }

    /** ItemOptionDispatcher's default kind (no body in the first commit; nothing draws it): the state's value as text. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StateSection(state: androidx.compose.runtime.MutableState<*>) = androidx.compose.material3.Text(state.value.toString())

    /** plan.ComposeDispatchLambda's default kind (no body in the first commit): app.plan.floatGap (a guess from its one float). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ReaderContent(height: Float) = app.plan.floatGap(height)
}
