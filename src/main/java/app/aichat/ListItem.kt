package app.aichat

/**
 * One entry of the guide chat, as GuideViewModel, GuideReplySender and GuideMessageLoader make and
 * read them. type: 1 the user's question, 2 the AI's reply, 3 the placeholder while a reply is
 * requested, 4 a failed and 5 a timed-out request, 7 the quota notice. question is the user
 * question an answer-side entry belongs to (a retry sends it again). suggestions are the follow-up
 * questions of a reply. isComplete is set when the entry is closed, and a question's status is set
 * to 0 once it has its reply.
 */
data class ListItem(
    val type: Int,
    val status: Int = 0,
    val text: String = "",
    val suggestions: List<String> = emptyList(),
    val question: String = "",
    val isComplete: Boolean = false,
)
