package app.callbacks

/**
 * The completion callback BibleViewModel.selectChapter hands to the chapter move; the move
 * needs nothing done when it ends, so invoking it does nothing.
 */
class ActionCallback : () -> Unit {
    override fun invoke() {
    }
}
