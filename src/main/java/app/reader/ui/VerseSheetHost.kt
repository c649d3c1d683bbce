package app.reader.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.guide.NoteEditorSheet
import app.guide.showChapterToolbar
import app.plan.NoteInputHandler
import app.plan.ViewActionHandler
import app.startup.MainViewModel
import androidx.lifecycle.viewModelScope
import app.bible.bean.ChapterShowBean
import app.calendar.shareRows
import app.ui5.GotoNextChapterCallback
import app.util.launchDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui8.BibleViewModel
import app.ui8.selectedVersesText

/**
 * The reader's verse sheet and note editor (written: the first commit has no caller of showChapterToolbar). A verse
 * tap keeps the verse selected and, while any verse is (ViewActionHandler 11, the reader's verse-tap callback), the
 * view model's chapter-show flag (isChapterShow, setShowBookList) is on; then the sheet shows for the chapter on
 * screen. Its close/reload is ui/ActionDispatcher tag 1 built with (view model, page, chapter, ViewActionHandler 1)
 * (verseSettingHider: that file stays excluded, its other 18 tags call composables the build lacks).
 * Its note button is ViewActionHandler 0 (the selected verses' note is read into noteTextState and the editor opens,
 * UiCallbacks 0); the editor saves through NoteInputHandler (CreateNoteTask, then ChapterCallback 0 reloads the page).
 * Its share button sets shareState; while it is set the share rows (calendar/shareRows, UiEventLambda's kind 22) show
 * for the selected verses' text in a plain bottom sheet (no first-commit container for them has a body); a row's pick
 * (its onResult) or back (the sheet's dismiss; handleBack's shareImage step on the reader's own back) clears it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerseSheetHost(viewModel: BibleViewModel, mainViewModel: MainViewModel) {
    val shown by viewModel.isChapterShow.collectAsState()
    val chapter by viewModel.chapterShowStateAlias.collectAsState()
    val page by viewModel.chapterIndexState.collectAsState()
    if (shown) {
        val onHide = remember(viewModel, page, chapter) { verseSettingHider(viewModel, page, chapter, ViewActionHandler(viewModel, 1)) }
        @Suppress("UNCHECKED_CAST")
        val onShowNote = remember(viewModel) { ViewActionHandler(viewModel, 0) as (Int) -> Unit }
        showChapterToolbar(viewModel, chapter, onShowNote, onHide, { viewModel.shareStateAlias.value = true }, currentComposer, 0)
    }
    val noteVisible by viewModel.noteVisibleState.collectAsState()
    if (noteVisible) {
        val context = LocalContext.current
        NoteEditorSheet(
            mainViewModel,
            true,
            remember { viewModel.getTitle(context) },
            viewModel,
            { viewModel.setNoteEditMode(false) },
            NoteInputHandler(viewModel, chapter, page)
        )
    }
    val shareVisible by viewModel.shareStateAlias.collectAsState()
    if (shareVisible) {
        val context = LocalContext.current
        val close: (Any?) -> Unit = { viewModel.shareStateAlias.value = false }
        ModalBottomSheet(onDismissRequest = { close(null) }) {
            LazyColumn { shareRows(this, context, viewModel.selectedVersesText(), close) }
        }
    }
}

/**
 * ui/ActionDispatcher tag 1's steps (onHideVerseSetting(close, reload)): with reload the pages around [page] load again
 * (PageLoadCollector(vm, -1, page) replacing the running jobHandle), else [chapter] becomes the chapter shown; with close
 * the selection is cleared and [setVisible] gets false. The steps run once the caller's click has run (posted on the
 * main thread): VerseActionHandler calls this before it reads the selection for copy and ask-AI (guess: with the clear
 * launched at once, the IO thread empties the selection before they read it).
 */
fun verseSettingHider(viewModel: BibleViewModel, page: Int, chapter: ChapterShowBean, setVisible: (Any?) -> Any?): (Boolean, Boolean) -> Unit =
    { closeRequested, reloadRequested ->
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (reloadRequested) {
                viewModel.jobHandle?.cancel(null)
                viewModel.jobHandle = viewModel.viewModelScope.launchDefault(GotoNextChapterCallback(viewModel, -1, page))
            } else {
                viewModel.showChapter(chapter)
            }
            if (closeRequested) {
                viewModel.clearSelection()
                setVisible(false)
            }
        }
    }
