/*
 * Runs ShouldShowPrayReminderCoroutine on the IO dispatcher and, only when it returns true, sets
 * "show_pray_reminder" to true.
 */
package app.ui

import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrayReminderCheck(private var owner: MainViewModel) {
    suspend operator fun invoke() {
        if (withContext(Dispatchers.IO) { ShouldShowPrayReminderCoroutine(owner)() }) {
            AppHelpers.setBooleanPref(owner.application(), "show_pray_reminder", true)
        }
    }
}
