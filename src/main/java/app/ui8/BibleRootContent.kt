/*
 * Composes the Bible reader screen. A full-size column holds the status row, a header whose title
 * bar shows the displayed chapter, a divider tinted by theme, and the pager; the bottom bar
 * follows the column. Dialog and panel flags arrive as Ref.ObjectRef holders wrapping
 * MutableState. Each callback handed down is a small action object bound, by a number, to one of
 * those holders or to the view model. The chapter shown is read from the view model's
 * chapterShowState, so the header and bottom bar recompose when it changes, and the two private
 * unit() adapters reshape action objects into the pager's function types.
 */
package app.ui8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bible.bean.ChapterPageBean as Chapter2
import androidx.navigation.NavController as AppViewModel
import androidx.navigation.NavHostController
import app.startup.MainViewModel as SelectionState
import app.reader.ui.ScreenHelper
import app.reader.ui.ReaderHeader
import app.reader.ui.bookSettingItem as BookSettingsHost
import app.reader.ui.ChapterTitleBar as chapterItem
import app.reader.ui.ReaderPager as ChapterListScreen
import app.reader.ui.ReaderBottomBar as ContentSection
import app.ui5.UiHelpers
import app.reader.control.AudioController
import app.reader.control.playBibleAudio
import app.reader.control.ChapterNavigator
import app.book.BookSetting
import app.reader.ui.isDarkTheme
import app.render.isNightMode
import app.plan.ActionInvoker
import app.plan.ViewActionHandler
import app.ui.ItemPanel
import app.ui.SetStateAction
import app.ui.SwitchCallback
import app.ui.ViewCallback
import kotlin.jvm.internal.Ref

@Composable
internal fun BibleRootContent(
    viewModel: BibleViewModel,
    settingsState: State<BookSetting>,
    themeDialog: Ref.ObjectRef<MutableState<Boolean>>,
    fontDialog: Ref.ObjectRef<MutableState<Boolean>>,
    appViewModel: AppViewModel,
    selectionState: SelectionState,
    chapterState: State<Chapter2>,
    onBookSelected: Ref.ObjectRef<MutableState<Boolean>>,
    isLoading: State<Boolean>,
    onNoteClick: Ref.ObjectRef<MutableState<Boolean>>,
    versionState: MutableState<*>,
    onSwipeProgress: Ref.ObjectRef<*>,
    onSwipeEnd: Ref.ObjectRef<*>,
    isSwipeStateChanged: Ref.ObjectRef<MutableState<Boolean>>,
    shareTarget: Ref.ObjectRef<MutableState<Boolean>>,
) {
    // Runs before the column with the current settings value; reading settingsState.value here
    // makes this composable recompose whenever the settings change.
    BookSettingsHost(settingsState.value)
    // The title and bottom bars show the chapter on screen (the view model's ChapterShowBean);
    // chapterState holds only the selected page position.
    val shownChapter = viewModel.chapterShowState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenHelper.ScreenStatusRowHelper()

        // The header click and the title bar's navigator both run the same SetStateAction on
        // onBookSelected, so either one updates that flag the same way.
        ReaderHeader({ SetStateAction(onBookSelected, 5)() }) {
        chapterItem(
            location = shownChapter.value,
            bookSetting = settingsState.value,
            navigator = ChapterNavigator { SetStateAction(onBookSelected, 5)() }
        )
        }

        // The divider colour is one of two fixed ARGB integers. The first is used when the
        // settings report a dark theme for this context and the system night mode, and the second
        // otherwise.
        UiHelpers.showDivider(
            null,
            0.5.dp,
            Color(
                if (settingsState.value.isDarkTheme(
                        LocalContext.current,
                        isNightMode()
                    )
                ) 1308622847 else 436207616
            )
        )

        // appViewModel is cast to NavHostController here, so it must be one at run time or the
        // cast throws. The remember calls keep each wrapped callback across recompositions until
        // selectionState or viewModel changes, while the SetStateAction and ViewCallback objects
        // are rebuilt on every recomposition.
        ChapterListScreen(
            appViewModel as NavHostController,
            viewModel,
            selectionState,
            settingsState.value,
            isLoading.value,
            themeDialog.element,
            fontDialog.element.value,
            SetStateAction(fontDialog, 7).unit(),
            SetStateAction(onNoteClick, 8).unit(),
            remember(selectionState) { SwitchCallback(28, selectionState, versionState) }.unit(),
            remember(viewModel) { ViewActionHandler(viewModel, 9) }.unit(),
            remember(viewModel) { ViewActionHandler(viewModel, 10) }.unit(),
            remember(viewModel) { ViewActionHandler(viewModel, 11) }.unit(),
            remember(viewModel) { ActionInvoker(viewModel, 16) },
            ViewCallback(onSwipeProgress, 4),
            ViewCallback(onSwipeEnd, 5),
        )
    }

    // Emitted after the column, directly in the caller's layout. Its navigator sets onNoteClick
    // through action 6. Its audio controller plays through playBibleAudio with an ItemPanel bound
    // to isSwipeStateChanged and shareTarget.
    ContentSection(
        location = shownChapter.value,
        viewModel = viewModel,
        navigator = ChapterNavigator { SetStateAction(onNoteClick, 6)() },
        audioController = AudioController { context, vm -> playBibleAudio(context, vm, ItemPanel(18, isSwipeStateChanged, shareTarget)) },
    )
}

/** The decompiled callbacks return their value as Any? (Unit); the pager takes them as Unit-returning functions. */
private fun (() -> Any?).unit(): () -> Unit = { this() }

/**
 * The pager takes its one-argument callbacks as (Int) -> Unit, but they get what their class casts to (a verse, a
 * Boolean, a scroll direction): the wrapper takes any argument, so none is cast to a number on the way.
 */
@Suppress("UNCHECKED_CAST")
private fun ((Any?) -> Any?).unit(): (Int) -> Unit = ({ x: Any? -> this(x); Unit } as (Int) -> Unit)
