package app.settings

/**
 * The in-memory debug override the debug page's switch of SettingUpdater mode 15 sets ("kept in memory only, as in
 * mode 14"). No file of this name is in the first commit and nothing reads the flag: only the member its one writer
 * names.
 */
object RuntimeConfig {
    @JvmField
    var debugOverride: Boolean = false
}
