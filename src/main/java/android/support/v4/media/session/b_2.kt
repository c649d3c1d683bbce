package android.support.v4.media.session

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.sp
import app.analytics.AppGlobals
import app.analytics.OneShotFlag
import app.logging.Logger
import logging.LoggerConfig

/**
 * The app's own static helpers that the shrinker merged under this name (no library class has
 * these members). Only the members that callers in the build use are written here.
 */
object b_2 {
    /**
     * No body in the first commit: only its restart lambda (ComposeStateLambda kind 0) names it, with the content
     * it wraps, and nothing calls it. Written as drawing that content (a guess), so the restart lambda compiles.
     */
    @JvmStatic
    fun w(content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    /**
     * Sets up the app's core at process start: the application context that the core store
     * (AppGlobals, alpha_core_store) reads, and the logger settings that Logger writes under.
     * The flag admits one setup: when it was already taken, the first setup stays in place.
     */
    @JvmStatic
    fun N(context: Context, config: LoggerConfig, flag: OneShotFlag) {
        if (!flag.tryAcquire()) {
            return
        }
        AppGlobals.appContext = context.applicationContext ?: context
        Logger.config = config
    }

    /**
     * Stand-in: the Application calls this init step right after N, but no code in the tree
     * shows what it set up, so it does nothing.
     */
    @JvmStatic
    fun O(context: Context) {
    }

    /**
     * Stand-in: app.ui.SwitchFunction0 kind 8 calls this with the quiz view model, but nothing in
     * the tree builds that kind or shows what it started, so it does nothing.
     */
    @JvmStatic
    fun j0(viewModel: app.quiz.QuizViewModel) {
    }

    /**
     * The background resource of a plan type (loadAllPlans puts it in
     * PlanHistoryShowBean.backgroundResId): the plan cover AppHelpers.getPlanIconRes gives the
     * plan list, -1 for no background.
     */
    @JvmStatic
    fun a0(type: String?): Int {
        return app.ui6.AppHelpers.getPlanIconRes(type ?: "")
    }

    /** Whether a referrer was read: StartupTask kind 19 reports the Meta referrer and sets bu_flag 3 only then. */
    @JvmStatic
    fun S(text: String): Boolean = text.isNotEmpty()

    /** The first-run screens' native ad (app.ads.AppOpenConfig), as the splash screen and the language screen's ad host get it. */
    @JvmStatic
    fun Q(): app.ads.AppOpenConfig = app.ads.AppOpenConfig.instance

    /**
     * The mood screen (route mood/{moodSelectedType}; NavDestinationHandler passes a null view model and the
     * type, ActionDispatcher3 kind 0 a view model): app.ui5.MoodPageContent, with the process-wide DailyViewModel
     * (the map reads the view model as DailyViewModel; the parameter keeps the type its callers pass).
     */
    @JvmStatic
    fun t(viewModel: app.startup.MainViewModel?, moodSelectedType: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.ui5.MoodPageContent(moodSelectedType) }
        bible.show(composer, content)
    }

    /** The quiz level's result screen (route quizAnswerResult/{result}; restart lambda app.quiz.FlagAction's default kind): app.quiz.QuizResultPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(changed: Int, composer: androidx.compose.runtime.Composer, result: Boolean) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.quiz.QuizResultPage(result) }
        bible.show(composer, content)
    }

    /** Route whole_plan_finished (a whole plan done): app.plan.PlanFinishedPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanFinishedPage(true) }
        bible.show(composer, content)
    }

    /**
     * No body in the first commit: only its restart lambda (app.quiz.ComposeActionLambda kind 0, whose other kinds
     * restart the reader's LoadingDots and ad placeholders) names it, with one int, and nothing calls it. Written as
     * the smallest thing that shows that value (a guess), so the restart lambda compiles.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(value: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text(value.toString()) }
        bible.show(composer, content)
    }

    /**
     * No body in the first commit: only its restart lambda (app.quiz.ComposeFlagsLambda kind 0) names it, with two
     * ints, and nothing calls it. Written as the smallest thing that shows them (a guess).
     */
    @JvmStatic
    fun p(first: Int, second: Int, composer: androidx.compose.runtime.Composer, changed: Int) = showInts(first, second, composer)

    /** As p, for ComposeFlagsLambda's other kind (its body is missing too). */
    @JvmStatic
    fun q(first: Int, second: Int, composer: androidx.compose.runtime.Composer, changed: Int) = showInts(first, second, composer)

    @Suppress("UNCHECKED_CAST")
    private fun showInts(first: Int, second: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("$first / $second") }
        bible.show(composer, content)
    }

    /**
     * No body in the first commit: only its restart lambda (app.ui.RetryDispatcher kind 0) names it, with an
     * index, a day of the mood week (MoodRecordShowBean), a second int, a modifier and a callback; nothing calls it.
     * Written as the day cell MoodPage's week row draws (weekday, day, mood), and the guess that a tap hands the
     * index to the callback and that the second int is the selected index.
     */
    @JvmStatic
    fun k(index: Int, day: app.bible.bean.MoodRecordShowBean, selected: Int, modifier: androidx.compose.ui.Modifier, onClick: (Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) {
            val colors = app.theme.LocalAppColors.current
            androidx.compose.foundation.layout.Column(modifier.clickable { onClick(index) }, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.material3.Text(day.dayOfWeek ?: "", color = colors.textColor, fontSize = 12.sp)
                androidx.compose.material3.Text(day.dayOfMonth, color = if (index == selected || day.isToday) colors.primary else colors.textColor, fontSize = 14.sp)
                androidx.compose.material3.Text(day.moodRecordBean?.moodType ?: "", color = colors.textColor, fontSize = 10.sp)
            }
        }

    /** ComposableDispatcher's default kind (no body in the first commit; nothing else draws it): a check box showing [checked] (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(modifier: androidx.compose.ui.Modifier, checked: Boolean) =
        androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = null, modifier = modifier)

    /** plan.FloatSizeLambda's other kind (no body in the first commit): app.plan.stateProgress (a guess from its state and float). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(state: androidx.compose.runtime.MutableState<*>, value: Float) = app.plan.stateProgress(state, value)

    /** plan.IntPairCaller kind 6 (no body in the first commit): app.plan.pairButtons (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun j(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second)

    /**
     * The gap app/plan/ContentSizeLambda's variant 0 restarts (a size as a float, whether it spans the width; the changed
     * flags and the default mask). The first commit has no body for it: a spacer of that height, full width when asked
     * (a guess from its arguments; nothing builds that variant).
     */
    @JvmStatic
    fun m(size: Float, changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, expandWidth: Boolean) = bible.show(composer) {
        val gap = androidx.compose.ui.Modifier.height(androidx.compose.ui.unit.Dp(size))
        androidx.compose.foundation.layout.Spacer(if (expandWidth) gap.fillMaxWidth() else gap)
    }

    /**
     * The content app/quiz/FlagDispatchFunction kind 2 restarts, with its flag. Nothing builds that kind and no piece
     * shows what it draws, so it draws nothing (a guess).
     */
    @JvmStatic
    fun i(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) {
    }
}
