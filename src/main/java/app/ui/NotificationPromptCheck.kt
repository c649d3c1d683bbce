/*
 * Decides whether to ask for notification permission from the gap between the prayer record count
 * and a stored index, reading the stored values off the main thread.
 */
package app.ui

import prayer.PrayerHelper
import app.screens.areNotificationsEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

suspend fun notificationPromptCheck(viewModel: MainViewModel): Boolean {
    val prayerCount = withContext(Dispatchers.IO) { viewModel.readPrayerCount() }
    val lastDateIndex = withContext(Dispatchers.IO) { viewModel.readLastDateIndex() }
    val daysSince = PrayerHelper.countPrayerRecords(viewModel.getApp()) - lastDateIndex
    if (daysSince < 3) {
        return false
    }
    if (daysSince == 3) {
        return !areNotificationsEnabled(viewModel.getApp())
    }
    if (areNotificationsEnabled(viewModel.getApp())) {
        viewModel.saveDayIndex(daysSince)
        return false
    }
    // For example, a gap of 15 with prayerCount 4 differs by 11, so it prompts and saves 15.
    val shouldPrompt = abs(daysSince - prayerCount) >= 10
    if (shouldPrompt) {
        viewModel.saveDayIndex(daysSince)
    }
    return shouldPrompt
}
