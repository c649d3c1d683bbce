package app.ui

import android.app.Application
import app.ui6.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The home prompts' jobs under the names their callers use (area map §3): the Java callers start each one as a
 * suspend block with its continuation (CounterStepCallback, LoadingGuardCoroutine, ResumeVisibilityJob), the
 * first-commit files declare them as a class or function of the same job; and the daily view model's members
 * under the names the prompt checks call.
 */

/** PrayReminderCheck (show_pray_reminder once the pray-reminder prompt was shown), as CounterStepCallback 0 starts it. */
class PrayerReminderCheck(private val viewModel: DailyViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = PrayReminderCheck(viewModel)()
}

/** runNotificationDialogCoroutine (the notification prompt was shown now, at this record count), as CounterStepCallback's default kind starts it. */
class NotificationDialogCoroutine(private val viewModel: DailyViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.runNotificationDialogCoroutine()
}

/** notificationPromptCheck (whether the notification prompt is due), as ResumeVisibilityJob runs it. */
class NotificationDialogCheck(private val viewModel: DailyViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope): Boolean = notificationPromptCheck(viewModel)
}

fun DailyViewModel.application(): Application = getApplication()

fun DailyViewModel.getApp(): Application = getApplication()

/**
 * The two counts notificationPromptCheck compares (guesses from the keys the view model keeps): the Amens said
 * (pray_counts, PrayCountReader) and the prayer-record count saved when the prompt was last settled (prayer_counts,
 * which saveDayIndex writes and runNotificationDialogCoroutine sets to the record count).
 */
suspend fun DailyViewModel.readPrayerCount(): Int = loadPrayCount() as Int

fun DailyViewModel.readLastDateIndex(): Int = AppHelpers.getIntPref(getApplication(), 0, "prayer_counts")

/** The helper's record count under the instance name runNotificationDialogCoroutine calls. */
fun prayer.PrayerHelper.countPrayerRecords(application: Application): Int =
    prayer.PrayerHelper.countPrayerRecords(application)

/**
 * The flow AdUsageEmitter gives the chosen day's day prayer (its night prayer goes to weekDays): the view model's
 * one PrayerBean flow, selectedPrayer (a guess; nothing else fills it).
 */
val DailyViewModel.dialog: kotlinx.coroutines.flow.MutableStateFlow<app.bible.bean.PrayerBean> get() = selectedPrayer

/**
 * ShouldShowPrayReminderCoroutine (the pray-reminder prompt is due until show_pray_reminder is set) as
 * PrayReminderCheck calls it: built with its holder and run at once for its answer.
 */
fun ShouldShowPrayReminderCoroutine(owner: DailyViewModel) = PrayReminderDue(ShouldShowPrayReminderCoroutine(owner, null))

class PrayReminderDue(private val check: ShouldShowPrayReminderCoroutine) {
    operator fun invoke(): Boolean = check.invokeSuspend(Unit) as Boolean
}

/*
 * The float-window reminder prompt (ConsentKind.TURN_ON_FLOAT_WINDOW_PERMISSION of the view model's prompt queue):
 * its check ReminderCheckCoroutine asks runReviewPromptCoroutine (under the name shouldShowReviewPrompt), which
 * compares the use count with loadBaseUrls' count and the date the prompt was last shown (loadPermissionDate, read
 * by PermissionDateReader, kept by saveTimestamp); its close TurnOnReminderEmitter emits the empty event on
 * promptState (the queue's reminderBannerVisible).
 */
suspend fun DailyViewModel.shouldShowReviewPrompt(): Boolean = runReviewPromptCoroutine()

fun DailyViewModel.appContext(): Application = getApplication()

fun DailyViewModel.context(): Application = getApplication()

val DailyViewModel.promptState get() = reminderBannerVisible

/** The date the float-window prompt was last shown (has_float_window_permission_date, PermissionDateReader). */
suspend fun DailyViewModel.loadPermissionDate(): Long =
    (PermissionDateReader(this, null) as suspend CoroutineScope.() -> Long)(kotlinx.coroutines.GlobalScope)

/**
 * The use count runReviewPromptCoroutine counts from. No code keeps a count for this prompt (saveTimestamp keeps
 * only its date), so it counts from 0: due from the third use on, then weekly (a reading).
 */
@Suppress("UNUSED_PARAMETER")
fun loadBaseUrls(viewModel: DailyViewModel): Int = 0

/**
 * DeferredLaunchAction 1's job after the quiz tips prompt: app.language.QuizTipsChecker (has_show_add_quiz_tips for
 * users of the old version), the one quiz-tips job of the first commit that takes the daily view model (a guess).
 */
class QuizTipsCoroutine(private val viewModel: DailyViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (app.language.QuizTipsChecker(viewModel, null) as suspend CoroutineScope.() -> Unit)(p1)
    }
}
