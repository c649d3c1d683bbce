/*
 * Builds the JSON saved as the quiz status from a CounterState: the current level and its status
 * at the top, beside two nested objects for the remove-error-answer and add-countdown counters.
 */
package app.ui6

import org.json.JSONObject
import quizmodel.CounterState

/**
 * The saved form of the quiz status (preference "quiz_status"), with the keys
 * QuizManager.loadQuizStatus reads back.
 */
fun levelStatusToJson(state: CounterState): JSONObject {
    // Each counter's nested object keeps its date next to its count.
    val removeErrorAnswer = JSONObject()
    removeErrorAnswer.put("date", state.counterData.date)
    removeErrorAnswer.put("remove_count", state.counterData.count)
    val addCountdown = JSONObject()
    addCountdown.put("date", state.statusCounter.date)
    addCountdown.put("add_countdown_count", state.statusCounter.count)
    val root = JSONObject()
    root.put("current_level_status", state.currentLevelStatus)
    root.put("current_level", state.currentLevel)
    root.put("remove_error_answer", removeErrorAnswer)
    root.put("add_countdown", addCountdown)
    return root
}
