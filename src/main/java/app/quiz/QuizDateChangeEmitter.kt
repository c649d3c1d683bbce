/*
 * Locks answering when the given date differs from formatToday's result.
 */
package app.quiz

suspend fun QuizDateChangeEmitter(owner: QuizViewModel2, date: String) {
    val changed = date != owner.formatToday()
    val lockedState = owner.isAnswerLocked
    lockedState.value = changed
}
