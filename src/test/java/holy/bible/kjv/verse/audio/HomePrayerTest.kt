package holy.bible.kjv.verse.audio

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import android.os.Process
import prayer.PrayerHelper

/** The home (today) and the daily prayer, opened by route name from BibleActivity as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class HomePrayerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun launch(): Activity {
        // Each test is a fresh process: no user status is cached, no process-wide view model is kept.
        AppScreensKt.adController = null
        app.ads.banner.BannerAdSlot.homeBanner = null
        app.quiz2.QuizManager.cachedStatus = null
        clearProcessViewModels()
        return launchApp().get()
    }

    /** bible_db's instance outlives the test (a static of the app), so the records an Amen stored go with it. */
    @org.junit.After
    fun clearTheDatabase() {
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
            holy.bible.kjv.verse.audio.data.source.AppDatabase.getInstance()?.clearAllTables()
        }.get()
    }

    /**
     * Robolectric's window tells views added after start-up that it is GONE, so a Lottie drawable stays hidden and
     * never plays; as a shown window would, this makes the pray-success animation's drawable visible.
     */
    private fun showAnimations(view: android.view.View) {
        if (view is com.airbnb.lottie.LottieAnimationView) view.drawable?.setVisible(true, false)
        if (view is ViewGroup) for (i in 0 until view.childCount) showAnimations(view.getChildAt(i))
    }

    /** The prayer records stored, read off the main thread as Room requires. */
    private fun prayerRecords(): Int = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> {
        PrayerHelper.countPrayerRecords(context as android.app.Application)
    }.get()

    @Test
    fun homeShowsTheDaysVerseAndItsLinkOpensTheReader() {
        // The reader was last left on another chapter than the day's prayer names.
        val prayer = PrayerHelper.getCurrentPrayer(context)
        app.ui6.AppHelpers.setStringPref(context, "book_select", listOf("Genesis,0,0,0,0", "Psalms,0,0,1,0", "John,0,0,2,0").first { !it.startsWith(prayer.book) })
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(4000)
        assertEquals("home", route())
        val label = "${prayer.book} ${prayer.chapter}:${prayer.verse}"
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(label, prayer.verseContent, context.getString(R.string.current_week))))
        // The week strip: seven days, Sunday first.
        assertTrue(shown.toString(), shown.containsAll(listOf("S", "M", "T", "W", "F")))

        // Copy puts the verse on the clipboard.
        val copy = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("prayer copy") }
        copy.config[SemanticsActions.OnClick].action!!.invoke()
        run(300)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(prayer.verseContent, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The home banner slot (UiEventLambda kind 10): made while home shows, its ready callback set; Robolectric's
        // 320 px screen is too narrow for a banner, so none loads or shows.
        val banner = app.ads.banner.BannerAdSlot.homeBanner!!
        assertTrue(banner.adManager is app.ui.PermissionGrantCallback)
        assertEquals(null, banner.loadedAd)

        click(activity, label)
        run(1000)
        assertEquals("bible", route())
        // Leaving home drops the callback (CacheClearCallback).
        assertEquals(null, banner.adManager)
        // The reader shows the prayer's chapter with its verse, and keeps it as the reading position.
        val verse = "${prayer.verse} ${prayer.verseContent}"
        val saved = { app.ui6.AppHelpers.getStringPref(context, "book_select", "") }
        runUntil(20_000) { "${prayer.book} ${prayer.chapter}" in texts(activity) && verse in texts(activity) && saved()!!.startsWith("${prayer.book},0,${prayer.verse - 1},") }
        assertTrue(texts(activity).toString(), "${prayer.book} ${prayer.chapter}" in texts(activity) && verse in texts(activity))
        app.ui6.AppHelpers.setStringPref(context, "book_select", null)
    }

    @Test
    fun theEntryCardsOpenTheBibleThePlansAndTheQuiz() {
        val activity = launch()
        for ((card, route, event) in listOf(
            Triple(R.string.home_entry_plan, "plan", "home_plan_click"),
            // The quiz card itself (QuizClickAction3 kind 1) opens the full quiz.
            Triple(R.string.home_entry_quiz, "quiz_full", "home_quiz_click"),
            // Last: leaving the reader stores a reading-time row, which would outlive the test in the shared database.
            Triple(R.string.home_entry_bible, "bible", "home_bible_click")
        )) {
            ComposeUtils.navigateToRoute(62, "home", null)
            run(2000)
            click(activity, context.getString(card))
            run(1500)
            assertEquals(route, route())
            if (event != null) assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event $event") })
        }
    }

    @Test
    fun anAnswerOnTheQuizCardIsPostedAndOpensTheFullQuiz() {
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(3000)
        val quiz = app.analytics2.ComposeHelpers.getViewModel(app.quiz.QuizViewModel2::class.java)
        val question = quiz.currentQuestion.value.choices
        assertTrue(texts(activity).containsAll(listOf(question.question, question.answers[0], question.answers[1])))
        val unanswered = app.quiz.QuizViewModel2.findFirstUnanswered(quiz.quizListState.value).first
        // The second answer (QuizClickAction3 kind 3) is posted as the first unanswered question's answer.
        click(activity, question.answers[1])
        run(1500)
        assertEquals("quiz_full", route())
        assertEquals(quizmodel.AnswerResult(unanswered, 1), quiz.selectedAnswer.value)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event home_quiz_click") })
        // On the first run the guide's last step (QuizClickAction3 kind 0) gives that answer to the quiz.
        for (button in listOf("Start level 1", "Next", "Next", "Start")) { runUntil { button in texts(activity) }; click(activity, button); run(1500) }
        assertEquals(quizmodel.AnswerResult(-1, -1), quiz.selectedAnswer.value)
        // The card's answer was the right one: the question is stored as answered and the next one shows.
        assertEquals("{\"level\":1,\"question_position\":1}", app.ui6.AppHelpers.getStringPref(context, "last_quiz_question", ""))
    }

    @Test
    fun theStartPrayButtonIsHeldBackByTheIntegrityCheck() {
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(3000)
        assertEquals("home", route())
        // ActionInvoker 0 first compares a slice of the app's signature, which Robolectric does not have: the check
        // ends the process and throws before the button opens prayerDetail or logs its click.
        ShadowProcess.clearKilledProcesses()
        try {
            click(activity, context.getString(R.string.home_start_pray))
            fail("the check let the click through")
        } catch (e: NullPointerException) {
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        run(1000)
        assertEquals("home", route())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").none { it.msg.startsWith("event home_startpray_bt_click") })
    }

    @Test
    fun amenStoresOnePrayerRecordRaisesTheCountAndOpensTheAmenRecord() {
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "prayerDetail", null)
        run(3000)
        assertEquals("prayerDetail", route())
        val todays = PrayerHelper.getCurrentPrayer(context)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(todays.verseContent, todays.prayer)))
        val counted = app.ui6.AppHelpers.getIntPref(context, 0, "pray_counts")

        click(activity, context.getString(R.string.prayer_amen))
        var waited = 0
        while (route() != "prayerAmenRecord" && waited < 100) { showAnimations(activity.window.decorView); run(100); waited++ }
        assertEquals("prayerAmenRecord", route())
        run(1500)
        assertEquals(1, prayerRecords())
        assertEquals(counted + 1, app.ui6.AppHelpers.getIntPref(context, 0, "pray_counts"))
        // Streak 1, total 1 (HomeScreenContent 3) and today's one Amen.
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.prayer_amen_today, 1)))
        assertTrue(shown.toString(), shown.count { it == "1" } >= 2)

        // The prayer is said: back on the page there is no Amen to give, and a second Amen adds no row.
        ComposeUtils.navigateToRoute(62, "prayerDetail", null)
        run(2000)
        assertTrue(context.getString(R.string.prayer_amen) !in texts(activity))
        assertEquals(1, prayerRecords())
        // Home's prayer card now counts down to the next prayer.
        ComposeUtils.navigateToRoute(62, "home", null)
        run(2000)
        assertTrue(texts(activity).toString(), context.getString(R.string.home_next_prayer) in texts(activity))
    }

    @Test
    fun aMoodOpensItsPrayerAndStoresTodaysMood() {
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(3000)
        // The home's mood card opens the moods; one opens its prayer page.
        click(activity, context.getString(R.string.home_mood))
        run(500)
        click(activity, "anxiety")
        run(3000)
        assertEquals("mood/{moodSelectedType}", route())
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Philippians 4:6", "anxiety")))
        val stored = java.util.concurrent.Executors.newSingleThreadExecutor().submit<String?> {
            val helper = PrayerHelper()
            PrayerHelper.getPrayerRecord(context as android.app.Application, helper.toEpochSecondString(helper.getStartOfDay()))?.moodType
        }.get()
        assertEquals("anxiety", stored)
        // Back on the home, the card shows today's mood.
        ComposeUtils.navigateBack()
        run(2000)
        assertTrue(texts(activity).toString(), "anxiety" in texts(activity))
    }

    @Test
    fun theNotificationPromptShowsWhenDueAndItsButtonOpensTheSettingsAndSettlesIt() {
        // Three days prayed since the prompt was last settled (prayer_counts 0) and notifications off: the home's
        // resume finds the prompt due (notificationPromptCheck at exactly 3).
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
            val day = PrayerHelper().getStartOfDay()
            val records = holy.bible.kjv.verse.audio.data.source.AppDatabase.getInstance(context).historyDao()
            repeat(3) {
                records.insert(app.bible.bean.PrayerRecordBean((day.timeInMillis / 1000).toString(), 1, 100L, "", "", "", "", ""))
                day.add(java.util.Calendar.DAY_OF_YEAR, -1)
            }
        }.get()
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = dialogNodes()
        val shown = prompt.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(shown.toString(), context.getString(R.string.notification_prompt_heading) in shown)

        // Its button (PermissionClickAction 5) logs its click and opens the notification permission flow; closing
        // (CounterStepCallback) hides it and notes when and at which record count it was shown.
        click(prompt, context.getString(R.string.notification_prompt_button))
        run(1000)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event popup_notification_clickbt") })
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("from_open_notification_permission", opened.getStringExtra("from"))
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(3, app.ui6.AppHelpers.getIntPref(context, 0, "prayer_counts"))
        assertTrue(!app.ui6.AppHelpers.getStringPref(context, "show_turn_on_notification_dialog", null).isNullOrEmpty())
    }

    @Test
    fun theReminderPromptShowsFromTheThirdUseAndItsButtonOpensTheFloatWindowSettings() {
        // Two uses kept, so this start is the third, and the app may not draw over other apps: the home's prompt
        // queue finds the float-window reminder prompt due (ReminderCheckCoroutine).
        app.ui6.AppHelpers.setIntPref(context, 2, "user_status_use_count")
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = dialogNodes()
        val shown = prompt.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(shown.toString(), context.getString(R.string.reminder_prompt_title) in shown)

        // Its button (PermissionClickAction 4) logs its click and opens the float-window permission flow; closing
        // (DeferredLaunchAction 0, TurnOnReminderEmitter) notes the day, and the prompt does not come back today.
        click(prompt, context.getString(R.string.reminder_prompt_button))
        run(1500)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event popup_reminder_clickbt") })
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("from_open_float_window_permission", opened.getStringExtra("from"))
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(
            app.core.CalendarUtils.todayIndex().toString(),
            app.ui6.AppHelpers.getStringPref(context, "show_turn_on_notification_reminder_dialog", null)
        )
        assertTrue(app.core.CalendarUtils.getLongPreference(context, "has_float_window_permission_date", -1L) > 0)
    }

    @Test
    fun afterTheLanguageTheGuideAndContinuePagesLeadHomeAndTheNextStartOpensHome() {
        val activity = launch()
        assertEquals("language", route())
        app.language.LanguageScreens.applyLanguage(activity, 0, ComposeUtils.navController!!, false)
        run(1500)
        assertEquals("guide", route())
        assertTrue(texts(activity).toString(), context.getString(R.string.guide_title_0) in texts(activity))
        click(activity, context.getString(R.string.msg_continue))
        run(1500)
        assertTrue(texts(activity).toString(), context.getString(R.string.guide_title_1) in texts(activity))
        click(activity, context.getString(R.string.msg_continue))
        run(1500)
        assertEquals("continue", route())
        click(activity, context.getString(R.string.msg_continue))
        run(1500)
        assertEquals("home", route())
        // Nothing of the onboarding is left to go back to.
        val stack = ComposeUtils.navController!!.currentBackStack.value.mapNotNull { it.destination.route }
        assertEquals(listOf("home"), stack)

        // The next start: the language is chosen, so the splash opens home.
        activity.finish()
        val again = launch()
        assertEquals("home", route())
        assertTrue(again !== activity)
    }
}
