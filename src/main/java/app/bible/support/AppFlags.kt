package app.bible.support

/**
 * The host's callback handed to AppBridge.startEngine; while one is set, the parameters the bridge forwards as user
 * properties are not also written to the log. debugSwitch is the debug mode the settings screen turns on and off,
 * kept in memory only.
 */
class AppFlags {
    companion object {
        @JvmField
        var debugSwitch: Boolean = false
    }
}
