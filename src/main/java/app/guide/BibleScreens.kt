package app.guide

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import android.content.Context
import app.bible.bean.ChapterPageBean
import app.startup.MainViewModel
import app.ui7.ComposeUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.analytics2.ComposeHelpers
import app.bible.ChapterSearch
import app.bible.bean.SearchVerseRecordBean
import app.bible.bean.VerseItem
import app.calendar.ActionHandler
import app.flow.ScreenComposables
import app.reminder2.BibleRepository
import app.startup.StartupViewModel
import app.state.NoteState
import app.tasks.TaskLauncher
import app.theme.LocalAppColors
import app.ui.SearchDebounceTask
import app.ui8.BibleViewModel
import app.ui8.LoadAllRecordsJob
import app.ui8.emitEmptyCoroutine
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The guide's screen helpers the app reaches under this one name; each member is written from its callers. */
object BibleScreens {
    /**
     * The entry the chat list's scroll tasks select (AdLoadTask, AdRetryTask, AdSelectionTask): the given index,
     * kept as the selection. A guess: no code shows more (AdConfig has no members, and nothing starts the tasks).
     */
    @JvmStatic
    fun resolveScrollIndex(
        config: app.config.AdConfig, repository: app.ads.AdRepository,
        selectionState: androidx.compose.runtime.MutableState<Int>, index: Int
    ): Int {
        selectionState.value = index
        return index
    }

    /**
     * Opens the reader at a verse reference as the guide writes one: book, chapter and verse, "John 3:16"
     * ("1 John 4:8-10" opens at verse 8, "Psalm 23" at the chapter's first verse). The verse becomes the
     * main view model's reading target (currentTheme, chapter and verse counted from 0 as the reader counts
     * them) and the bible route is shown. Text with no chapter number after the book opens nothing.
     */
    @JvmStatic
    fun openVerseReference(context: Context, reference: String, viewModel: MainViewModel) {
        val match = Regex("""^(.*\S)\s+(\d+)(?::(\d+))?""").find(reference.trim()) ?: return
        val chapter = match.groupValues[2].toInt() - 1
        val verse = (match.groupValues[3].toIntOrNull() ?: 1) - 1
        viewModel.currentTheme.value = ChapterPageBean(match.groupValues[1], chapter, verse)
        ComposeUtils.navigateToRoute(62, "bible", null)
    }

