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
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }

    /** ViewModelActionLambda's default kind (no body in the first commit; nothing draws it): a settings icon running [onDone]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SettingsButton(viewModel: app.startup.MainViewModel, onDone: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onDone) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Settings, null)
        }
    }
}
