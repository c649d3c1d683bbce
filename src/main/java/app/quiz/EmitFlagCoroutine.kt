package app.quiz

/**
 * Suspends for as long as `timerRunningState.emit` does.
 */
internal suspend fun emitFlag(owner: QuizSettingsState, flag: Boolean) {
    owner.timerRunningState.emit(flag)
}
