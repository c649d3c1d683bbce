package holy.bible.kjv.verse.audio

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AppGlobals
import app.reminder.WorkManagerHolder
import app.reminder2.AppReminderReceiver
import app.reminder2.DataStoreRepository
import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The saves run as the settings screen runs them, off the main thread, while it turns. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun save(block: suspend () -> Unit) {
        val job = GlobalScope.launch(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun quizAlarms() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.getStringExtra("reminderData")?.contains("\\\"type\\\":13") == true }

    @Test
    fun quizReminderOnIsScheduledFiresItsNotificationAndOffCancelsIt() {
        AppGlobals.appContext = context
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        WorkManagerHolder.workManager = null
        save {
            DataStoreRepository.setReminderTime(System.currentTimeMillis() + 3_600_000L, 13)
            DataStoreRepository.setReminderEnabled(13, true)
        }
        val id = AppHelpers.getIntPref(context, 0, "reminder2_id_type_13")
        assertNotEquals(0, id)
        val alarm = quizAlarms().single()
        assertEquals(AppReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("work_${id}_reminder").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // The alarm goes off: the quiz notification is posted and opens the quiz.
        shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).fireAlarm(alarm)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 5_000
        while (notifications.getNotification(13) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val posted = notifications.getNotification(13)
        assertEquals("from_quiz", shadowOf(posted.contentIntent).savedIntent.getStringExtra("intent_from"))
        // The next day's reminder replaces it.
        while (AppHelpers.getIntPref(context, 0, "reminder2_id_type_13") == id && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertNotEquals(id, AppHelpers.getIntPref(context, 0, "reminder2_id_type_13"))

        save { DataStoreRepository.setReminderEnabled(13, false) }
        assertTrue(quizAlarms().isEmpty())
        assertEquals(0, AppHelpers.getIntPref(context, 0, "reminder2_id_type_13"))
    }
}
