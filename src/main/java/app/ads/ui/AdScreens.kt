package app.ads.ui

import androidx.compose.foundation.clickable
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The shrinker's holder of many top-level functions. Only the members that compiling callers use are written here;
 * library members hand on to the real API.
 */
object AdScreens {
    /** Compose's packFloats: two floats packed into one Long, as an Offset holds them. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)

    /**
     * The app's hidden-string call. The hidden strings are not recovered: they were blanked in the first commit, so
     * every call passes empty strings and the first argument comes back unchanged.
     */
    @JvmStatic
    fun decodeText(text: String, key: String): String = text

    /**
     * Joins the two parts of a channel name. Its parts are hidden strings, blanked in the first commit like
     * decodeText's (not recovered).
     */
    @JvmStatic
    fun joinKeys(first: String, second: String): String = first + second

    /**
     * A step named apart from its analytics event ("pray_amen_bt_click" beside "pray_amen_click"), reported to the
     * app's two other event sinks as ContextCallback.reportEvent/recordEvent do.
     */
    @JvmStatic
    fun logCoreEvent(context: android.content.Context, event: String) {
        app.ads.ContextCallback.reportEvent(context, event)
        app.ads.ContextCallback.recordEvent(context, event)
    }

    /** A page shown: the analytics event named page, with an empty item_id (as "homepage_plan_show" is logged). */
    @JvmStatic
    fun trackPageShow(context: android.content.Context, page: String) {
        androidx.work.A_2.k0(context, page, "")
    }

    /**
     * Full screen, as the screens ask for it on every resume and after one of their dialogs closes (a dialog
     * brings the bars back): the system bars are hidden through the screen's system UI controller and come
     * back for a moment on a swipe from the edge. The activity is the caller's host (null when its context is
     * none); the controller already holds its window.
     */
    @JvmStatic
    fun enterFullScreen(activity: Activity?, controller: SystemUiController) {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.isSystemBarsVisible = false
    }

