/*
 * Runs MusicSettingJob with the flag on the IO dispatcher and waits for it, then resumes
 * background music when flag is true or pauses the music controller when it is false. It then
 * reloads QuizManager's music setting, emits whether it equals 1 into dialogVisibleState, and
 * starts QuizLoopJob in viewModelScope without awaiting it.
 */
package app.quiz

import app.quiz2.QuizManager
import app.util.launchDefault
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SettingEmitJob(
    private val viewModel: QuizViewModel,
    private val flag: Boolean
) {
    /** As LifecycleBooleanAction builds it (a null completion between). */
    constructor(viewModel: QuizViewModel, completion: kotlin.coroutines.Continuation<*>?, flag: Boolean) : this(viewModel, flag)

    suspend fun run() {
        withContext(Dispatchers.IO) {
            MusicSettingJob(flag).run()
        }
        if (flag) {
            QuizManager.resumeBackgroundMusic("")
        } else {
            QuizManager.getMusicController().pause()
        }
        // The reload comes after the IO job returns, so the emitted value reflects whatever that
        // job left behind.
        QuizManager.loadMusicSetting()
        viewModel.dialogVisibleState.emit(QuizManager.musicSetting == 1)
        launchDefault(viewModel.viewModelScope) { QuizLoopJob(viewModel).run() }
    }
}
