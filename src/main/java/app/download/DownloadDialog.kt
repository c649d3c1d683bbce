package app.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import app.common.BottomSheetDialog
import app.common.ScreenSizeObserver
import app.downloads.BottomDialogContent
import app.downloads.DownloadManagerViewModel
import app.downloads.DownloadViewModel
import app.guide.DownloadProgress
import app.guide.ToastHost
import app.startup.MainViewModel
import app.ui.SetStateAction
import kotlin.jvm.internal.Ref

/**
 * The audio player sheet's download sheet, with the player's arguments in their order: ReaderScreens'
 * ScreenContent (a sheet 82% of the screen high, the download button DownloadProgress and main's progress
 * indicator) with BottomDialogContent as the sheet's body (the list, ContentPanel, and the delete bar,
 * ToggleSection). onNavigate is the action its "go on" buttons run (it opens the player sheet again).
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
    val screenSize = remember { mutableStateOf(Size.Zero) }
    ScreenSizeObserver { screenSize.value = it }
    val density = LocalDensity.current
    val sheetHeight = remember(screenSize.value) { with(density) { screenSize.value.height.toDp() } * 0.82f }
    // BottomDialogContent takes its "go on" action as a SetStateAction (kind 0 sets its state true): here
    // setting that state runs onNavigate.
    val goOn = remember {
        Ref.ObjectRef<MutableState<Boolean>>().apply {
            element = object : MutableState<Boolean> {
                override var value: Boolean
                    get() = false
                    set(v) { if (v) onNavigate() }
                override fun component1() = value
                override fun component2(): (Boolean) -> Unit = { value = it }
            }
        }
    }
    BottomSheetDialog(showState = showState, onDismissRequest = onDismiss) {
        val body = remember(manager, sheetHeight) { BottomDialogContent(onDismiss, SetStateAction(goOn, 0), manager, sheetHeight.value, onDismissDownload) }
        androidx.compose.foundation.layout.Column { with(body) { invoke() } }
    }
    DownloadProgress(showState, manager, main, download)
    ToastHost(main)
}
