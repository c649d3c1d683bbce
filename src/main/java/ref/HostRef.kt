package ref

/**
 * The photo adapter's reference to the form that hosts it (FeedbackClickListener reads it as
 * target, ClickDispatcher's photo slot as activity: the same FeedbackActivity).
 */
class HostRef(val target: Any?) {
    val activity: Any?
        get() = target
}