    /**
     * The AI chat (route aiChat/{initialMessage} with the decoded message, or route aiChatContext with the
     * decoded title and content and the source): GuideChatScreen run on the given composer. defaults is the
     * shrunk default mask (bit i: value i takes its default, null, which the callers pass there).
     */
    @JvmStatic
    fun ChapterCard(initialMessage: String?, contextTitle: String?, contextContent: String?, source: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        bible.show(composer) { GuideChatScreen(initialMessage, contextTitle, contextContent, source) }

    /**
     * The verse search (route "searchVerse", ComposableRouteLambda's last kind; the flags and composer come first, then
     * the navigator and a view model, null there): the search bar (ScreenComposables.SearchBarSection) over the
     * results (ResultsHeader). Typing searches 200 ms after the last change (SearchDebounceTask -> ChapterSearch); the
     * keyboard's search key searches at once and stores the query (ActionHandler kind 9 -> InsertHistoryTask); while
     * the field is empty the earlier searches show (LoadAllRecordsJob), a tap on one searches it again, and the
     * results are cleared (emitEmptyCoroutine).
     */
    @JvmStatic
    fun AppNavHost(changed: Int, composer: androidx.compose.runtime.Composer, navController: androidx.navigation.NavHostController, viewModel: MainViewModel?) {
        val content: @Composable () -> Unit = { SearchVerseScreen(navController) }
        bible.show(composer, content)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun SearchVerseScreen(navController: NavHostController) {
        val viewModel: BibleViewModel = viewModel()
        val search by viewModel.searchQueryState.collectAsState()
        val input = remember { mutableStateOf(TextFieldValue("")) }
        val query = remember { mutableStateOf("") }
        val lastQuery = remember { mutableStateOf("") }
        val focused = remember { mutableStateOf(false) }
        val history = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val historyState = rememberLazyListState()
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val submit = remember(viewModel) { ActionHandler(viewModel, input, keyboard, focusManager, 9) }
        LaunchedEffect(search.query, search.searching) {
            history.value = withContext(Dispatchers.IO) {
                (LoadAllRecordsJob(viewModel, null) as suspend CoroutineScope.() -> Any?)(this) as List<*>? ?: emptyList<Any>()
            }
        }
        LaunchedEffect(query.value) {
            SearchDebounceTask(
                { text -> lastQuery.value = text; TaskLauncher.launch(viewModel.viewModelScope, ChapterSearch(text, null, viewModel)) },
                { },
                query,
                lastQuery
            )(this)
        }
        Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            ScreenComposables.SearchBarSection(
                history.value,
                stringResource(R.string.search_verse_hint),
                input.value.text.isEmpty(),
                search.searching,
                { value ->
                    input.value = value as TextFieldValue
                    query.value = value.text.trim()
                    if (value.text.isEmpty()) {
                        lastQuery.value = ""
                        viewModel.viewModelScope.launch { emitEmptyCoroutine(viewModel) }
                    }
                },
                historyState,
                input.value,
                { picked ->
                    if (picked is SearchVerseRecordBean) {
                        input.value = TextFieldValue(picked.content, TextRange(picked.content.length))
                        lastQuery.value = picked.content
                    }
                    submit(null)
                },
                focused,
                { navController.navigateUp() }
            )
            ResultsHeader(search, navController, ComposeHelpers.get(StartupViewModel::class.java))
        }
    }

    /**
     * The verse search's results (ScreenComposables.FilterResultList) for [state]: the query, its verses, whether it
     * still runs. A tap on a verse goes back to the reader at that verse (from any other screen: the reader shows its
     * chapter): MainViewModel.jumpChapterIndex, the page of that chapter among all books' chapters, which
     * ChapterJumpJob scrolls to.
     */
    @Composable
    fun ResultsHeader(state: NoteState, navController: NavController, startupViewModel: StartupViewModel) {
        val context = LocalContext.current
        val listState = rememberLazyListState()
        ScreenComposables.FilterResultList(
            state.results.isNotEmpty(),
            state.results,
            state.query,
            !state.searching && state.query.isNotEmpty() && state.results.isEmpty(),
            { picked ->
                val verse = picked as VerseItem
                val pages = BibleRepository().loadBookChapters(context).flatMap { book -> book.chapters.indices.map { book.book to it } }
                val page = pages.indexOf(verse.bookName to verse.chapter)
                val reader = navController.previousBackStackEntry?.takeIf { it.destination.route == "bible" }
                // Back in the reader, the verse is its selection (selectChapter scrolls to it; ActionLambda3 kind 20
                // opens the verse, chapter and verse, before it navigates up) and the jump moves its pager to the
                // chapter's page once the pager shows again (its own current page would win over chapterIndexState).
                reader?.let { ViewModelProvider(it)[BibleViewModel::class.java].selectChapter(page, verse.verseIndex) }
                ComposeHelpers.get(MainViewModel::class.java).jumpChapterIndex.value = page
                navController.navigateUp()
            },
            listState,
            { null }
        )
    }

    /** The verse search as FlagLambda kind 1 (Java) calls it, with the reader's view model (not read, as above). */
    @JvmStatic
    fun AppNavHost(changed: Int, composer: androidx.compose.runtime.Composer, navController: NavHostController, viewModel: BibleViewModel) =
        AppNavHost(changed, composer, navController, null as MainViewModel?)

    /** The download screen's book row (downloads.DispatchOwnerLambda kind 0): BookmarkItem, as its sibling DispatchIntAction restarts it with the same arguments (a guess). */
    @JvmStatic
    @Composable
    fun ProgressRow(index: Int, viewModel: app.downloads.DownloadViewModel, entry: app.model.ListItem) = app.guide.BookmarkItem(index, viewModel, entry)

    /** The download screen's chapter row (downloads.DispatchOwnerLambda's other kind): ItemRow, DispatchIntAction's other kind (a guess). */
    @JvmStatic
    @Composable
    fun ListItemRow(index: Int, viewModel: app.downloads.DownloadViewModel, entry: app.model.ListItem) = app.guide.ItemRow(index, viewModel, entry)

    /**
     * The download list as its Java restart lambda (downloads.ComposeOwnerLambda) calls it, for the base view model:
     * ListOrEmpty's shape, the empty state (its button runs [onSelect], [onState] is its state callback) or the rows.
     */
    @JvmStatic
    @Composable
    fun ResultsList(viewModel: app.downloads.DownloadViewModel, weight: Float, onSelect: () -> Any?, onState: () -> Any?) {
        val rows = viewModel.uiState.collectAsState().value.items
        if (rows.isEmpty()) {
            app.guide.EmptyState(weight.dp, { onSelect() }, onState)
            return
        }
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxWidth()) {
            items(rows.size) { index -> app.downloads.DownloadRow(index, viewModel, rows[index]) }
        }
    }

