/*
 * Tests daily prayer selection and the today card's view model under Robolectric. The first test
 * asks PrayerHelper for day 2's day and night prayers. The second test empties the shared database
 * and builds DailyViewModel. It then waits on the week-strip and load-status flows before reading
 * the streak. Both tests set AppGlobals.appContext before any app call.
 */
package holy.bible.kjv.verse.audio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.status.LoadStatus
import app.ui.DailyViewModel
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prayer.PrayerHelper

@RunWith(RobolectricTestRunner::class)
class DailyPrayerTest {
    /**
     * Day 2 with the day flag true gives Genesis 1:3. The night lookup for the same day returns a
     * Psalms prayer, as the comment below describes.
     */
    @Test
    fun dayOfMonthPicksTheDayPrayerAndAMissingNightEntryFallsBackToTheFirst() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        AppGlobals.appContext = application

        val second = PrayerHelper.getPrayerForDay(application, true, 2)
        // The three fields are joined into one list, so a single assertion covers them and a
        // failure prints all three together.
        assertEquals(listOf("Genesis", "1", "3"), listOf(second.book, "${second.chapter}", "${second.verse}"))
        assertEquals("And God said, Let there be light: and there was light.", second.verseContent)

        // Night prayers start at index 31, past the shipped entries.
        assertEquals("Psalms", PrayerHelper.getPrayerForDay(application, false, 2).book)
    }

    @Test
    fun todayCardLoadsTheWeekStripAndTheDayStatus() = runBlocking(Dispatchers.IO) {
        val application = ApplicationProvider.getApplicationContext<Application>()
        AppGlobals.appContext = application
        // Earlier tests' Amen records, kept in the JVM's one bible_db, would count as prayed days.
        AppDatabase.getInstance(application).clearAllTables()
        val viewModel = DailyViewModel(application)
        // Both waits together are bounded to 10 s, so a flow that never emits fails the test
        // instead of hanging it.
        withTimeout(10_000) {
            // The first emission can be an empty list, so the wait skips it and takes the first
            // filled strip.
            assertEquals(7, viewModel.weekStrip.first { it.isNotEmpty() }.size)
            // The status itself is not checked. This waits so the streak is read only after
            // loading has moved past NO_INIT.
            viewModel.loadStatus.first { it != LoadStatus.NO_INIT }
        }
        // No prayer is recorded yet: no streak.
        assertEquals(0, viewModel.computeStreak().streak)
    }
}
