package app.quiz.model

/** The three steps of the quiz guide, in the order QuizViewModel lists them. */
enum class QuizStep {
    FIRST,
    SECOND,
    THIRD,
}
