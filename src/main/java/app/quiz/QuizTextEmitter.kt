/*
 * Suspends until the given text is emitted into the owner's message flow.
 */
package app.quiz

suspend fun QuizTextEmitter(owner: QuizViewModel2, text: String) {
    owner.message.emit(text)
}
