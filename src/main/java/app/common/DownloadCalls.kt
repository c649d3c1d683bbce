package app.common

import androidx.compose.runtime.Composable
import app.downloads.UpdateItemsAction
import app.ui.util.ViewUtilsBase
import app.util.launchDefault as utilLaunchDefault
import app.util.launchIo as utilLaunchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the download list's refresh job on the IO dispatcher in this scope (DeleteSelectedDownloadsJob's last step). */
fun CoroutineScope.launchIo(action: UpdateItemsAction): Job = launch(Dispatchers.IO) { action() }

/** The back handler the download sheets use (ViewUtilsBase's): [onBackHandler] runs on back while [backEnabled]. */
@Composable
fun HandleBackPress(backEnabled: Boolean, onBackHandler: Function0<*>) = ViewUtilsBase.HandleBackPress(backEnabled) { onBackHandler() }

/** app.util's IO launch under the package DownloadScreenCallbacks imports it from (its ringtone load). */
fun CoroutineScope.launchIo(block: suspend CoroutineScope.() -> Unit): Job = utilLaunchIo(block)

/** app.util's Default launch under the package DownloadScreenCallbacks imports it from (its image save). */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job = utilLaunchDefault(block)
