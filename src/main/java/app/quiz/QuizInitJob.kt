/*
 * Runs QuizPrepareJob on the IO dispatcher and suspends until it finishes.
 */
package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuizInitJob(
    private val repository: QuizViewModel2
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            QuizPrepareJob(repository).run()
        }
    }
}
