/*
 * Runs SoundSettingJob with the flag on the IO dispatcher and waits for it, reloads QuizManager's
 * sound setting, and emits whether it equals 1 into the view model's sheetVisibleState. Only then
 * does it start QuizLoopJob in viewModelScope, which keeps running without being awaited.
 */
package app.quiz

import app.quiz2.QuizManager
import app.util.launchDefault
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgressEmitJob(
    private val viewModel: QuizViewModel,
    private val flag: Boolean
) {
    /** As LifecycleBooleanAction builds it (a null completion between). */
    constructor(viewModel: QuizViewModel, completion: kotlin.coroutines.Continuation<*>?, flag: Boolean) : this(viewModel, flag)

    suspend fun run() {
        withContext(Dispatchers.IO) {
            SoundSettingJob(flag).run()
        }
        QuizManager.loadSoundSetting()
        viewModel.sheetVisibleState.emit(QuizManager.soundSetting == 1)
        launchDefault(viewModel.viewModelScope) { QuizLoopJob(viewModel).run() }
    }
}
