package app.ui8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bible.bean.Chapter2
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

/**
 * Lays out the reading screen: status row, chapter header, divider and chapter list stacked in one
 * column, with ContentSection drawn after the column.
 */
@Composable
internal fun BibleRootContent(
    viewModel: BibleViewModel,
    settingsState: State<BookSetting>,
    themeDialog: Ref.ObjectRef<*>,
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
    isSwipeStateChanged: Ref.ObjectRef<*>,
    shareTarget: Ref.ObjectRef<*>,
) {
    // Reading settingsState.value here makes any settings change recompose this whole screen.
    BookSettingsHost(settingsState.value)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenHelper.ScreenStatusRowHelper()

        chapterItem(
            data = chapterState.value,
            settings = settingsState.value,
            onBookChanged = SetStateAction(onBookSelected, 5)
        )

        // The divider colour follows the dark-theme check, which combines the book settings with
        // the system night mode.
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

        // Each remember key ties a callback to its selection state or view model, so a new one
        // gets fresh callbacks and other recompositions reuse them.
        ChapterListScreen(
            appViewModel,
            viewModel,
            selectionState,
            settingsState.value,
            isLoading.value,
            themeDialog.element,
            fontDialog.element.value,
            SetStateAction(fontDialog, 7),
            SetStateAction(onNoteClick, 8),
            remember(selectionState) { SwitchCallback(28, selectionState, versionState) },
            remember(viewModel) { ViewActionHandler(viewModel, 9) },
            remember(viewModel) { ViewActionHandler(viewModel, 10) },
            remember(viewModel) { ViewActionHandler(viewModel, 11) },
            remember(viewModel) { ActionInvoker(viewModel, 16) },
            ViewCallback(onSwipeProgress, 4),
            ViewCallback(onSwipeEnd, 5),
        )
    }

    // Placed outside the Column, so it is not stacked below the chapter list.
    ContentSection(
        chapterTextObject = chapterState.value,
        bibleViewModel = viewModel,
        onClickAction = SetStateAction(onNoteClick, 6),
        shareSheetCallback = ItemPanel(18, isSwipeStateChanged, shareTarget),
    )
}
