package holy.bible.kjv.verse.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui7.ComposeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlanRouteTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun freshProcess() = clearProcessViewModels()

    private fun route() = ComposeUtils.navController!!.currentBackStackEntry?.let { entry ->
        var r = entry.destination.route!!
        entry.arguments?.keySet()?.forEach { k -> @Suppress("DEPRECATION") r = r.replace("{$k}", entry.arguments!!.get(k)?.toString().orEmpty()) }
        r
    }

    /** Launches the app, lets the splash leave and opens a route by name. */
    private fun open(route: String): Activity {
        val activity = openRoute(route)
        assertEquals(route, route())
        return activity
    }

    private fun all(activity: Activity): List<SemanticsNode> = nodes(activity)

    private fun texts(activity: Activity) =
        all(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element that holds text, as a user's tap does. */
    private fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = all(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1500)
    }

    @Test
    fun thePlanListShowsTheShippedPlansAndOpensACategoryAndAPlan() {
        val activity = open("plan")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Bible in a Year", "Beginnings", "In the Beginning", "The Word", "Peace")))
        // The shown rows are logged a frame after the list is drawn.
        fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        runUntil { events().any { it.startsWith("event plan_beginnings_2day_show") } }
        val events = events()
        assertTrue(events.any { it.startsWith("event year_show") })
        assertTrue(events.any { it.startsWith("event plan_beginnings_2day_show") })

        // The Peace chip opens its category; its one plan opens the plan.
        tap(activity, "Peace")
        assertEquals("plan_category/peace", route())
        assertEquals(listOf("Peace", "The Blessed Man"), texts(activity))
        tap(activity, "The Blessed Man")
        assertEquals("plan_detail/blessed_man", route())
    }

    @Test
    fun thePlanListsTwoGuidesShowOnTheFirstVisitOnly() {
        fun shown() = windowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val yearGuide = context.getString(R.string.plan_year_guide)
        val otherGuide = context.getString(R.string.plan_other_guide)
        open("plan")
        assertTrue(shown().toString(), yearGuide in shown())
        // OK stores the year plan guide's pref, and the other plans' guide follows.
        click(dialogNodes(), context.getString(R.string.plan_guide_ok))
        runUntil { otherGuide in shown() }
        assertTrue(shown().toString(), otherGuide in shown() && yearGuide !in shown())
        click(dialogNodes(), context.getString(R.string.plan_guide_ok))
        runUntil { otherGuide !in shown() }
        assertTrue(app.ui6.AppHelpers.getBooleanPref(context, "show_year_plan_guide_dialog", false))
        assertTrue(app.ui6.AppHelpers.getBooleanPref(context, "show_other_plan_guide_dialog", false))

        // The next visit shows neither.
        ComposeUtils.navigateToRoute(62, "home", null)
        run(1000)
        ComposeUtils.navigateToRoute(62, "plan", null)
        run(1500)
        assertEquals("plan", route())
        assertTrue(shown().toString(), yearGuide !in shown() && otherGuide !in shown())
    }

    @Test
    fun aLockedDayShowsItsTipAndTheDayToStartOpens() {
        val activity = open("plan_detail/creation")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("In the Beginning", "Two days in the first chapter of Genesis.", "Day 1", "Day 2")))

        // No record yet: day 2 is locked, its tap shows the tip and stays.
        tap(activity, "Day 2")
        assertEquals(context.getString(R.string.day_must_start_first), ShadowToast.getTextOfLatestToast())
        assertEquals("plan_detail/creation", route())

        tap(activity, "Day 1")
        assertEquals("plan_day_detail_screen/creation/1/In the Beginning", route())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event plan_detail_startbt_click") })
        // The day page shows the day's reading.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("In the Beginning", "Day 1", "Light comes first.")))
    }

    /** The stored plan_record row (Room refuses the main thread). */
    private fun planRecord(type: String): app.plan3.PlanRecordBean? {
        var record: app.plan3.PlanRecordBean? = null
        kotlin.concurrent.thread { record = holy.bible.kjv.verse.audio.data.source.AppDatabase.dbCallback.getInstance(context).planDao().loadBySku(type) }.join()
        return record
    }

    @Test
    fun finishingADayStoresItsRecordOpensTodayPlanFinishedAndTheHistoryListsIt() {
        val activity = open("plan_detail/365_day")
        tap(activity, "Day 1")
        // The year plan's day 1 reads Genesis 1, then John 1; the last chapter's button finishes the day.
        assertTrue(texts(activity).toString(), texts(activity).contains("Genesis 1"))
        tap(activity, context.getString(R.string.plan_day_next))
        assertTrue(texts(activity).toString(), texts(activity).contains("John 1"))
        tap(activity, context.getString(R.string.plan_day_finish))
        assertEquals("today_plan_finished", route())
        run(1000)
        val record = planRecord("365_day")!!
        assertEquals(listOf(2, 1, 1), listOf(record.days, record.progress, record.status))
        assertTrue(record.readStudyInfo, record.readStudyInfo.startsWith("{"))
        val firstPlanDate = app.ui6.AppHelpers.getStringPref(context, "first_plan_date", "")!!
        assertTrue(firstPlanDate, firstPlanDate.startsWith("1-"))

        ComposeUtils.navigateToRoute(62, "plan_history", null)
        // In progress lists it; Finished does not.
        runUntil { texts(activity).containsAll(listOf("In progress", "Bible in a Year")) }
        assertTrue(diag(activity), texts(activity).containsAll(listOf("In progress", "Bible in a Year")))
        tap(activity, "Finished")
        runUntil { historyLoaded() && historyRows().isEmpty() }
        assertTrue(diag(activity), historyLoaded() && "Bible in a Year" !in texts(activity))
    }

    /** A history check's failure message: what the page shows, the tab's loaded rows and the route. */
    private fun diag(activity: Activity) = "shown " + texts(activity) + ", loaded " + historyRows() + ", route " + route()

    private fun historyLoaded() = app.analytics2.ComposeHelpers.getViewModel(app.plan.PlanViewModel::class.java).planState.value
        .loadingState == app.plan3.LoadingState.LOADED

    /** The plan history's loaded rows (type, title), as PlanHistoryPage draws them from planState. */
    private fun historyRows() = app.analytics2.ComposeHelpers.getViewModel(app.plan.PlanViewModel::class.java).planState.value
        .planHistoryList.map { it.planRecordBean.type to it.planRecordBean.extraInfo }

    @Test
    fun finishingThePlansLastDayFinishesThePlan() {
        // The creation plan has two days; each day's finish is on its page (no chapters to step through).
        val activity = open("plan_day_detail_screen/creation/1/In the Beginning")
        tap(activity, context.getString(R.string.plan_day_finish))
        runUntil { planRecord("creation")?.progress == 1 }
        ComposeUtils.navigateToRoute(62, "plan_day_detail_screen/creation/2/In the Beginning", null)
        run(1500)
        tap(activity, context.getString(R.string.plan_day_finish))
        // Day 2 is not day 365, so the code opens today_plan_finished; the record is finished (status 2).
        assertEquals("today_plan_finished", route())
        runUntil { planRecord("creation")?.status == 2 }
        val record = planRecord("creation")!!
        assertEquals(listOf(2, 2, 2), listOf(record.days, record.progress, record.status))
        var key = ""
        kotlin.concurrent.thread { key = kotlinx.coroutines.runBlocking { app.analytics2.ComposeHelpers.getViewModel(app.plan.PlanViewModel2::class.java).resolvePlanKey() } }.join()
        assertEquals("plan_history", key)

        // Under Finished.
        ComposeUtils.navigateToRoute(62, "plan_history", null)
        run(1500)
        tap(activity, "Finished")
        runUntil { "In the Beginning" in texts(activity) }
        assertTrue(diag(activity), "In the Beginning" in texts(activity))
    }

    /** Plan records are kept in the process-wide database: each test removes the ones it wrote. */
    @org.junit.After
    fun removePlanRecords() {
        kotlin.concurrent.thread { holy.bible.kjv.verse.audio.data.source.AppDatabase.dbCallback.getInstance(context).openHelper.writableDatabase.execSQL("DELETE FROM plan_record") }.join()
    }

    @Test
    fun theFinishPageSharesThePlanCard() {
        // As on a device, DCIM lies in the external storage root (Robolectric keeps the two apart).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).parentFile!!.toPath())
        val activity = open("plan_detail/the_word")
        ComposeUtils.navigateToRoute(62, "today_plan_finished", null)
        run(1500)
        tap(activity, context.getString(R.string.plan_share))
        assertEquals("plan_share_screen/the_word", route())
        tap(activity, "Save")
        val bible = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Bible")
        val saved = bible.listFiles().orEmpty()
        assertTrue(saved.toList().toString(), saved.any { it.name.startsWith("prayer_") && it.name.endsWith(".png") && it.length() > 0 })
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event sharepage_save_click") })
        tap(activity, "WhatsApp")
        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(listOf(android.content.Intent.ACTION_SEND, "com.whatsapp"), listOf(sent.action, sent.`package`))
        // The image goes out as a content uri the receiving app may read (a file uri throws on Android 7 and later).
        @Suppress("DEPRECATION")
        val image = sent.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        assertTrue(sent.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(image.toString(), java.io.File(bible, image.lastPathSegment!!).length() > 0)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event sharepage_whatsapp_click") })
    }

    @Test
    fun aDaysReadingAudioIsFetchedPlaysInItsNotificationAndThePauseBroadcastStopsIt() {
        val audio = byteArrayOf(73, 68, 51, 4, 0, 0, 1, 2, 3)
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        // The audio server is the downloader's setting, pointed at this machine.
        val server = audioServer("/man/", audio, asked)
        try {
            val activity = open("plan_day_detail_screen/creation/1/In the Beginning")
            // The first play button is the reading's (the day's verse, Genesis 1:1-5).
            tap(activity, context.getString(R.string.plan_audio_play))
            var waited = 0
            while (!app.audio.PlanAudioHolder.isPlaying() && waited < 100) { run(100); waited++ }
            assertTrue(asked.toString(), asked.size == 1 && asked[0].matches(Regex("/man/[0-9a-f]{32}\\.mp3")))
            val playing = app.audio.PlanAudioHolder.current
            assertEquals(listOf(1, 1, "In the Beginning"), listOf(playing.audioType, playing.audioStatus, playing.planTitle))
            assertTrue(java.io.File(playing.audioPath).readBytes().contentEquals(audio))
            assertTrue(app.audio.PlanAudioHolder.isPlaying())
            assertTrue(texts(activity).contains(context.getString(R.string.plan_audio_stop)))

            // Playing started the notification service; it posts 1006 on its silent channel.
            val started = shadowOf(activity.application).nextStartedService
            assertEquals(holy.bible.kjv.verse.audio.ui.plan.utils.PlanAudioService::class.java.name, started.component!!.className)
            val service = Robolectric.buildService(holy.bible.kjv.verse.audio.ui.plan.utils.PlanAudioService::class.java, started).create().startCommand(0, 1)
            run(500)
            val manager = context.getSystemService(android.app.NotificationManager::class.java)
            assertEquals("plan_play_audio_channel_id", shadowOf(manager).getNotification(1006)!!.channelId)

            // The notification's button: the pause broadcast stops the audio and the day shows play again.
            context.sendBroadcast(android.content.Intent(context, holy.bible.kjv.verse.audio.ui.plan.utils.PlanAudioBroadcastReceiver::class.java).setAction("holy.bible.kjv.verse.audio.plan_play_pause"))
            run(1000)
            assertTrue(!app.audio.PlanAudioHolder.isPlaying())
            assertTrue(texts(activity).toString(), !texts(activity).contains(context.getString(R.string.plan_audio_stop)))
            service.destroy()

            // The second is the inspiration's ("Light comes first."): its own file, audio type 2.
            click(all(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == context.getString(R.string.plan_audio_play) } }.drop(1), context.getString(R.string.plan_audio_play))
            runUntil { app.audio.PlanAudioHolder.isPlaying() }
            assertEquals(listOf(2, 1), listOf(app.audio.PlanAudioHolder.current.audioType, app.audio.PlanAudioHolder.current.audioStatus))
            assertTrue(asked.toString(), asked.size == 2 && asked[1] != asked[0])
            app.audio.PlanAudioHolder.stop()
        } finally {
            server.stop(0)
        }
    }
}
