/*
 * Suspends until false is emitted into the owner's showResultState flow.
 */
package app.quiz

suspend fun QuizResetEmitter(owner: QuizViewModel) {
    owner.showResultState.emit(false)
}
