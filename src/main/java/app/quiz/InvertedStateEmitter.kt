/*
 * Emits to vibrateOnState the negation of isAnswered(null), which is evaluated on the IO
 * dispatcher before the emit.
 */
package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuizViewModel.emitInvertedState(){
    vibrateOnState.emit(
        !(
                withContext(
                    Dispatchers.IO
                ) {
                    isAnswered(
                        question = null,
                    )
                }
            )
    )
}
