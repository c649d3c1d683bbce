/*
 * Suspends until false is emitted into the owner's hintVisibleState flow.
 */
package app.quiz

suspend fun QuizFalseEmitter(owner: QuizViewModel) {
    owner.hintVisibleState.emit(false)
}
