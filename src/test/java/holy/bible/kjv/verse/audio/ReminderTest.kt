/*
 * Drives the quiz reminder on the Mine tab through Compose semantics, then checks the shadow
 * AlarmManager, the WorkManager unique work, the notifications and the preferences. setUp clears
 * the view models and installs a test WorkManager before each test. runUntil polls until a
 * condition holds. switchOf finds a row's switch by its title, and clickInDialog clicks inside the
 * picker's own window. quizAlarms keeps only the alarms whose reminderData names type 13. The
 * stored "reminder2_id_type_13" value tracks the scheduled quiz reminder: 0 means none, and a
 * change means it was replaced.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.reminder.WorkManagerHolder
import app.reminder2.AppReminderReceiver
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.ui.splash.OpenPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        clearProcessViewModels()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        WorkManagerHolder.workManager = null
    }

    /**
     * Each pass advances the app with run(100) until check holds or 5 s of wall-clock time pass; a
     * timeout is silent, so an assertion must follow.
     */
    private fun runUntil(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < deadline) run(100)
    }

    /** Starts the app from its launcher and opens the Mine tab, whose rows hold the reminders. */
    private fun openMine(): Activity {
        AppScreensKt.adController = null
        return openRoute("mine")
    }

    /** The switch of the row titled title (the next switch after its title). */
    private fun switchOf(activity: Activity, title: String): SemanticsNode {
        val all = nodes(activity)
        // indexOfFirst returns -1 when no node shows the title; drop(-1) then throws
        // IllegalArgumentException.
        val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        // Takes the first toggleable node after the title in node order; first throws
        // NoSuchElementException if none exists.
        return all.drop(at).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** Taps the clickable node of the open dialog (the picker's own window) that shows label. */
    private fun clickInDialog(label: String) {
        // Searches the view tree depth-first for the first Compose root and uses its unmerged
        // tree, so each child node keeps its own text.
        fun rootIn(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootIn(view.getChildAt(it)) }
            else -> null
        }
        // Collects the node's own texts plus those of all its descendants, recursively.
        fun textsUnder(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)
        // Children are searched before the node itself, so the deepest clickable node that holds
        // the label wins over a clickable parent.
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            return if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(node)) node else null
        }
        // Any !! throws if no dialog, Compose root or matching clickable node exists, which fails
        // the test.
        find(rootIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)!!.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * The Kotlin literal reads \"type\":13 with backslash-escaped quotes, so it matches the
     * reminder JSON as it appears escaped inside the reminderData extra.
     */
    private fun quizAlarms() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.getStringExtra("reminderData")?.contains("\\\"type\\\":13") == true }

    @Test
    fun theQuizSwitchSchedulesTheReminderItsAlarmPostsTheNotificationAndOffCancelsIt() {
        // Exact alarms are allowed here; the next test denies them to take the permission path.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openMine()
        val title = context.getString(R.string.reminder_title_quiz)
        // Calls the switch's OnClick semantics action directly instead of sending a touch.
        switchOf(activity, title).config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { AppHelpers.getIntPref(context, 0, "reminder2_id_type_13") != 0 }
        assertEquals(ToggleableState.On, switchOf(activity, title).config[SemanticsProperties.ToggleableState])
        assertTrue(AppHelpers.getBooleanPref(context, "quiz_reminder_state", false))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event setting_quiz") && it.msg.contains("item_id=on") })
        val id = AppHelpers.getIntPref(context, 0, "reminder2_id_type_13")
        // single() also asserts that exactly one quiz alarm is scheduled.
        val alarm = quizAlarms().single()
        assertEquals(AppReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // The unique work name embeds the id; for example, id 7 gives "work_7_reminder".
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("work_${id}_reminder").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // Its time, shown beside the title: the picker opens on it and OK stores it.
        val shown = texts(activity).let { it[it.indexOf(title) + 1] }
        click(activity, shown)
        run(300)
        // OK keeps the time that the picker opened on, which is the time shown in the row.
        clickInDialog(context.getString(R.string.action_ok))
        // The new time replaces the reminder (a new id).
        runUntil { AppHelpers.getIntPref(context, 0, "reminder2_id_type_13") != id }
        // Formatting the stored millis with the device time format must give back the text shown
        // beside the title.
        assertEquals(shown, android.text.format.DateFormat.getTimeFormat(context).format(AppHelpers.getLongPref(context, "quiz_reminder_time", -1L)))

        // The alarm goes off: the quiz notification is posted and opens the quiz; the next day's reminder replaces it.
        val current = AppHelpers.getIntPref(context, 0, "reminder2_id_type_13")
        // single() also proves that the alarm for the earlier id is gone after the time change.
        shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).fireAlarm(quizAlarms().single())
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        runUntil { notifications.getNotification(13) != null }
        assertEquals("from_quiz", shadowOf(notifications.getNotification(13).contentIntent).savedIntent.getStringExtra("intent_from"))
        // Delivering the reminder schedules the next one under a new id, so the test waits until
        // the id differs from current.
        runUntil { AppHelpers.getIntPref(context, 0, "reminder2_id_type_13") != current }
        assertNotEquals(current, AppHelpers.getIntPref(context, 0, "reminder2_id_type_13"))

        // A second invoke turns the switch off; the id returns to 0 and no quiz alarm remains.
        switchOf(activity, title).config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { AppHelpers.getIntPref(context, 0, "reminder2_id_type_13") == 0 }
        assertTrue(quizAlarms().isEmpty())
        assertEquals(0, AppHelpers.getIntPref(context, 0, "reminder2_id_type_13"))
        // The default true means that a false result proves the off state was stored.
        assertFalse(AppHelpers.getBooleanPref(context, "quiz_reminder_state", true))
    }

    @Test
    fun withoutTheExactAlarmPermissionTheSwitchStaysOffAndThePermissionFlowOpens() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = openMine()
        val title = context.getString(R.string.reminder_title_quiz)
        // Exact alarms are denied, so the switch stays off, the permission activity is started and
        // no id is stored.
        switchOf(activity, title).config[SemanticsActions.OnClick].action!!.invoke()
        run(500)
        assertEquals(ToggleableState.Off, switchOf(activity, title).config[SemanticsProperties.ToggleableState])
        assertEquals(OpenPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(0, AppHelpers.getIntPref(context, 0, "reminder2_id_type_13"))
    }
    @Test
    fun atTheAppsStartTheRemindersThatAreOnAreScheduledAndAJobOrWorkDeliveryReachesTheReceiver() {
        // No save: the app's start (ReminderManager.process) starts the library and schedules the
        // morning reminder (on by default); its job or work hands the reminder on as below.
        runUntil { AppHelpers.getIntPref(context, 0, "reminder2_id_type_11") != 0 && androidx.utils.reminder2.ReminderReceiver.b != null }
        assertEquals(AppReminderReceiver::class.java, androidx.utils.reminder2.ReminderReceiver.b)
        // first is used instead of single because other reminders' alarms may be scheduled as
        // well.
        val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .first { shadowOf(it.operation).savedIntent.getStringExtra("reminderData")?.contains("\\\"type\\\":11") == true }
        // Hands the alarm's own reminderData to deliver, instead of firing the alarm.
        androidx.utils.reminder2.ReminderReceiver.deliver(context, shadowOf(alarm.operation).savedIntent.getStringExtra("reminderData"))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        runUntil { notifications.getNotification(11) != null }
        // Type 11 posts notification 11, whose content intent carries "from_prayer".
        assertEquals("from_prayer", shadowOf(notifications.getNotification(11).contentIntent).savedIntent.getStringExtra("intent_from"))
    }
}
