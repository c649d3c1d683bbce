/*
 * Parsed chat reply: answer text, suggested follow-up questions, and optional extra JSON from the
 * server.
 */
package app.aichat2

import org.json.JSONObject

data class ChatQuestionResult(
    val content: String,
    val recommendQuestions: List<String>,
    val extraResp: JSONObject?,
) {
    override fun toString(): String =
        "AIChatQuestionResult(content=$content, recommendQuestions=$recommendQuestions, extraResp=$extraResp)"
}
