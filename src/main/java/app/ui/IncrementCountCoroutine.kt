/*
 * Reads the stored prayer count on the IO dispatcher, adds one, and saves the result as the
 * "pray_counts" int preference.
 */
package app.ui

import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun incrementCount(viewModel: PrayerViewModel) {
    val count = withContext(Dispatchers.IO) {
        viewModel.loadPrayCount()
    } as Int
    val nextCount = count + 1
    AppHelpers.setIntPref(viewModel.getAppContext(), nextCount, "pray_counts")
}
