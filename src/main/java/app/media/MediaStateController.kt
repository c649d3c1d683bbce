package app.media

/**
 * What FailureHandler's kind 0 switches off when its task fails; setEnabled is the one member its
 * caller uses.
 */
interface MediaStateController {
    fun setEnabled(enabled: Boolean)
}
