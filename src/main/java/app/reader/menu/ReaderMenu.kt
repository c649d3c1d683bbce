package app.reader.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ads.ui.AudioPlayerSheet
import app.startup.MainViewModel
import app.ui8.BibleViewModel

/**
 * The reader's audio player sheet, opened by the play button (ItemPanel 18 makes [visible] and
 * [expanded] true): the first commit's PlayerComponents.AudioPlayerSheet with the reader's
 * arguments. [expanded] is the sheet's "playing" flag (ShowAudioPlayer reports it to the view
 * model's playState); [onHide] closes the sheet when a toolbar dialog opens or it is dismissed, and
 * [onShow] opens it again when the speed, voice, timer or download dialog is done.
 */
@Composable
fun ReaderMenu(
    visible: MutableState<Boolean>,
    mainViewModel: MainViewModel,
    viewModel: BibleViewModel,
    expanded: MutableState<Boolean>,
    onHide: () -> Unit,
    onShow: () -> Unit
) {
    AudioPlayerSheet(visible, mainViewModel, viewModel, expanded, onShow, onHide)
}
