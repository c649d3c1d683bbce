package holy.bible.kjv.verse.audio

import android.app.Activity
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.analytics2.ComposeHelpers
import app.audio.AppUiHelpers
import app.quiz.QuizViewModel2
import app.quiz2.QuizManager
import app.startup.MainViewModel
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class QuizRouteTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun freshProcess() {
        // A fresh process: no user status, quiz status or view model from an earlier test.
        AppScreensKt.adController = null
        QuizManager.cachedStatus = null
        clearProcessViewModels()
    }

    private val guideKeys = listOf("show_second_step_quiz_guide_dialog", "show_last_step_quiz_guide_dialog")


    /** Launches the app, lets the splash leave and opens the quiz route by name (guideSeen: a returning user). */
    private fun openQuiz(guideSeen: Boolean = true): Activity {
        for (key in guideKeys) app.ui6.AppHelpers.setBooleanPref(context, key, guideSeen)
        val activity = openRoute("quiz", 1000)
        assertEquals("quiz", route())
        return activity
    }

    /** Taps the clickable element that holds text, as a user's tap does, and lets the app answer. */
    private fun tap(activity: Activity, text: String) {
        click(activity, text)
        run(1500)
    }

    private fun quizViewModel() = ComposeHelpers.getViewModel(QuizViewModel2::class.java)

    @Test
    fun startAnswerALevelAndRecoverFromAWrongAnswer() {
        val activity = openQuiz()
        assertTrue(texts(activity).containsAll(listOf("BIBLE QUIZ", "Start level 1")))

        tap(activity, "Start level 1")
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event quiz_start_bt_click") })
        assertTrue(texts(activity).contains("In the beginning God created the heaven and the ___ (Genesis 1:1)"))

        // A wrong answer opens the recovery page; its hint takes a wrong answer away and the question comes back.
        tap(activity, "sea")
        assertEquals("quizRecovery", route())
        tap(activity, context.getString(R.string.quiz_recovery_continue))
        assertEquals("quiz", route())
        val record = quizViewModel().currentQuestion.value
        assertEquals(0, record.result)
        assertEquals(1, record.removedAnswers.size)
        assertTrue(1 !in record.removedAnswers)

        // A right answer is stored as the last question (the next one) and the next question shows.
        tap(activity, "earth")
        assertEquals(JSONObject("{\"level\":1,\"question_position\":1}").toString(), AppUiHelpers.getStringPref(context, "last_quiz_question"))
        assertTrue(texts(activity).contains("What did God say first in Genesis 1:3: \"Let there be ...\"?"))
        tap(activity, "light")
        tap(activity, "his own")
        assertEquals("quizAnswerResult/{result}", route())
        assertEquals(true, ComposeUtils.navController!!.currentBackStackEntry!!.arguments!!.getBoolean("result"))

        // The result stays 4 s, then the stored level is raised.
        run(4000)
        assertEquals(2, JSONObject(AppUiHelpers.getStringPref(context, "quiz_status")!!).getInt("current_level"))
    }

    @Test
    fun finishingTheLastLevelOpensAllQuizCompletedWhoseRestartGoesBackToTheQuiz() {
        AppUiHelpers.setStringPref(context, "quiz_status", app.ui6.levelStatusToJson(quizmodel.CounterState(currentLevel = 20)).toString())
        val activity = openQuiz()
        tap(activity, "Start level 20")
        for (question in quizViewModel().quizListState.value.questions.toList()) {
            tap(activity, question.choices.answers[question.choices.correctAnswer])
        }
        assertEquals("allQuizCompleted", route())
        tap(activity, context.getString(R.string.quiz_restart))
        assertEquals("quiz", route())
    }

    @Test
    fun aQuestionWhoseTimeRunsOutFailsTheLevel() {
        val activity = openQuiz()
        tap(activity, "Start level 1")
        val viewModel = quizViewModel()
        // The question's timer with one second left, as a running timer reaches it.
        viewModel.cancelCountdownJob()
        viewModel.timeLimit.value = 1
        viewModel.startTimer()
        run(2000)
        assertEquals("quizAnswerResult/{result}", route())
        assertEquals(false, ComposeUtils.navController!!.currentBackStackEntry!!.arguments!!.getBoolean("result"))

        // Skip (ActionInvoker kind 5) online asks for the rewarded ad (the prompt state 1), which never fills:
        // the failed page stays.
        tap(activity, "Skip")
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event quiz_failded_skipbt_click") })
        assertEquals(1, ComposeHelpers.getViewModel(MainViewModel::class.java).previousSettings.value.kind)
        assertEquals("quizAnswerResult/{result}", route())
        // Offline it shows the network sheet instead, which goes after 2 s.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(activity, "Skip")
        assertTrue(texts(activity).contains(context.getString(R.string.network_trouble)))
        run(2500)
        assertTrue(texts(activity).none { it == context.getString(R.string.network_trouble) })
    }

    @Test
    fun theHintIsFreeTwiceThenAsksForARewardedAd() {
        val activity = openQuiz()
        tap(activity, "Start level 1")
        val hint = context.getString(R.string.quiz_remove_error_answer)
        tap(activity, hint)
        tap(activity, hint)
        assertEquals(2, quizViewModel().currentQuestion.value.removedAnswers.size)
        // The third (UpgradeAction kind 2) asks for the rewarded ad, which never fills: no answer goes.
        tap(activity, hint)
        assertEquals(3, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event quiz_tip_click") })
        assertEquals(1, ComposeHelpers.getViewModel(MainViewModel::class.java).previousSettings.value.kind)
        assertEquals(2, quizViewModel().currentQuestion.value.removedAnswers.size)
        // Offline the network sheet shows instead.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(activity, hint)
        assertTrue(texts(activity).contains(context.getString(R.string.network_trouble)))
    }

    @Test
    fun theFirstRunGuideShowsItsThreeStepsBeforeTheTimerRuns() {
        val activity = openQuiz(guideSeen = false)
        tap(activity, "Start level 1")
        run(1000)
        val viewModel = quizViewModel()
        assertTrue(texts(activity).contains("Quiz guide 1/5"))
        // The question's timer holds while the guide shows.
        val held = viewModel.timeLimit.value
        run(2000)
        assertEquals(held, viewModel.timeLimit.value)

        tap(activity, "Next")
        tap(activity, "Next")
        assertTrue(AppUiHelpers.getBooleanPref(context, guideKeys[0]))
        tap(activity, "Start")
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(listOf("quiz_guide1_click", "quiz_guide2_click", "quiz_guide3_click").all { e -> events.any { it.startsWith("event $e") } })
        assertTrue(AppUiHelpers.getBooleanPref(context, guideKeys[1]))
        assertTrue(texts(activity).none { it == "Next" || it == "Start" })
        run(2000)
        assertTrue(viewModel.timeLimit.value < held)
    }

    @Test
    fun theHomeCardsQuizEntryOpensTheFullQuiz() {
        val activity = openQuiz()
        // The Home card's click (QuizClickAction3 kind 1, its job on the IO dispatcher when the state holds true).
        app.quiz.QuizClickAction3(activity, quizViewModel(), androidx.compose.runtime.mutableStateOf(true), 1).invoke()
        run(1500)
        assertEquals("quiz_full", route())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event home_quiz_click") })
        assertTrue(texts(activity).contains("Start level 1"))
    }

    @Test
    fun theSoundAndMusicSwitchesStartFromTheStoredSettings() {
        // Stored: sound off, music on; the settings are read afresh (QuizStateUpdater on opening the question).
        QuizManager.setSoundEnabled(false)
        QuizManager.setMusicEnabled(true)
        QuizManager.soundSetting = -1
        QuizManager.musicSetting = -1
        val activity = openQuiz()
        tap(activity, "Start level 1")
        val switches = ComposeHelpers.getViewModel(app.quiz.QuizViewModel::class.java)
        assertEquals(false, switches.sheetVisible.value)
        assertEquals(true, switches.dialogVisible.value)
    }
}
