/*
 * Sets the busy flag from the new route and launches FilterBar on the IO scope when the stored
 * route was a quiz route. Then it stores the new route.
 */
package app.quiz

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.util.launchIo

class QuizStateUpdateCoroutine(
    private val viewModel: QuizViewModel,
    private val route: String,
    private val stateFlow: MutableState<String?>
) {
    suspend operator fun invoke() {
        val isQuiz = route == "quiz" ||
                route == "quiz_full"

        viewModel.isBusy = isQuiz

        // stateFlow still holds the previous route here. For example, "quiz" followed by "home"
        // launches FilterBar and clears isBusy.
        if (
            stateFlow.value == "quiz" ||
            stateFlow.value == "quiz_full"
        ) {
            launchIo(
                viewModel.viewModelScope,
                FilterBar(viewModel, null)
            )
        }

        stateFlow.value = route
    }
}
