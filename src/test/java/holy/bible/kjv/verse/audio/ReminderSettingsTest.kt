/*
 * Checks the reminder time that DataStoreRepository stores for each type. A saved time of day is
 * read back through a new instance on today's date, and a stored -1 gives 08:00. read turns millis
 * into the day of year, hour and minute in the default time zone.
 */
package holy.bible.kjv.verse.audio

import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.reminder2.DataStoreRepository
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderSettingsTest {
    @Before
    fun setUp() {
        AppGlobals.appContext = ApplicationProvider.getApplicationContext()
    }

    private fun read(millis: Long): List<Int> = Calendar.getInstance().run {
        timeInMillis = millis
        listOf(get(Calendar.DAY_OF_YEAR), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
    }

    @Test
    fun reminderTimeSurvivesANewInstanceAndComesBackForToday() = runBlocking {
        // Seconds and milliseconds keep the current values, but only day, hour and minute are
        // compared. For example, a save of 3 March 2020 at 21:45 should read back as today, 21,
        // 45.
        val saved = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 3, 21, 45) }.timeInMillis
        DataStoreRepository.setReminderTime(saved, 12)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        assertEquals(listOf(today, 21, 45), read(DataStoreRepository().getTimeMillis(12)))
    }

    @Test
    fun storedMinusOneMeansThePlanDefaultOfEightOClock() = runBlocking {
        DataStoreRepository.setReminderTime(-1L, 14)
        // drop(1) removes the day of year, leaving the hour and minute.
        assertEquals(listOf(8, 0), read(DataStoreRepository().getTimeMillis(14)).drop(1))
    }
}
