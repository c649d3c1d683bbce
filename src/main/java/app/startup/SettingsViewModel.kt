package app.startup

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Plain state holder in which screenOn and changed both start true.
 */
class SettingsViewModel(context: Application) : BaseViewModel(context) {
    val darkMode = MutableStateFlow(false)
    val highlight = MutableStateFlow(false)
    var screenOn = true
    var changed = true

    /**
     * Starts true. OpenAdRepository reads it on each resume and then sets it true again, so a
     * false value holds back the welcome-back screen for one resume only.
     */
    var showToolbar = true

    /** screenOn under the name ShowAdCoroutine reads: a false value holds back one screen change's interstitial. */
    var keepScreenOn: Boolean
        get() = screenOn
        set(value) {
            screenOn = value
        }
}
