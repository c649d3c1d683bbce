package app.quiz

import kotlinx.coroutines.CoroutineScope

/**
 * LifecycleBooleanAction mode 0's job: emits its value to QuizViewModel's flagEmitState. A guess from the
 * name alone (the one flow named "flagEmit"); the completion is unused, as in plan's FlagEmitter.
 */
class FlagEmitter(private val viewModel: QuizViewModel, completion: kotlin.coroutines.Continuation<*>?, private val value: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.flagEmitState.emit(value)
}
