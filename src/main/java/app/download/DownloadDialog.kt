package app.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.downloads.DownloadManagerViewModel
import app.downloads.DownloadViewModel
import app.guide.ScreenContent
import app.startup.MainViewModel

/**
 * The audio player sheet's download sheet: the reader's audio download sheet (ReaderScreens'
 * ScreenContent) with the player's arguments in their order; onNavigate is the action its "go on"
 * buttons run.
 */
@Composable
fun DownloadDialog(
    main: MainViewModel,
    showState: MutableState<Boolean>,
    download: DownloadViewModel,
    manager: DownloadManagerViewModel,
    onDismissDownload: () -> Unit,
    onNavigate: () -> Unit,
    onDismiss: () -> Unit
) {
    ScreenContent(showState, manager, download, main, onDismissDownload, onDismiss, onNavigate)
}
