/*
 * Packs thirteen numbered callbacks and a default into one function class. The kind picked at
 * construction decides which branch invoke runs and how the four untyped slots are cast, so each
 * caller must fill the slots with exactly the types its branch expects or a cast throws. Branches
 * cover the Google sign-in chain, lifecycle reactions, search submission, share selection, capture
 * view creation and lazy list content. Kind 1 creates a kind 0 handler as the sign-in callback and
 * passes it the same context, view models and a loading-state updater, so those two always run in
 * that order.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ui5.AdsHelper
import app.ui5.handleQuizAction
import app.bible.support.AuthHelper
import app.ui8.ThemeSingletons
import app.ui8.BibleViewModel
import app.bible.ChapterSearch
import app.ui8.InsertHistoryTask
import app.ui8.ItemCheckedUpdate
import app.bible.bean.ChapterShowBean
import app.theme.ComposeLambda
import app.effect.ObserverDisposableResult
import app.ui8.PageKeys
import app.downloads.FontSize
import app.startup.MainViewModel
import app.main.ShowMessageTask
import app.ui.SetStateAction as OptionState
import app.plan.PlanViewModel
import app.quiz.QuizViewModel2
import app.ui6.AppScreensKt
import app.tasks.TaskLauncher
import app.analytics2.OneShotPreDrawListener as CapturePreDrawListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.util.concurrent.TimeUnit

/**
 * The slot names stay the same across kinds but their contents do not: kind 3 reads a
 * BibleViewModel from context, while kind 7 reads a bounds state from it.
 */
