package app.bible.support

/**
 * The host's callback handed to AppBridge.startEngine; while one is set, the bridge's extra parameters are kept
 * instead of logged. debugSwitch is the debug mode the settings screen turns on and off, kept in memory only.
 */
class AppFlags {
    companion object {
        @JvmField
        var debugSwitch: Boolean = false
    }
}
