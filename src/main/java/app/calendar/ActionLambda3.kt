/*
 * Packs many parameterless actions into one function object: the three stored values plus an
 * integer kind pick the branch that invoke runs, and each branch casts the stored values to the
 * types it expects. The secondary constructors only reorder their arguments into the primary order
 * of target, payload, context and kind. Branches read Compose state, launch coroutines on a view
 * model's viewModelScope through ActionsHelper, log analytics events when a Context is present, or
 * call back into supplied lambdas. Every branch returns Unit except kinds 12, 13 and 14, which
 * return the result of the call they forward to.
 */
package app.calendar

import app.ads.AdProvider
import app.analytics.EventLogger
import app.bible.BibleViewModel
import app.bible.ResetListener2
import app.ui8.SearchCoroutine
import app.ui.VerseMarkClickAction
import app.bible.bean.ChapterShowBean
import app.bible.bean.SearchVerseRecordBean
import app.bible.bean.VerseItem
import app.bible.bean.VerseLocation
import app.callbacks.ActionCallback
import app.common.CommonUi
import app.core.Premium
import app.data.VerseRange
import app.downloads.DownloadViewModel
import app.downloads.FontSize
import app.downloads.SpeedOption
import app.downloads.VoiceType
import app.guide.GuideViewModel
import app.loader.AdLoader
import app.main.MainViewModel
import app.navigation.BackStack
import app.plan.DecrementAndNotifyContinuation
import app.plan.ItemEvent
import app.plan.PlanViewModel
import app.plan.PlanViewModel2
import app.plan.RateUsDialogKt
import app.plan.ShowRateDialogJob
import app.plan.StateCollector2
import app.plan.StepDispatchCoroutine
import app.plan.ValueSupplierAction
import app.quiz.QuizViewModel2
import app.quiz.ResetQuizCoroutine
import app.screens.Screens
import app.timer.TimerController
import app.ui.BooleanPairCallback
import app.ui.DismissAction
import app.util.ActionsHelper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import com.inmobi.media.Hg
import com.inmobi.media.Kl

import org.xmlpull.v1.XmlPullParser

