/*
 * Handles a tap on a verse action. For every value of actionIndex it starts ShowAction for the
 * tapped verse in the navigator's viewModelScope through launchIo, pops onDismiss, and then
 * navigates to the "bible" route. The class is itself a (VerseSettingBean) -> Unit function, so an
 * instance can be passed wherever a plain lambda callback is expected.
 */
package app.ui8

import androidx.lifecycle.viewModelScope
import app.navigation.BackStack
import app.startup.MainViewModel
import app.startup.ShowAction
import app.ui7.ComposeUtils
import app.util.launchIo

class ActionClickHandler(
    private val navigator: MainViewModel,
    private val onDismiss: BackStack,
    private val actionIndex: Int
) : (app.bible.bean.VerseSettingBean) -> Unit {

    override fun invoke(verse: app.bible.bean.VerseSettingBean) {
        when (actionIndex) {
            0 -> {
                launchIo(navigator.viewModelScope, ShowAction(verse, navigator))
                onDismiss.pop()
                ComposeUtils.navigateToRoute("bible")
            }
            1 -> {
                launchIo(navigator.viewModelScope, ShowAction(verse, navigator))
                onDismiss.pop()
                ComposeUtils.navigateToRoute("bible")
            }
            else -> {
                launchIo(navigator.viewModelScope, ShowAction(verse, navigator))
                onDismiss.pop()
                ComposeUtils.navigateToRoute("bible")
            }
        }
    }
}
