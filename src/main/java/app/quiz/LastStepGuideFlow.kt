package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the stored last-step guide flag and publishes it to the UI state on the main thread.
suspend fun QuizViewModel.loadLastStepGuideState() {

    // The flag is copied into showLastStepInfoDialog unchanged; only the state write runs on the
    // main dispatcher.
    val skip=appContext().getBooleanPref("show_last_step_quiz_guide_dialog")

    withContext(
        Dispatchers.Main
    ) {
       uiState.value=uiState.value.copy(
           showLastStepInfoDialog = skip
       )
    }
}