/**
 * The fields have no fixed meaning of their own, because the branch chosen by kind decides each
 * one's type. Callers must pass values that match that branch. Any kind outside 0..23 falls to the
 * voice-type branch.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda3(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Takes the context first and moves it into the third slot, so the branch that runs stays the
     * same whichever argument order the caller uses.
     */
    constructor(context: Context?, target: Any?, payload: Any?, kind: Int) : this(target, payload, context, kind)

    /**
     * Same reordering as above, with the context passed second.
     */
    constructor(target: Any?, context: Context?, payload: Any?, kind: Int) : this(target, payload, context, kind)

    /**
     * Values are cast only when the action runs, so a mismatched or null value for a non-null cast
     * throws ClassCastException or NullPointerException here, not at construction.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            Screens.initBillingClient(target as MainViewModel, payload as BaseViewModel, context as Context)
            Unit
        }
        1 -> {
            val viewModel = target as PlanViewModel2
            // Starts a state collector, a rate-dialog job and a step dispatcher in the view model
            // scope. They run concurrently, so launching them in this order does not fix the order
            // in which they finish. The step count is read from the state at click time.
            ActionsHelper.launchTask(viewModel.viewModelScope, StateCollector2(viewModel, null))
            ActionsHelper.launchJob(viewModel.viewModelScope, ShowRateDialogJob(viewModel, null))
            val length = ((context as MutableState<*>).value as Number).toInt()
            ActionsHelper.launchJob(viewModel.viewModelScope, StepDispatchCoroutine(length, viewModel, null))
            (payload as MutableState<Boolean>).value = false
            Unit
        }
        2 -> {
            // The event name is the prefix that RateUsDialogKt chooses from the two ints, followed
            // by "5star".
            val string = RateUsDialogKt.eventPrefix(
                ((payload as MutableState<*>).value as Number).toInt(), (target as IntState).intValue
            ).plus("5star")
            val context = context as Context?
            if (context != null) {
                // Logging is wrapped so that a failure only prints a stack trace and never stops
                // the action. With a null context no event is sent.
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    androidx.work.A_2.j0(context, string, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        // Closes the caller's UI through its boolean callback before loading the chosen chapter.
        3 -> {
            (context as (Boolean) -> Unit).invoke(false)
            (target as BibleViewModel).loadChapter(payload as ChapterShowBean)
            Unit
        }
        4 -> {
            val verseItem = (payload as MutableState<*>).value as VerseItem
            val viewModel = target as BibleViewModel
            // The mark-click handling for the current verse item is launched first, with the item
            // read at click time.
            ActionsHelper.launchJob(viewModel.viewModelScope, VerseMarkClickAction(viewModel, verseItem, null))
            val bookId = ((context as MutableState<*>).value as Number).toInt()
            // Any running verseJob is cancelled before a new one is stored. This keeps at most one
            // reset job per view model and stops a stale reset from finishing after the new one.
            val job = viewModel.verseJob
            if (job != null) {
                job.cancel(null)
            }
            viewModel.verseJob = ActionsHelper.launchJob(
                viewModel.viewModelScope,
                ResetListener2(viewModel, -1, bookId, null),
            )
            // Selection mode ends at once, without waiting for the launched jobs.
            viewModel.setSelecting(false)
            Unit
        }
        5 -> {
            // The range is read from the state now, so later changes to the state do not affect
            // this launch. ValueSupplierAction with kind 1 wraps onStartReading and is passed to
            // DecrementAndNotifyContinuation.
            val range = ((payload as MutableState<*>).value as Number).toInt()
            val viewModel = target as PlanViewModel
            val onStartReading = context as () -> Unit
            val action = ValueSupplierAction(viewModel, onStartReading, 1)
            ActionsHelper.launchTask(
                viewModel.viewModelScope,
                DecrementAndNotifyContinuation(range, viewModel, action, null),
            )
            Unit
        }
        6 -> {
            val viewModel = target as PlanViewModel
            // Hides the finish dialog and then logs which kind of finish happened. With an
            // IntState of 30 and a supplier returning 30 the event is whole_plan_finished. With 12
            // against 30 it is today_plan_finished.
            viewModel.finishDialogVisible.value = false
            val state = payload as IntState
            val isWholePlanFinished = state.intValue == ((context as () -> Any?).invoke() as Number).toInt()
            EventLogger.log(
                60,
                if (isWholePlanFinished) "whole_plan_finished" else "today_plan_finished",
                null,
            )
            Unit
        }
        7 -> {
            // The plan type comes from the supplier at click time. After ItemEvent is launched for
            // it, the caller's callback gets false.
            val planType = (payload as () -> Any?).invoke() as String
            val viewModel = target as PlanViewModel
            ActionsHelper.launchTask(viewModel.viewModelScope, ItemEvent(viewModel, planType, null))
            (context as (Boolean) -> Unit).invoke(false)
            Unit
        }
        // Runs the caller's action first, then logs the update-button click if a context is
        // present, then resets the quiz in the view model scope.
        8 -> {
            (target as () -> Any?).invoke()
            val context = context as Context?
            if (context != null) {
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    androidx.work.A_2.j0(context, "popup_update_bt_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val viewModel = payload as QuizViewModel2
            ActionsHelper.launchTask(viewModel.viewModelScope, ResetQuizCoroutine(viewModel, null))
            Unit
        }
        9 -> {
            // The enabled flag is read at the moment of the click and passed to
            // Screens.continueQuiz together with the view model and the activity.
            val enabled = (context as MutableState<*>).value as Boolean
            Screens.continueQuiz(
                target as QuizViewModel2,
                payload as Activity,
                enabled,
            )
            Unit
        }
        10 -> {
            // A general event logger: target holds the event name and payload the item_id value,
            // so one kind serves any event.
            val valueA = payload as String
            val valueB = target as String
            val context = context as Context?
            if (context != null) {
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", valueA)
                    androidx.work.A_2.j0(context, valueB, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        11 -> {
            // The ad config is loaded once and cached in Screens. After that, the branch takes one
            // of two paths based on its enabled flag.
            if (Screens.adConfig == null) {
                Screens.adConfig = Screens.loadAdConfig(target as Application)
            }
            // With the config enabled, the current provider shows the ad named by payload. If no
            // provider is set, nothing is shown.
            if (Screens.adConfig!!.enabled) {
                val provider = AdProvider.current
                if (provider != null) {
                    provider.show(payload as String, false, ActionCallback(24))
                }
            } else {
                // Otherwise ads are preloaded, and an interstitial is shown on the activity unless
                // Premium is active.
                AdLoader.preload()
                val interstitials = androidx.work.A_2.T()
                val activity = context as Activity
                if (!Premium.instance.isActive()) {
                    interstitials.show(activity)
                }
            }
            Unit
        }
        // Kinds 12 to 14 return the called function's result instead of Unit.
        12 -> Kl.a(target as XmlPullParser, payload as Kl, context as kotlin.jvm.internal.t_2)
        13 -> Kl.a(target as XmlPullParser, payload as Kl, context as ArrayList<Any?>)
        14 -> com.inmobi.media.e_2.a(target as () -> Any?, payload as com.inmobi.media.M0_2, context as Hg)
        15 -> {
            // Whitespace-only input does nothing. Real input clears the guide field first and then
            // passes the trimmed text on, so "  hi " sends "hi".
            val trimmed = ((context as MutableState<*>).value as String).trim()
            if (!trimmed.isBlank()) {
                (target as GuideViewModel).setInput("")
                (payload as (String) -> Unit).invoke(trimmed)
            }
            Unit
        }
        16 -> {
            val viewModel = target as BibleViewModel
            // Shows both the audio bar and the audio panel, and reports (true, true) to the
            // callback before any logging.
            viewModel.audioBarVisible.value = true
            viewModel.audioPanelVisible.value = true
            (payload as BooleanPairCallback).invoke(true, true)
            val context = context as Context?
            if (context != null) {
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    androidx.work.A_2.j0(context, "ttsvoice_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A null context skips this logging as well, as it does above.
            if (context != null) {
                // This is a separate try block, so a failure in the first logging call does not
                // stop this one.
                try {
                    CommonUi.logEvent(context, "bible_audio_bt_click")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        // Runs the caller's action and then opens the timer. A context that is not an Activity is
        // passed as null.
        17 -> {
            (target as () -> Any?).invoke()
            val context = context as Context?
            CommonUi.openTimer(if (context is Activity) context else null, payload as TimerController)
            Unit
        }
        18 -> {
            val agentSuggestionContainer: State<*> = context as MutableState<*>
            // Blank text does nothing. Otherwise the trimmed text goes to the callback, and only
            // after that does the follow-up action run.
            if (!(agentSuggestionContainer.value as TextFieldValue).text.isBlank()) {
                val query = (agentSuggestionContainer.value as TextFieldValue).text.trim()
                (target as (String) -> Unit).invoke(query)
                (payload as () -> Any?).invoke()
            }
            Unit
        }
        19 -> {
            val record = payload as SearchVerseRecordBean
            val viewModel = target as BibleViewModel
            // The record's keyword both starts a search in the view model and is echoed to the
            // input callback, so the field shows the searched word.
            val word = record.keyword
            ActionsHelper.launchTask(viewModel.viewModelScope, SearchCoroutine(word, null, viewModel))
            (context as SearchInputCallback).invoke(word)
            Unit
        }
        20 -> {
            val verse = payload as VerseRange
            // Adds one to both chapter and verse before building the location, so a stored chapter
            // 0 and verse 4 become 1 and 5.
            val chapter = verse.chapter + 1
            val verseNumber = verse.verse + 1
            val bookName = verse.bookName
            val bookCode = verse.bookCode
            // The verse is opened on the main view model before the back stack navigates up.
            val location = VerseLocation(chapter, verseNumber, 97, bookCode, bookName)
            (target as MainViewModel).openVerse(location)
            (context as BackStack).navigateUp()
            Unit
        }
        21 -> {
            val context = context as Context?
            val counterState = payload as MutableState<Int>
            // Increments the counter, so 3 becomes 4, and marks the download settings as changed.
            // It then shows a short toast, and a toast failure only prints a stack trace.
            counterState.value = (counterState.value as Number).toInt() + 1
            (target as DownloadViewModel).setChanged(true)
            try {
                Toast.makeText(context, 2131951801, 0).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        // Applies the chosen font size and then dismisses. Kind 23 and the fallback follow the
        // same apply-then-close order for speed and voice.
        22 -> {
            (target as (FontSize) -> Unit).invoke(payload as FontSize)
            (context as DismissAction).invoke()
            Unit
        }
        23 -> {
            (target as (SpeedOption) -> Unit).invoke(payload as SpeedOption)
            (context as DismissAction).invoke()
            Unit
        }
        else -> {
            (target as (VoiceType) -> Unit).invoke(payload as VoiceType)
            (context as () -> Any?).invoke()
            Unit
        }
    }
}
