package quizmodel

/** The day's "remove an error answer" use count and the date it was counted on (todayDate form). */
data class CounterData(val date: String, val count: Int)
