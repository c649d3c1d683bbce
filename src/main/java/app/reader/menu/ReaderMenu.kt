package app.reader.menu

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.startup.MainViewModel
import app.ui8.BibleViewModel

/**
 * The reader's menu, shown while [visible] is true ([expanded]: opened in full); [onHide] and
 * [onShow] close and open it. The tree holds none of its items; a back press while it shows closes it.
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
    BackHandler(enabled = visible.value) { onHide() }
}
