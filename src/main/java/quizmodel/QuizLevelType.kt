package quizmodel

/** The quiz's sounds, as QuizManager.playSoundEffect and the music controller are given them. */
enum class QuizLevelType {
    BACKGROUND_MUSIC,
    COUNTDOWN,
    ANSWER_CORRECT,
    ANSWER_WRONG,
    REMOVE_ERROR_ANSWER
}