    /**
     * A view inflated from the layout [layoutId] and shown in Compose (fills [modifier] when one is given);
     * [onViewCreated] gets the view once, when it is made (ReaderComposables.PromptDialog binds its banner
     * slot there).
     */
    @androidx.compose.runtime.Composable
    fun LayoutView(modifier: androidx.compose.ui.Modifier?, layoutId: Int, onViewCreated: (android.view.View) -> Unit) {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context ->
                android.view.LayoutInflater.from(context).inflate(layoutId, null).also(onViewCreated)
            },
            modifier = modifier ?: androidx.compose.ui.Modifier
        )
    }

    /** Whether the ad consent step runs before the reader's full-screen ad (ReaderComposables.ShowAccessGate). No ad SDK is in this build, so it never does. */
    @JvmStatic
    fun isTraceEnabled(): Boolean = false

    /** Placeholder: the row ActionDispatcher3 kind 9 draws with two callbacks. No such row is in the tree; it draws nothing. */
    fun CallbackRow(first: (Any?) -> Unit, second: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { }
        bible.show(composer, content)
    }

    /** An analytics event without parameters (QuizClickAction3: "home_quiz_click", "quiz_start_bt_click"). */
    @JvmStatic
    fun logEvent(context: android.content.Context, eventName: String) = androidx.work.A_2.j0(context, eventName, null)

    /** The screen of route allQuizCompleted (every quiz level done): app.quiz.QuizCompletePage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showQuizCompleteScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.quiz.QuizCompletePage() }
        bible.show(composer, content)
    }

    /** A plan day's page (route plan_day_detail_screen/{plan_type}/{plan_day}/{plan_title}): app.plan.PlanDayPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PlanChooser(planDay: Int, changed: Int, composer: androidx.compose.runtime.Composer, planType: String, planTitle: String) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanDayPage(planType, planDay, planTitle) }
        bible.show(composer, content)
    }

    /** Compose's Offset(x, y) as ProgressRingDrawer builds its arcs' corner. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)

    /** The Mine tab's stats as StateHolderLambda kind 1 restarts it: ViewUtilsBase.MineScreen, the same call. */
    @JvmStatic
    fun MineScreen(changed: Int, viewModel: app.calendar.MainViewModel, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        app.ui.util.ViewUtilsBase.MineScreen(changed, viewModel, composer, modifier)

    /**
     * AdScreens.ColorSwatch(modifier, colour, selected): only its restart lambda (TimedRenderer) is in the first commit.
     * A disc of the colour (a Color's raw Long, as the decompiled code holds colours), ringed while selected.
     */
    @JvmStatic
    fun ColorSwatch(modifier: androidx.compose.ui.Modifier, color: Long, selected: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) {
            val shape = androidx.compose.foundation.shape.CircleShape
            androidx.compose.foundation.layout.Box(
                modifier.size(28.dp).background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
                    .border(if (selected) 2.dp else 0.dp, if (selected) app.theme.appColors().primary else androidx.compose.ui.graphics.Color.Transparent, shape)
            )
        }

    /** AdScreens.ProgressRing(progress, modifier): only its restart lambda (ThemeRenderer kind 0) is in the first commit. A ring filled to [progress]. */
    @JvmStatic
    fun ProgressRing(progress: Float, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) { androidx.compose.material3.CircularProgressIndicator(progress = { progress }, modifier = modifier) }

    /** FlagDispatcher's default kind (no body in the first commit; nothing draws it): a switch showing [enabled] that runs [action]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleIconRow(changed: Int, composer: androidx.compose.runtime.Composer, action: () -> Unit, enabled: Boolean) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Switch(checked = enabled, onCheckedChange = { action() })
        }
        bible.show(composer, content)
    }

    /** ComposeWrapper's default kind (no body in the first commit): hands [block] the screen width in dp each time it changes (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun onScreenChangeBox(block: (Int) -> Unit) {
        val width = androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp
        androidx.compose.runtime.LaunchedEffect(width) { block(width) }
    }

    /** ItemOptionDispatcher kind 1 (no body in the first commit; nothing draws it): the state's value as text. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StatusLabel(state: androidx.compose.runtime.MutableState<*>) = androidx.compose.material3.Text(state.value.toString())

    /** ComposeSwitchLambda kind 5 (CalendarDayItem's number under a day): ui.DayBadge, which draws that number. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShowNumberLabel(modifier: androidx.compose.ui.Modifier, value: Int) = ui.DayBadge(modifier, value)

    /** ComposeSwitchLambda's default kind: ui.DayBadge. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DayBadge(modifier: androidx.compose.ui.Modifier, value: Int) = ui.DayBadge(modifier, value)

    /** ComposableDispatcher kind 0 (no body in the first commit; nothing else draws it): a switch showing [on] (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ToggleIndicator(modifier: androidx.compose.ui.Modifier, on: Boolean) =
        androidx.compose.material3.Switch(checked = on, onCheckedChange = null, modifier = modifier)

    /**
     * LottieStopLambda kind 2 (and the plan's StateUpdateAction 14), after the animation is cancelled: the view's
     * LottieDrawable lets its composition and image bitmaps go, the step DisposeLottieCallback takes between the
     * same cancel and the same clearing of the state. [mask] is the compiled default mask the callers pass (unused).
     */
    @JvmStatic
    fun recycleLottieBitmaps(view: com.airbnb.lottie.LottieAnimationView?, mask: Int) {
        (view?.drawable as? com.airbnb.lottie.LottieDrawable)?.clearComposition()
    }

    /** ParamLambda kind 1 (no body in the first commit): a dialog whose OK runs [first] and whose Cancel or dismissal runs [second] (a guess from the call's parameters). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun adDialog(first: () -> Unit, second: () -> Unit) = androidx.compose.material3.AlertDialog(
        onDismissRequest = second,
        confirmButton = { app.ui6.ActionPair(androidx.compose.ui.Modifier, first, second) }
    )

    /** ParamLambda kind 2 (no body in the first commit): its two actions as buttons, app.ui6.ActionPair (a guess from the call's parameters). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun adPrompt(first: () -> Unit, second: () -> Unit) = app.ui6.ActionPair(androidx.compose.ui.Modifier, first, second)

    /**
     * FloatRenderer restarts it (no body in the first commit): a guess from the call's parameters, drawn plainly from
     * them: the two ints as "first / second", [progress] as a bar in [color] (the raw Color Long), and [value] on a
     * slider, enabled by [enabled], whose moves go to [onValueChange].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StepProgress(
        modifier: androidx.compose.ui.Modifier, step: Int, steps: Int, progress: Float, value: Float, enabled: Boolean,
        color: Long, onValueChange: (Float) -> Unit
    ) = androidx.compose.foundation.layout.Column(modifier) {
        androidx.compose.material3.Text("$step / $steps")
        androidx.compose.material3.LinearProgressIndicator(progress = { progress }, color = androidx.compose.ui.graphics.Color(color.toULong()))
        androidx.compose.material3.Slider(value = value, onValueChange = onValueChange, enabled = enabled)
    }

    /*
     * The reading strip's day cell pieces (app.calendar.CalendarDayItem; no body in the first commit), each a guess
     * from its call's parameters: a round tint behind the day, the day of the month of [timeMillis] (bold in the
     * accent colour when [selected]), a gap of [height], and a dot marking the selected page.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DayBackground(modifier: androidx.compose.ui.Modifier) = androidx.compose.foundation.layout.Box(
        modifier.size(32.dp).background(app.theme.appColors().primary.copy(alpha = 0.1f), androidx.compose.foundation.shape.CircleShape)
    )

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawDayNumber(modifier: androidx.compose.ui.Modifier, timeMillis: Long, selected: Boolean) = androidx.compose.material3.Text(
        java.util.Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(java.util.Calendar.DAY_OF_MONTH).toString(),
        modifier,
        color = if (selected) app.theme.appColors().primary else androidx.compose.ui.graphics.Color.Unspecified,
        fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null
    )

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DaySpacer(height: androidx.compose.ui.unit.Dp, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.foundation.layout.Spacer(modifier.size(0.dp, height))

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StatusLabel(modifier: androidx.compose.ui.Modifier, selected: Boolean) = androidx.compose.foundation.layout.Box(
        modifier.size(6.dp).background(
            if (selected) app.theme.appColors().primary else androidx.compose.ui.graphics.Color.Transparent,
            androidx.compose.foundation.shape.CircleShape
        )
    )

    /** plan.ComposeDispatchLambda kind 1 (no body in the first commit): the ad slot [height] dp high, app.plan.floatGap (a guess from its one float). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun AdScreen(height: Float) = app.plan.floatGap(height)

    /** plan.IntPairCaller kind 0 (no body in the first commit): previous / next buttons, app.plan.pairButtons (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PagePicker(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second, holy.bible.kjv.verse.audio.R.string.plan_day_previous, holy.bible.kjv.verse.audio.R.string.plan_day_next)

    /** plan.IntPairCaller kinds 1/2 (no body in the first commit): app.plan.pairEffect (a guess from the names). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ProvideViewModelEffect(first: () -> Unit, second: () -> Unit) = app.plan.pairEffect(first, second)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ObserveViewModelEffect(first: () -> Unit, second: () -> Unit) = app.plan.pairEffect(first, second)

    /** plan.ActionDispatcher kinds 1-3 (no body in the first commit): app.plan.tripleButtons (a guess from the three callbacks). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PagerScaffold(first: () -> Unit, second: () -> Unit, third: () -> Unit) = app.plan.tripleButtons(first, second, third)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showFormScreen(first: () -> Unit, second: () -> Unit, third: () -> Unit) = app.plan.tripleButtons(first, second, third)

    /**
     * The row app/plan/PlayerActionLambda's variant 0 restarts (label, action, enabled). The first commit has no body for
     * it: the label, tapping it running the action while enabled (a guess from its arguments; nothing builds that
     * variant).
     */
    @JvmStatic
    fun drawFavoriteRow(changed: Int, composer: androidx.compose.runtime.Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        bible.show(composer) {
            androidx.compose.material3.Text(
                label, androidx.compose.ui.Modifier.clickable(enabled = enabled) { onClick.invoke() }
            )
        }
}
