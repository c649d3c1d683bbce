package app.ui3

import android.content.Context
import com.google.android.gms.ads.MobileAds
import androidx.compose.material.icons.filled.Settings

object AppUtils {

    private var adSdkStarted = false

    /**
     * Runs before every ad request: the Mobile Ads SDK is started once, on the first request.
     * Nothing else in the app starts it.
     */
    @JvmStatic
    fun verifyAdConfig(context: Context) {
        if (adSdkStarted) return
        adSdkStarted = true
        MobileAds.initialize(context.applicationContext)
    }

    /**
     * Asked by the Flutter side's ad channels (activitytracker.MethodRouter kinds 4 and 6) to refresh the current
     * page's data. The callers do not show what is refreshed, and no page is ever made current for them
     * (LoadQuizLevelContinuation.current stays null), so nothing is done.
     */
    @JvmStatic
    fun refreshData(viewModel: app.startup.MainViewModel) {
    }

    /** A plan's share page (route plan_share_screen/{plan_type}): app.plan.PlanSharePage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShareScreen(planType: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanSharePage(planType) }
        bible.show(composer, content)
    }

    /** A title over its subtitle (plan.PairActionLambda kind 0, written from its arguments). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TitleSubtitle(title: String, subtitle: String) {
        val colors = app.theme.LocalAppColors.current
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title, color = colors.textPrimary, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            androidx.compose.material3.Text(subtitle, color = colors.textPrimary)
        }
    }

    /**
     * The page-view tracker app.quiz.FlagsActionLambda's default kind restarts (name, two flags, composer, changed,
     * default mask): logs the page's event as app.common.TrackScreen does. What the two flags select is not in the
     * first commit; they are taken and not read (a guess).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TrackPageView(name: String, flagA: Boolean, flagB: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.common.TrackScreen(name) }
        bible.show(composer, content)
    }

    /** ViewModelActionLambda's default kind (no body in the first commit; nothing draws it): a settings icon running [onDone]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SettingsButton(viewModel: app.startup.MainViewModel, onDone: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onDone) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Settings, null)
        }
    }

    /** ItemOptionDispatcher kinds 2/3 (no body in the first commit; nothing draws it): [StateDialog] with the network error text. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LoadFailedDialog(state: androidx.compose.runtime.MutableState<Boolean>) = StateDialog(state, holy.bible.kjv.verse.audio.R.string.net_data_error)

    /** While [state] holds true: a dialog with the text [textId] and OK, which sets it false. */
    @androidx.compose.runtime.Composable
    fun StateDialog(state: androidx.compose.runtime.MutableState<Boolean>, textId: Int) {
        if (!state.value) return
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { state.value = false },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = { state.value = false }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            },
            text = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(textId)) }
        )
    }

    /** ItemOptionDispatcher kind 4 (no body in the first commit; nothing draws it): the state's value as text. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LastClassSection(state: androidx.compose.runtime.MutableState<*>) = androidx.compose.material3.Text(state.value.toString())

    /** plan.FloatSizeLambda kind 0 (no body in the first commit): app.plan.stateProgress (a guess from its state and float). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun UsageSection(state: androidx.compose.runtime.MutableState<*>, value: Float) = app.plan.stateProgress(state, value)
}