    /**
     * The download panel as its Java restart lambda (downloads.ComposeOwnerFloatLambda) calls it: the sheet's
     * ContentPanel with the manager view model, the height in dp held raw (a guess by its arguments; [viewModel] is not read).
     */
    @JvmStatic
    @Composable
    fun ExpandableCard(viewModel: app.downloads.DownloadViewModel, manager: app.downloads.DownloadManagerViewModel, weight: Float, onAction: () -> Unit, onSecond: () -> Any?, state: () -> Any?) =
        app.guide.ContentPanel(manager, weight.dp, onAction, { onSecond() }, state)

    /** A chip (plan.KeyedActionCaller's other kind, written from its arguments): [text] on a rounded tint; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun HighlightChip(text: String, onClick: () -> Unit) = androidx.compose.material3.Text(
        text,
        Modifier.clickable(onClick = onClick)
            .background(app.theme.LocalAppColors.current.accent.copy(alpha = 0.15f), androidx.compose.foundation.shape.RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = app.theme.LocalAppColors.current.textPrimary,
    )
    /** The download sheet's delete bar as ComposeCallWithKey's default kind restarts it: app.widgets.ToggleSection. */

    @JvmStatic
    fun ToggleSection(viewModel: app.downloads.DownloadViewModel, value: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        bible.show(composer) { app.widgets.ToggleSection(viewModel as app.downloads.DownloadManagerViewModel, value) }
    /**

     * ReaderScreen as ui8.DispatchTask kind 1 (Java) calls it: the player's download sheet, download.DownloadDialog
     * (kind 2 is that sheet's ScreenContent, with the same values), its two download view models named by type.
     */
    @JvmStatic
    @Composable
    fun ReaderScreen(
        main: MainViewModel, showState: androidx.compose.runtime.MutableState<Boolean>,
        manager: app.downloads.DownloadManagerViewModel, download: app.downloads.DownloadViewModel,
        onDismissDownload: app.ui.SetStateAction, onNavigate: app.ui.SetStateAction, onDismiss: app.ui.SetStateAction
    ) = app.download.DownloadDialog(main, showState, download, manager, { onDismissDownload() }, { onNavigate() }, { onDismiss() })

    /**
     * ComposableLambdaA kind 1 (no body in the first commit; nothing constructs it), written plainly: a panel [height]
     * dp high with the network error text and Retry ([onRetry]); [onBack] is not reached.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ErrorPanel(height: Float, onRetry: () -> Unit, onBack: () -> Unit) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().height(androidx.compose.ui.unit.Dp(height))) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(holy.bible.kjv.verse.audio.R.string.net_data_error))
            androidx.compose.material3.TextButton(onClick = onRetry) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(holy.bible.kjv.verse.audio.R.string.quiz_retry))
            }
        }
    }

    /**
     * downloads.DispatchListLambda (no body in the first commit), written from its state, view model and callback (a
     * guess): the state's value over the view model's rows (DownloadRow, as ResultsList draws them); a tap runs [onSelect].
     */
    @JvmStatic
    @Composable
    fun ResultsPanel(state: androidx.compose.runtime.MutableState<*>, viewModel: app.downloads.DownloadViewModel, onSelect: () -> Any?) {
        val rows = viewModel.uiState.collectAsState().value.items
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable { onSelect() }) {
            androidx.compose.material3.Text(state.value.toString())
            rows.indices.forEach { app.downloads.DownloadRow(it, viewModel, rows[it]) }
        }
    }

    /** plan.ActionDispatcher's default kind (no body in the first commit): app.plan.tripleButtons (a guess from the three callbacks). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun RecoveryAdHandler(first: () -> Unit, second: () -> Unit, third: () -> Unit) = app.plan.tripleButtons(first, second, third)
}
