package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reader.ui.ChapterContent
import app.startup.MainViewModel
import app.ui8.BibleViewModel
import kotlin.jvm.internal.Ref

/**
 * The reader's audio panel (ReaderComposables.ShowToggleSection), shown while [show] holds true (the sheet's
 * playing flag): the first commit's player bar, ReaderComposables' ChapterContent (the chapter's play button,
 * the play/pause mark and the progress), over the reader's bottom bar. Its actions are the pair callback
 * ActionDispatcher3 tag 18 (as the play button's ItemPanel 18): when the play ends or the sleep timer runs out,
 * FinishPlayHandler (run by the bar) calls it with (false, true), which closes the panel. [mainViewModel] and
 * [onDismiss] are the caller's; nothing here reads them (the bar has no close of its own).
 */
@Composable
fun ConditionalPanel(
    viewModel: BibleViewModel,
    mainViewModel: MainViewModel,
    show: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    if (!show.value) return
    val chapter = viewModel.chapterShowState.collectAsState().value
    val expanded = remember { mutableStateOf(true) }
    val actions = remember(show) {
        ActionDispatcher3(18, Ref.ObjectRef<MutableState<Boolean>>().apply { element = show }, Ref.ObjectRef<MutableState<Boolean>>().apply { element = expanded })
    }
    Box(Modifier.fillMaxSize().navigationBarsPadding().padding(start = 16.dp, end = 16.dp, bottom = 80.dp), contentAlignment = Alignment.BottomCenter) {
        ChapterContent(Modifier, 0, chapter, viewModel, actions)
    }
}