class ActionHandler(
    private val context: Any?,
    private val state: Any?,
    private val holder: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Takes any kind; it differs from the primary constructor only in argument order, with holder
     * coming before context.
     */
    constructor(kind: Int, holder: MutableState<*>, context: Context, state: Any?, extra: Any?) :
        this(context, state, holder, extra, kind)

    /**
     * Fixes kind 2, the resume handler; state carries a pending setting kind, where -1 means
     * nothing is pending.
     */
    constructor(holder: CalendarViewModel, context: Context, state: MutableIntState, extra: MutableState<*>) :
        this(context, state, holder, extra, 2)

    /**
     * Fixes kind 4, the visit timer; extra supplies the content type name when the stop event
     * arrives.
     */
    constructor(state: MutableState<*>, holder: MutableState<*>, context: Context, extra: () -> Any?) :
        this(context, state, holder, extra, 4)

    /**
     * Every branch returns Unit except kind 7, which returns the built FrameLayout, and kind 8,
     * which returns an ObserverDisposableResult.
     */
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val calendarViewModel = this.holder as CalendarViewModel
            val onDone = this.extra as StateUpdateLambda
            val signedIn = p1 as Boolean
            val mainViewModel = this.state as MainViewModel
            val ctx = this.context as Context
            // Success needs both a true result and a current user; a false result or a null user
            // both fall back to the failure toast and launchCollect.
            if (signedIn) {
                // Exceptions on this path are printed and swallowed, and any steps before the
                // throwing call have already run.
                try {
                    val user = AuthHelper.getCurrentUser(ctx)
                    if (user != null) {
                        TaskLauncher.launch(calendarViewModel.viewModelScope, FetchPlan(calendarViewModel, user, null))
                        showDownloadError(mainViewModel, calendarViewModel, ctx)
                        // Hands false to the StateUpdateLambda that kind 1 built around its
                        // loading state.
                        onDone.invoke(false)
                        AppScreensKt.showPolicyToast(ctx, true)
                    } else {
                        AppScreensKt.showPolicyToast(ctx, false)
                        AppScreensKt.launchCollect(mainViewModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                AppScreensKt.showPolicyToast(ctx, false)
                AppScreensKt.launchCollect(mainViewModel)
            }
            Unit
        }
        1 -> {
            val calendarViewModel = this.holder as CalendarViewModel
            val account = p1 as GoogleSignInAccount?
            val loadingState = this.extra as MutableState<*>
            // Wraps the loading state so the kind 0 callback below can update it after sign-in.
            val onDone = StateUpdateLambda(loadingState, 6)
            val mainViewModel = this.state as MainViewModel
            val ctx = this.context as Context
            try {
                if (account != null) {
                    // The message task has its own try, so a failure to launch it does not stop
                    // the sign-in call.
                    try {
                        TaskLauncher.launch(
                            mainViewModel.viewModelScope,
                            ShowMessageTask(mainViewModel, true, 2131951941, null)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Primary constructor order puts mainViewModel in state and calendarViewModel
                    // in holder, which is where kind 0 reads them; the callback receives the
                    // Boolean sign-in result.
                    AuthHelper.firebaseAuthWithGoogle(account, ActionHandler(ctx, mainViewModel, calendarViewModel, onDone, 0))
                } else {
                    // A null account takes the same failure path as a failed sign-in in kind 0.
                    AppScreensKt.showPolicyToast(ctx, false)
                    AppScreensKt.launchCollect(mainViewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        2 -> {
            val event = p1 as Lifecycle.Event
            if (event == Lifecycle.Event.ON_RESUME) {
                val vm = this.holder as CalendarViewModel
                TaskLauncher.launch(vm.viewModelScope) { stateEmitCoroutine(vm) }
                // The permission check runs on each resume, so it reflects whatever is granted at
                // that moment.
                val alarms = AppScreensKt.hasAllAlarmPermissions(this.context as Context)
                val pendingKind = this.state as MutableIntState
                // The value is copied into kindValue before being reset to -1, so the launched
                // task still sees the pending kind. The reset also keeps a later resume from
                // saving it twice, and the extra flag is then cleared.
                if (pendingKind.intValue != -1) {
                    val kindValue = pendingKind.intValue
                    TaskLauncher.launch(vm.viewModelScope) { ToggleSettingSaver.run(vm, kindValue, alarms) }
                    pendingKind.intValue = -1
                }
                (this.extra as MutableState<Boolean>).value = false
            }
            Unit
        }
        3 -> {
            val checked = p1 as Boolean
            val update = this.context as BibleViewModel
            val item = this.state as ChapterShowBean
            TaskLauncher.launch(update.viewModelScope) { ItemCheckedUpdate(update, item)() }
            (this.holder as (Any?) -> Any?).invoke(checked)
            (this.extra as (Any?) -> Any?).invoke(false)
            Unit
        }
        4 -> {
            val event = p1 as Lifecycle.Event
            // Timing runs only while the state flag is true; other events are ignored.
            if ((this.state as MutableState<Boolean>).value) {
                val startState = this.holder as MutableState<Long>
                if (event == Lifecycle.Event.ON_START) {
                    startState.value = System.nanoTime()
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    val contentType = (this.extra as () -> String).invoke()
                    // Whole seconds, truncated: a start at 5_000_000_000 ns and a stop at
                    // 12_300_000_000 ns give 7_300_000_000 ns, which is sent as "7".
                    val duration = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - startState.value).toString()
                    // With a null context nothing is logged.
                    val c = this.context as Context?
                    if (c != null) {
                        try {
                            val bundle = Bundle()
                            bundle.putString("item_id", duration)
                            A_2.j0(c, contentType, bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            Unit
        }
        5 -> {
            val sharePackage = p1 as String
            (this.state as PlanViewModel).selectedPackage.value = sharePackage
            val imageState = this.holder as MutableState<*>
            val cb = this.extra as (Any?) -> Any?
            val ctx = this.context as Context
            // W3.f_2.q runs for every choice, including "more"; only the logging below is skipped
            // for "more".
            W3.f_2.q(sharePackage, ctx, imageState, cb)
            if (sharePackage != "more") {
                // Any package not listed maps to an empty name, and that empty name is still
                // passed to A_2.j0.
                val event = when (sharePackage) {
                    "com.facebook.katana" -> "sharepage_facebook_click"
                    "com.instagram.android" -> "sharepage_instgram_click"
                    "com.whatsapp" -> "sharepage_whatsapp_click"
                    "com.twitter.android" -> "sharepage_twitter_click"
                    "com.facebook.orca" -> "sharepage_messenger_click"
                    "save" -> "sharepage_save_click"
                    else -> ""
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    A_2.j0(ctx, event, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        6 -> {
            val event = p1 as Lifecycle.Event
            // Acts only on resume, and only while the extra flag is set.
            if (event == Lifecycle.Event.ON_RESUME && (this.extra as MutableState<Boolean>).value) {
                val value = (this.state as MutableState<String>).value
                AdsHelper.handleQuizAction(this.context as QuizViewModel2, value)
                // After the quiz action, the callback is invoked with an empty string.
                val refreshCallback = this.holder as (Any?) -> Any?
                refreshCallback.invoke("")
            }
            Unit
        }
        7 -> {
            val boundsState = this.context as MutableState<Rect?>
            val sizeState = this.state as MutableState<*>
            val cb = this.holder as (Any?) -> Any?
            val content = this.extra as ComposableLambda
            val ctx = p1 as Context
            // The container is returned even when setup throws; in that case it has no layout
            // params and no child.
            val container = FrameLayout(ctx)
            try {
                // The size comes from the rect edges, truncated: left 10.5 and right 110.9 give
                // 100.4, so the width is 100. A null bounds value throws here, and the exception
                // is caught below.
                val w = (boundsState.value!!.right - boundsState.value!!.left).toInt()
                val h = (boundsState.value!!.bottom - boundsState.value!!.top).toInt()
                container.layoutParams = ViewGroup.LayoutParams(w, h)
                val composeView = ComposeView(ctx)
                composeView.setContent(composableLambdaInstance(2132739845, true, ComposeLambda(content, 1)) as @Composable () -> Unit)
                // The pre-draw listener gets both views, both states and the callback, so it can
                // act once the view is laid out and about to draw.
                composeView.viewTreeObserver.addOnPreDrawListener(
                    CapturePreDrawListener(composeView, container, boundsState, sizeState, cb)
                )
                container.addView(
                    composeView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            container
        }
        8 -> {
            val mainViewModel = this.state as MainViewModel
            val q = this.holder as MutableState<*>
            // The observer built from mainViewModel and the holder state is added to the owner's
            // lifecycle right away.
            val observer = androidx.activity.h_2(2, mainViewModel, q)
            val owner = this.context as LifecycleOwner
            owner.lifecycle.addObserver(observer)
            val bibleViewModel = this.extra as BibleViewModel
            // Returns the owner and the observer together with the BibleViewModel in one result
            // object.
            ObserverDisposableResult(owner, observer, bibleViewModel, 1)
        }
        9 -> {
            val query = this.state as MutableState<TextFieldValue>
            // Trimming turns whitespace-only input into an empty query, and that query is still
            // searched.
            val input = query.value.text.trim().toString()
            val vm = this.context as BibleViewModel
            TaskLauncher.launch(vm.viewModelScope, ChapterSearch(input, null, vm))
            // The text is read again, so it matches the search input unless the state changed in
            // between.
            val searchContent = query.value.text.trim().toString()
            // The search and the history insert run as separate tasks in the same view model
            // scope.
            TaskLauncher.launchJob(vm.viewModelScope, InsertHistoryTask(searchContent, null, vm))
            (this.holder as SoftwareKeyboardController?)?.hide()
            (this.extra as FocusManager).clearFocus()
            Unit
        }
        10 -> {
            val scope = p1 as LazyListScope
            val list = this.context as List<*>
            // The renderer uses variant 2 here and variant 3 in kind 11; the item count passed
            // below is the list size.
            val size = list.size
            val onFirst = this.holder as (Any?, Any?) -> Any?
            val onSecond = this.extra as (Any?, Any?) -> Any?
            val onClick = this.state as (Any?) -> Any?
            val itemRenderer = LazyItemRenderer(list, onClick, onFirst, onSecond, 2)
            // The item count and the renderer go to E.h_2.A0, then E.h_2.z0 adds a single extra
            // entry using the theme lambda.
            E.h_2.A0(scope, size, null, composableLambdaInstance(2084244111, true, itemRenderer), 2)
            E.h_2.z0(scope, null, ThemeSingletons.themeLambda, 1)
            Unit
        }
        11 -> {
            val scope = p1 as LazyListScope
            val list = this.context as List<*>
            val size = list.size
            val onSelect = this.holder as (Any?) -> Any?
            val onAction = this.extra as (Any?, Any?) -> Any?
            val onClick = this.state as (Any?) -> Any?
            val itemRenderer = LazyItemRenderer(list, onClick, onSelect, onAction, 3)
            E.h_2.A0(scope, size, null, composableLambdaInstance(376234160, true, itemRenderer), 2)
            E.h_2.z0(scope, null, ThemeSingletons.colorLambda, 1)
            Unit
        }
        12 -> {
            val scope = p1 as LazyListScope
            // One row per FontSize constant, whatever list the caller holds.
            val length = FontSize.values().size
            val first = this.state as OptionState
            val second = this.holder as OptionState
            val selectedState = this.extra as MutableState<FontSize>
            val onSelect = this.context as (FontSize) -> Unit
            val itemRenderer = LazyItemRenderer(onSelect, first, second, selectedState)
            E.h_2.A0(scope, length, null, composableLambdaInstance(2147458904, true, itemRenderer), 2)
            E.h_2.z0(scope, null, PageKeys.keyF, 1)
            Unit
        }
        else -> {
            // Any kind not matched above, including negative ones, ends up here.
            val sharePackage = p1 as String
            (this.state as MutableState<String>).value = sharePackage
            // In the default branch, state receives the package name and the selected state is
            // wrapped in a StateUpdateLambda.
            val selectedState = this.extra as MutableState<*>
            val cb = StateUpdateLambda(selectedState, 22)
            W3.f_2.q(sharePackage, this.context as Context, this.holder as MutableState<*>, cb)
            Unit
        }
    }
}
