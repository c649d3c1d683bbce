package app.downloads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.guide.BookmarkItem
import app.guide.DownloadItem
import app.guide.FileSizeRow
import app.model.ListState

/**
 * One row of the audio download list, drawn by its type with the list's rows: the select-all row (3), a book
 * (1) or one of its chapters (2). kind 0 is the download screen's list (SwitchCallback, a DownloadViewModel),
 * kind 1 the download manager's (DownloadScreenCallbacks); both draw the same rows.
 */
class LazyItemContent(
    private val viewModel: DownloadViewModel,
    private val uiState: MutableState<ListState>,
    kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row is read from the state at each composition, so it follows the list's latest items.
        val entry = uiState.value.items[index]
        val content: @Composable () -> Unit = { DownloadRow(index, viewModel, entry) }
        bible.show(composer, content)
    }
}

/** One row of the download list by its type: the select-all row (3), a book (1) or a chapter (2). */
@Composable
fun DownloadRow(index: Int, viewModel: DownloadViewModel, entry: app.model.ListItem) {
    when (entry.type) {
        3 -> FileSizeRow(viewModel, entry)
        1 -> BookmarkItem(index, viewModel, entry)
        else -> DownloadItem(index, viewModel, entry)
    }
}
