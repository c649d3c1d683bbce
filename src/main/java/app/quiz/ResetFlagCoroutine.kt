package app.quiz

class ResetFlagCoroutine(private val state: QuizViewModel, private val owner: Any) {
    suspend fun run() {
        // Hides the hint. owner is not used here.
        state.isHintShown.emit(false)
    }
}
