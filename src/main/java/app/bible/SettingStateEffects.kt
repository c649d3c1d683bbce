package app.bible

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bible.bean.ChapterShowBean
import app.ui8.BibleViewModel

/** The effect the reader runs when its display settings change (ReaderComposables.ObserveSettingStates). */
object SettingStateEffects {
    /**
     * The day/night mode ([isDay]) or the reading style ([isStyle2]) changed, or the dark-mode animation
     * ([show]) opened or closed: the chapter on screen ([currentChapter], read when this runs) is shown again,
     * so the reader draws it with the new settings.
     */
    suspend fun onChanged(
        show: MutableState<Boolean>,
        vm: BibleViewModel,
        isDay: State<Boolean>,
        isStyle2: State<Boolean>,
        currentChapter: State<ChapterShowBean>
    ) {
        vm.showChapter(currentChapter.value)
    }
}
