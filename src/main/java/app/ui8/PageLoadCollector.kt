/*
 * Switches chapter when chapters are already loaded; otherwise it loads the selected chapter,
 * prepares chapters and launches page loading.
 */
package app.ui8

import androidx.lifecycle.viewModelScope
import app.util.launchIo

suspend fun PageLoadCollector(viewModel: BibleViewModel, page: Int, index: Int) {
    if (viewModel.bookSelectState.value.chapterList.isNotEmpty()) {
        // A non-empty list means loading already ran, so only a differing index triggers a chapter
        // change.
        if (index != page) viewModel.changeChapter(index)
        return
    }

    viewModel.loadSelectedChapter()
    viewModel.prepareChapters()
    launchIo(viewModel.viewModelScope, LoadPageCoroutine(viewModel))
}
