/*
 * Scrolls to the chapter recorded in a plan progress state, then launches ShowSettingsJob with
 * dismiss set on the IO scope.
 */
package app.plan

import androidx.compose.runtime.MutableState
import app.plan3.PlanRecordBean
import app.util.launchIo
import androidx.lifecycle.viewModelScope

class ScrollToChapterJob(
    private val viewModel: PlanViewModel2,
    private val scroller: E.D_2,
    private val state: MutableState<PlanRecordBean>,
) {
    suspend fun run() {
        val progress = state.value

        // An empty type gives -1, and the job stops without dismissing anything. Any other type,
        // including "unknown", uses the stored progress.
        val chapterIndex = if (progress.type != "unknown" && progress.type.length <= 0) {
            -1
        } else {
            state.value.progress
        }

        if (chapterIndex == -1) return

        // Progress 0 skips scrolling and only dismisses the settings.
        if (chapterIndex == 0) {
            launchIo(viewModel.viewModelScope, ShowSettingsJob(viewModel, dismiss = true))
            return
        }

        // The offset is minus half the sum of the two values, so 200 and 1000 give -600. The index
        // is shifted by 3, so progress 5 targets item 8.
        val targetOffset = -((scroller.j().i + scroller.j().h) / 2)
        scroller.l(
            chapterIndex + 3,
            targetOffset
        )
        launchIo(viewModel.viewModelScope, ShowSettingsJob(viewModel, dismiss = true))
    }
}
