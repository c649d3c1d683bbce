package app.audio

import android.content.Context
import androidx.compose.ui.draw.clip
import android.content.Intent
import android.content.SharedPreferences
import app.ui6.AppHelpers
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import bible.show

/**
 * The quiz guides' one-time flags, kept in the app's settings (AppHelpers): a flag is false until
 * its guide has been shown, and the guide then sets it.
 */
object AppUiHelpers {
    /** IconStyles' font: the font resource at the given weight (Compose's Font(resId, weight)). */
    @JvmStatic
    fun createAdapter(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.Font =
        androidx.compose.ui.text.font.Font(resId, weight)

    @JvmStatic
    fun getBooleanPref(context: Context, key: String): Boolean =
        AppHelpers.getBooleanPref(context, key, false)

    @JvmStatic
    fun setBooleanPref(context: Context, key: String) {
        AppHelpers.setBooleanPref(context, key, true)
    }

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = AppHelpers.getPrefs(context)

    /** The stored string, or "" when none is stored. */
    @JvmStatic
    fun getStringPref(context: Context, key: String): String? =
        AppHelpers.getStringPref(context, key, "")

    @JvmStatic
    fun setStringPref(context: Context, key: String, value: String?) {
        AppHelpers.setStringPref(context, key, value)
    }

    @JvmStatic
    fun setIntPref(context: Context, value: Int, key: String) {
        AppHelpers.setIntPref(context, value, key)
    }

    /**
     * Opens the permission flow (OpenPermissionActivity) with its "from" extra: for "from_open_notification_permission"
     * the notification guide, then this app's notification settings. The activity is named by its class name, as it is
     * not compiled in yet.
     */
    @JvmStatic
    fun openNotificationSettings(context: Context, from: String) {
        val intent = Intent().setClassName(context, "holy.bible.kjv.verse.audio.ui.splash.OpenPermissionActivity")
        context.startActivity(intent.putExtra("from", from))
    }

    /** The plans page (route plan): app.plan.PlanListPage. */
    @JvmStatic
    fun ShowPlanPage(changed: Int, composer: androidx.compose.runtime.Composer) =
        show(composer) { app.plan.PlanListPage() }

    /** The plan list's rows (IntTargetCallerA's five kinds; app.ui.ItemRenderer kind 2 picks them by showType). */
    @JvmStatic
    fun ShowPlanCard(item: app.plan3.PlanShowBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanRecentCard(item) }

    @JvmStatic
    fun ShowPlanHeader(item: app.plan3.PlanShowBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanYearHeader(item) }

    @JvmStatic
    fun ShowFooter(item: app.plan3.PlanShowBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanCategoryStrip(item) }

    @JvmStatic
    fun ShowPlanTitle(item: app.plan3.PlanShowBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanSectionTitle(item) }

    @JvmStatic
    fun ShowPlanDays(item: app.plan3.PlanShowBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanPairRow(item) }

    /**
     * A plan card's tap in the list (SourceTargetAction): plan_<category>_<n>day_click, the click
     * counterpart of logShowEvents' plan_<category>_<n>day_show (a guess from that name).
     */
    @JvmStatic
    fun logPlanDayClick(plan: app.plan3.PlanBean, row: app.plan3.PlanShowBean) {
        val event = "plan_" + row.planCategoryBean.type + "_" + app.ui.util.ViewUtilsBase.getItemCount(plan) + "day_click"
        try {
            androidx.work.A_2.j0(app.analytics.AppGlobals.getAppContext(), event, android.os.Bundle().apply { putString("item_id", "") })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The first-run guide (route guide, after language): its pages (app.language.GuideContent). */
    @JvmStatic
    fun ShowGuideScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.language.GuideContent() }
        bible.show(composer, content)
    }

    /** The guide's pages, guide0 and guide1 (PagerContent shows them by index). */
    @JvmStatic
    fun getScreens(): List<app.language.OnboardingScreen> = listOf(
        app.language.OnboardingScreen(holy.bible.kjv.verse.audio.R.string.guide_title_0, holy.bible.kjv.verse.audio.R.drawable.guide_page_0),
        app.language.OnboardingScreen(holy.bible.kjv.verse.audio.R.string.guide_title_1, holy.bible.kjv.verse.audio.R.drawable.guide_page_1)
    )

    /** A string resource as the chat's context card reads it (Oa.d_2.G0). */
    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = Oa.d_2.G0(id, composer)

    /** Modifier.clip as the chat's context card calls it. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** kotlin.comparisons.compareValues under the name EntryTimeComparator calls it by (nulls first). */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)

    /** A plan record's day pieces (IntTargetCallerB's kinds, written from its arguments): kinds 0 and 1, the record's row with its progress. */
    @JvmStatic
    fun ShowDayProgress(item: app.plan3.PlanRecordBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { app.plan.PlanRecordRow(item) }

    /** Kind 2: the days read of the plan's days. */
    @JvmStatic
    fun ShowDayContent(item: app.plan3.PlanRecordBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { androidx.compose.material3.Text("${item.progress}/${item.days}") }

    /** The other kinds: the plan's title. */
    @JvmStatic
    fun ShowDayHeader(item: app.plan3.PlanRecordBean, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { androidx.compose.material3.Text(item.extraInfo) }

    /**
     * The GDPR consent dialog (ShowDialogLambda; its body is not in the first commit, and the prompt queue never
     * makes GDPR due). OK stores the consent time (DailyViewModel.saveTimestamp, the GDPR time store) and closes it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShowGdprDialog(context: Context, viewModel: app.ui.DailyViewModel) {
        var shown by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        if (!shown) return
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { shown = false },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = {
                    shown = false
                    scope.launch { viewModel.saveTimestamp(System.currentTimeMillis()) }
                }) { androidx.compose.material3.Text(context.getString(android.R.string.ok)) }
            }
        )
    }

    /** plan.IntPairCaller kinds 7/8 (no body in the first commit): an OK and a Close button, app.plan.pairButtons (a guess). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShowInfoBanner(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second, secondLabel = holy.bible.kjv.verse.audio.R.string.player_close)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShowWarningBanner(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second, secondLabel = holy.bible.kjv.verse.audio.R.string.player_close)

    /** plan.ActionDispatcher kind 6 (no body in the first commit): app.plan.tripleButtons (a guess from the three callbacks). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShowStatusPanel(first: () -> Unit, second: () -> Unit, third: () -> Unit) = app.plan.tripleButtons(first, second, third)

    /**
     * quiz/ActivityActionLambda mode 0 (no body in the first commit, and nothing builds that mode): the subscription
     * panel over the activity, the purchase state and the main view model. No piece shows what it holds: it draws
     * nothing (a guess).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShowSubscriptionPanel(
        activity: android.app.Activity, state: AudioSetting, viewModel: app.startup.MainViewModel,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {}
}
