package quizmodel

/**
 * The saved quiz progress (preference "quiz_status"): the current level and its status, and the
 * daily counters of the two hints.
 */
data class CounterState(
    val currentLevelStatus: Int = 0,
    val currentLevel: Int = 1,
    val counterData: CounterData = CounterData("", 0),
    val statusCounter: QuizStatusCounter = QuizStatusCounter("", 0)
)
