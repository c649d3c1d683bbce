/*
 * Runs one of several deferred jobs chosen by kind, casting target to the type that job needs; a
 * target of the wrong type throws ClassCastException. Kind 0 returns an int state, kinds 1, 2, 5
 * and 6 run an action and return Unit, and kinds 3 and 4 may launch ToggleAllItems through
 * launchIo. Any other kind builds and returns a configured DatabaseOpenHelper.
 */
package app.content

import actions.DeferredAction
import android.database.sqlite.SQLiteOpenHelper
import app.downloads.DownloadManagerViewModel
import app.downloads.DownloadViewModel
import app.downloads.ToggleAllItems
import editor.TextInputState
import runtime.ComposeOps
import app.ui6.AppScreensKt
import sqlite.DatabaseConfig
import sqlite.DatabaseOpenHelper
import state.DownloadStatus
import app.ui.ClickHandler
import app.ui.SetStateAction
import app.util.launchIo
import wrapper.MultiWrapper
import java.io.File

class DeferredInitializer(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val inputState = target as TextInputState
                // Example: text "abc" gives 3, while a cleared input gives 0 whatever text
                // remains.
                return ComposeOps.intState(if (inputState.cleared) 0 else inputState.text.length)
            }
            1 -> {
                (target as ClickHandler).invoke()
                return Unit
            }
            2 -> {
                (target as DeferredAction).perform()
                return Unit
            }
            3 -> {
                // Kind 3 launches the toggle only when the current DownloadStatus is not reported
                // as downloading; otherwise it does nothing and returns Unit.
                if (!AppScreensKt.isDownloading(DownloadStatus.CURRENT.value())) {
                    val viewModel = target as DownloadViewModel
                    launchIo(androidx.lifecycle.O_2.j(viewModel), ToggleAllItems(viewModel, null))
                }
                return Unit
            }
            4 -> {
                val viewModel = target as DownloadManagerViewModel
                launchIo(androidx.lifecycle.O_2.j(viewModel), ToggleAllItems(viewModel, null))
                return Unit
            }
            5, 6 -> {
                (target as SetStateAction).invoke()
                return Unit
            }
            else -> {
                val config = target as DatabaseConfig
                val helper: SQLiteOpenHelper
                val name: String? = config.name
                // A named database may be placed in the no-backup directory.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir: File = config.context.noBackupFilesDir
                    // The name is joined to noBackupFilesDir and passed on as an absolute path;
                    // with a null name or the flag off, the name goes through unchanged.
                    val absolutePath: String = File(noBackupFilesDir, name).absolutePath
                    helper = DatabaseOpenHelper(
                        config.context,
                        absolutePath,
                        MultiWrapper(13),
                        config.callback,
                        config.allowDataLoss
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        config.context, name, MultiWrapper(13), config.callback,
                        config.allowDataLoss
                    )
                }
                // Write-ahead logging is set before the helper is returned, so the caller gets it
                // already configured.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }
        }
    }
}
