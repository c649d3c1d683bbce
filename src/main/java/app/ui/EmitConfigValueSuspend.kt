/*
 * Turns the helper's day value into an epoch-second string key, then emits that day's record mood
 * type, or an empty string when no record exists.
 */
package app.ui

import android.app.Application
import prayer.PrayerHelper

internal suspend fun EmitConfigValueSuspend(
    owner: MainViewModel
) {
    val context = owner.getApplication<Application>()
    val state = owner.message
    val helper = owner.prayerHelper
    val today = PrayerHelper.toEpochSecondString(PrayerHelper.dayIconIds(helper))
    val d = helper.getPrayerRecord(context, today)
    state.emit(d?.moodType ?: "")
}
