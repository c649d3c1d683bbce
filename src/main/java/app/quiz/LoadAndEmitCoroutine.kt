/*
 * Loads the quiz list for the current category on the IO dispatcher. It emits that list to
 * quizListState first, then emits the value jb.n_2.e1 returns for its questions into
 * currentQuestion.
 */
package app.quiz

import app.quiz.model.CounterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndEmitCoroutine(private val viewModel: QuizViewModel2) {
    suspend operator fun invoke() {
        val categoryId = (viewModel.quizState.value as CounterState).categoryId
        val list = withContext(Dispatchers.IO) {
            ReturnIntCoroutine(categoryId).run()
        }

        viewModel.quizListState.emit(list)
        viewModel.currentQuestion.emit(jb.n_2.e1(list.questions))
    }
}
