package ads

/**
 * Process-wide ad state: the ad currently held (cleared by CleanupTask) and the callback the
 * Application installs at start.
 */
object AdHolder {
    @JvmField
    var current: Any? = null

    @JvmField
    var callback: Any? = null
}
