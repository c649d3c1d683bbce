package app.common

import androidx.compose.runtime.Composable
import app.downloads.UpdateItemsAction
import app.ui.util.ViewUtilsBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the download list's refresh job on the IO dispatcher in this scope (DeleteSelectedDownloadsJob's last step). */
fun CoroutineScope.launchIo(action: UpdateItemsAction): Job = launch(Dispatchers.IO) { action() }

/** The back handler the download sheets use (ViewUtilsBase's): [onBackHandler] runs on back while [backEnabled]. */
@Composable
fun HandleBackPress(backEnabled: Boolean, onBackHandler: Function0<*>) = ViewUtilsBase.HandleBackPress(backEnabled) { onBackHandler() }

/** A block on the IO dispatcher in this scope (DownloadScreenCallbacks' ringtone load). */
fun CoroutineScope.launchIo(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO) { block() }

/** A block on the Default dispatcher in this scope (DownloadScreenCallbacks' image save). */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Default) { block() }
