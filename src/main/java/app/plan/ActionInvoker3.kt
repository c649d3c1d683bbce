/*
 * A no-argument callback whose action is fixed by actionId when it is built. Id 0 shows the
 * chapter held in pendingAction and launches UpdateChapterFlagJob. Id 1 launches EmitFlagToYJob
 * and resets pendingAction to false. Any other id drives the shared AudioPlayerManager from the
 * AudioMessage in pendingAction. pendingAction must hold the type its branch casts to, or the cast
 * throws ClassCastException.
 */
package app.plan

import app.audio2.AudioMessage
import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.ui8.BibleViewModel
import app.ui8.EmitFlagToYJob
import app.ui8.UpdateChapterFlagJob
import app.util.launchIo
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class ActionInvoker3(
    private val activity: BibleViewModel,
    private val pendingAction: MutableState<*>,
    private val actionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                activity.clearSelection()
                activity.showChapter(pendingAction.value as ChapterShowBean)
                launchIo(activity.viewModelScope,
                    UpdateChapterFlagJob(activity, false, null))
                Unit
            }
            1 -> {
                launchIo(activity.viewModelScope,
                    EmitFlagToYJob(activity, false, null))
                (pendingAction as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val audioMessage = pendingAction.value as AudioMessage
                if (A_2.Z(audioMessage)) {
                    AudioPlayerManager.instance.pause()
                } else {
                    val data = pendingAction.value as AudioMessage
                    // Playback resumes only from PAUSE; in every other state, when A_2.Z returns
                    // false, the player seeks to the selected page position of chapterIndexState.
                    if (data.playbackState == PlaybackState.PAUSE) {
                        AudioPlayerManager.instance.play()
                    } else {
                        AudioPlayerManager.instance.seekTo((activity.chapterIndexState.value as ChapterPageBean).selectedPagePosition)
                    }
                }
                Unit
            }
        }
    }
}
