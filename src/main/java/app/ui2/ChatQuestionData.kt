package app.ui2

/**
 * One question to the AI chat server: ChatQuestionFetcher puts the three fields into the request
 * JSON as conversation_sign, user_type and user_question.
 */
data class ChatQuestionData(
    val conversationSign: String,
    val userType: Int,
    val userQuestion: String,
)
