package app.status

/**
 * Where the home prayer card stands: not yet loaded, the current prayer still to be said (START:
 * Amen records it), or said already and counting down to the next (COUNT_DOWN). Both START and
 * COUNT_DOWN open the prayer page (ActionInvoker reads ordinals 1 and 2).
 */
enum class LoadStatus {
    NO_INIT,
    START,
    COUNT_DOWN,
}
