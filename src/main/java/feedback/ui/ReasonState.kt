package feedback.ui

import java.io.Serializable

/**
 * One reason chip of the feedback form (ReasonAdapter's rows; FeedbackActivity saves the list as
 * "reasonStateList"): its text and whether it is chosen.
 */
data class ReasonState(val reason: String, var selected: Boolean = false) : Serializable
