package quizmodel

/** The day's "add countdown" use count and the date it was counted on (todayDate form). */
data class QuizStatusCounter(val date: String, val count: Int)
