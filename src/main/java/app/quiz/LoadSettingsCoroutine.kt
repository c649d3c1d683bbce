/*
 * Reads whether sound or music is enabled, then emits that flag through emitFlag on the main
 * dispatcher.
 */
package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.quiz2.QuizManager

internal suspend fun loadSettings(owner: QuizSettingsState) {
    val enabled = QuizManager.isSoundOrMusicEnabled()
    withContext(Dispatchers.Main) {
        emitFlag(owner, enabled)
    }
}
