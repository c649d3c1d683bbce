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
    @JvmField val text: String = "",
    val suggestions: List<String> = emptyList(),
    val question: String = "",
    val isComplete: Boolean = false,
) {
    /** An entry still open (not yet closed by the next question): a reply in it types itself out (TextRevealJob). */
    val active: Boolean get() = !isComplete

    /**
     * The form the Java actions build (GuideRetryAction: new ListItem(7, 0, "", null, 0, question, null, false,
     * 2010)): the first commit's list item had eight values; the fifth and seventh are kept by none of the code
     * here. mask is the shrunk default mask (bit i: value i takes its default).
     */
    constructor(type: Int, status: Int, text: String, suggestions: List<String>?, unused: Int, question: String, extra: String?, isComplete: Boolean, mask: Int) : this(
        type,
        if (mask and 2 != 0) 0 else status,
        if (mask and 4 != 0) "" else text,
        if (mask and 8 != 0) emptyList() else suggestions.orEmpty(),
        if (mask and 32 != 0) "" else question,
        if (mask and 128 != 0) false else isComplete,
    )

    /** type and question under the names the Java actions read as fields (GuideRetryAction). */
    @JvmField val kind: Int = type
    @JvmField val fallbackText: String = question

    /** The reply still typing itself out, as GuideActionHandler reads it (the open entry, as [active]). */
    @JvmField val selected: Boolean = !isComplete

    companion object {
        /**
         * GuideActionHandler's shrunk copy(item, 0, 1535): only value 9 of the first commit's eleven, the
         * typing flag, is given (bit 9 clear); false ends the typing, which here closes the entry.
         */
        @JvmStatic
        fun copy(item: ListItem, selected: Int, mask: Int): ListItem =
            if (mask and 512 == 0) item.copy(isComplete = selected == 0) else item
    }
}
