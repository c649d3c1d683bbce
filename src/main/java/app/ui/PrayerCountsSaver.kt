package app.ui

import app.ui6.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import prayer.PrayerHelper as PrayerRepository

/**
 * Written from its one caller (LoadingStarter starts it with UseCountUpdater when the splash
 * loads) and the reader beside it (PrayCountReader reads "pray_counts"): stores how many prayer
 * records there are under "pray_counts".
 */
class PrayerCountsSaver(private val owner: DailyViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHelpers.setIntPref(owner.getPrefs(), PrayerRepository.countPrayerRecords(owner.getPrefs()), "pray_counts")
    }
}
