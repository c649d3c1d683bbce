package app.calendar

import android.app.Activity
import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.audio.AppUiHelpers
import app.core.CalendarUtils
import app.navigation.Navigator
import app.startup.MainViewModel
import app.theme.ThemeColors
import app.ui7.navigateToRoute

/*
 * The names PaywallSheetContent (kind 0, the account and settings page; kind 1, the paywall sheet) calls in its own
 * package or on real types, each under the name it calls, handing on to the piece that does the work.
 */

/** The settings page's controller: the calendar's view model (it holds the user and the sync settings the card reads). */
typealias SettingsController = CalendarViewModel

/** A state's value as the decompiled code reads it (getValue()). */
internal fun State<*>.getValue(): Any? = value

/** enter.a(other): the two enter transitions played together (EnterTransition.plus). */
internal fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** A string resource with an explicit composer (AppUiHelpers.string). */
internal fun AppUiHelpers.stringResource(id: Int, composer: Composer): String = string(id, composer)

/** Sp units as the raw TextUnit the text facade takes. */
internal fun CalendarUtils.sp(value: Int): Long = Ja.d_2.O(value)

/* The palette's roles at the positions the app colour set maps (app/theme/LocalAppColors.kt, toAppColors). */
internal val ThemeColors.surface: Long get() = colors[5]
internal val ThemeColors.heading: Long get() = colors[6]
internal val ThemeColors.textPrimary: Long get() = colors[6]
internal val ThemeColors.textSecondary: Long get() = colors[7]
internal val ThemeColors.caption: Long get() = colors[7]

/**
 * ContextStateAction(context, state, kind) = PlanActionRunner(kind, state, context): the merged () -> Unit lambdas
 * over a context and one state (kinds 6 and 7 select the monthly and yearly plan, logged guide_plan_select).
 */
internal fun ContextStateAction(context: Context, state: MutableState<Any?>, kind: Int): () -> Unit =
    PlanActionRunner(kind, state, context)

/**
 * The signed-in account card's action (ViewModelContextAction(main view model, controller, context, 0)): a new
 * sync, SyncActionCallback kind 0, as the Mine tab's card runs it.
 */
internal fun ViewModelContextAction(viewModel: MainViewModel, controller: SettingsController, context: Context, kind: Int): () -> Unit =
    { SyncActionCallback(controller, viewModel, context as Activity).invoke(true) }

/**
 * NoArgAction(kind), the options' second row: app/calendar/DefaultValueProvider.java, the merged () -> Any lambdas
 * that take only a kind (that file is still out); its kind 2 opens the language setting.
 */
internal fun NoArgAction(kind: Int): () -> Unit = { navigateToRoute(62, "languageSetting", null) }

/**
 * ViewModelAction(main view model, kind) = app/calendar/ViewModelActionLambda.java (still out): its kind 0 launches
 * UpdateCoroutine(viewModel, true), which no file of the first commit has, so this does nothing.
 */
internal fun ViewModelAction(viewModel: MainViewModel, kind: Int): () -> Unit = {}

/** The remove-ads action as the settings page builds it: ActivityAction(activity, kind); the navigator and the dark flag (t4.b_2.j) stay unread. */
internal fun ActivityAction(activity: Activity, navigator: Navigator, dark: Any?, kind: Int): ActivityAction =
    ActivityAction(activity, kind)

/**
 * The settings page's form, the content of its hand-built ConstraintLayout (kind 0's SettingsFormContent(scope,
 * onHelpersChanged, context, navigator, state, state, 0)). The first commit has no body for it and no piece shows
 * what it holds, so it lays out nothing.
 */
internal class SettingsFormContent(
    private val scope: Z0.o_2,
    private val onHelpersChanged: Function0<Any?>,
    private val context: Context,
    private val navigator: Navigator,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
