/*
 * Resets the timer and the selection, then starts QuizInitJob in viewModelScope without awaiting
 * it. It then submits answer 1, so preparation and submission can overlap.
 */
package app.quiz

import app.util.launchDefault
import androidx.lifecycle.viewModelScope

internal class QuizStartJob(
    private val repository: QuizViewModel2
) {
    suspend fun run() {
        repository.resetTimer()
        repository.clearSelection()
        launchDefault(repository.viewModelScope) { QuizInitJob(repository).run() }
        repository.submitAnswer(1)
    }
}
