/*
 * Emits the negation of enabled into the owner's darkModeState.
 */
package app.quiz

internal suspend fun InverseFlagEmitter(owner: QuizViewModel,
    enabled: Boolean) {
    val inverted = !enabled
    owner.darkModeState.emit(inverted)
}
