/*
 * Hands the first chapter-list entry, as a ChapterShowBean, with the view model to
 * EmitValueCoroutine, which is launched by launchIo in the view model's scope.
 */
package app.plan

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean
import app.util.launchIo
import app.ui8.BibleViewModel
import app.ui8.EmitValueCoroutine

class ChapterShowTask(
    private val viewModel: BibleViewModel,
    private val chapterState: MutableState<RefreshChapterListBean>
) {

    fun run() {
        // This is read before launching, so an empty list or a first entry of another type throws
        // here.
        val chapterShowBean = chapterState.value.chapterList[0] as ChapterShowBean
        launchIo(viewModel.viewModelScope) {
            EmitValueCoroutine(
                viewModel,
                chapterShowBean
            ).run()
        }
    }
}
