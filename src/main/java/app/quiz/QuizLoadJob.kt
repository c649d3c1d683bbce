package app.quiz

internal class QuizLoadJob(
    private val repository: QuizViewModel2,
    private val page: Int
) {
    suspend fun run() {
        // Timer and progress are reset before the requested page is submitted.
        repository.resetTimer()
        repository.resetQuizProgress()
        repository.submitAnswer(page)
    }
}
