package app.ui3

import android.content.Context
import com.google.android.gms.ads.MobileAds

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
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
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
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }
}
