package app.quiz

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class QuizLoadJob(
    private val repository: QuizViewModel2,
    private val page: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form Java starts as a suspend block (QuizDialogAction's Retry, ChainedCallback): the continuation is the caller's. */
    constructor(repository: QuizViewModel2, page: Int, continuation: Continuation<*>?) : this(repository, page)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        // Timer and progress are reset before the requested page is submitted.
        repository.resetTimer()
        repository.resetQuizProgress()
        repository.submitAnswer(page)
    }
}
