/*
 * Emits the day's prayer for the stored mode twice, once to dialog with true and once to weekDays
 * with false.
 */
package app.ui

import prayer.PrayerHelper

class AdUsageEmitter(private val viewModel: MainViewModel, private val prayerMode: Int) {
    /**
     * Accepts a continuation and ignores it.
     */
    constructor(viewModel: MainViewModel, prayerMode: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, prayerMode)

    suspend operator fun invoke() {
        viewModel.dialog.emit(PrayerHelper.getPrayerForDay(viewModel.application(), true, prayerMode))
        viewModel.weekDays.emit(PrayerHelper.getPrayerForDay(viewModel.application(), false, prayerMode))
    }
}
