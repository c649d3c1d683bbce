/*
 * Does one of two jobs, chosen by factoryIndex. With 0 it restarts the BibleViewModel's chapter
 * job for a position; otherwise it records the bottom edge of a laid-out element in a map keyed by
 * position.
 */
package app.plan

import app.ui8.BibleViewModel
import app.ui5.GotoNextChapterCallback
import app.ui.util.ViewUtilsBase
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.layout.LayoutCoordinates

class ChapterCallback(
    private val data: Any?,
    private val position: Int,
    private val factoryIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        if (factoryIndex == 0) {
            val viewModel = data as BibleViewModel
            // Replace any running chapter job with a new one for this position
            viewModel.chapterJob?.cancel(null)
            viewModel.chapterJob = ViewUtilsBase.launchJob(
                viewModel.viewModelScope, GotoNextChapterCallback(viewModel, -1, position)
            )
        } else {
            // Any non-zero factoryIndex expects data to be a MutableMap<Int, Int> and param to be
            // LayoutCoordinates. The bottom is truncated, so 120.7 becomes 120, and a repeated
            // position overwrites its earlier value.
            val coords = param as LayoutCoordinates
            val bottom = y0.W_2.e(coords).bottom.toInt()
            @Suppress("UNCHECKED_CAST")
            (this.data as MutableMap<Int, Int>)[position] = bottom
        }
    }
}
