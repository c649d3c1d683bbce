package app.bible.bean

/**
 * Wraps one value, so a state flow emits a new Holder (and notifies collectors) even when the
 * wrapped value equals the previous one.
 */
class Holder<T>(val lifecycleEvent: T) {
    /** The wrapped value under the name the calendar's readers use. */
    val value: T get() = lifecycleEvent

    /** The wrapped lifecycle event under the name ShowAdCoroutine reads (a field: NotificationStateCoroutine reads it from Java). */
    @JvmField
    val event: T = lifecycleEvent
    /** The same, as the Java readers call it (ResumeRefreshCoroutine). */
    fun getEvent(): T = lifecycleEvent

    /** The wrapped sound under the name PlayAudioCoroutine reads. */
    val data: T get() = lifecycleEvent

    /** The wrapped lifecycle event as the field ui9/PlayerReleaseCoroutine reads. */
    @JvmField
    val state: T = lifecycleEvent
}
