package app.quiz

internal suspend fun InitialStepEmitter(owner: QuizViewModel) {
    val step = StepKind.FIRST
    // Always emits index -1, whatever the current selection is.
    val value = AnswerIndex(-1)
    owner.selectedAnswerState.emit(value)
}
