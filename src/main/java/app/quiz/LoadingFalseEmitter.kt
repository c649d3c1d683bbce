/*
 * Suspends until false is emitted into the owner's soundOnState flow.
 */
package app.quiz

suspend fun LoadingFalseEmitter(owner: QuizViewModel) {
    val soundOn = owner.soundOnState
    soundOn.emit(false)
}
