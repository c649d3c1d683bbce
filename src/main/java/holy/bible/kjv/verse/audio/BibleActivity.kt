package holy.bible.kjv.verse.audio

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.plan.RateUsDialogHost
import app.theme.AppTheme
import app.analytics2.ComposeHelpers
import app.analytics2.ShowAdCoroutine
import app.bible.bean.Holder
import app.flow.NavGraphAction
import launch.resolveRouteJob
import app.plan.PlanDetailViewModel
import app.startup.LifecycleViewModel
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository
import kotlinx.coroutines.launch
import launch.appOpenCountJob
import locale.LocaleUtils

/**
 * The main activity, written from its callers: its content is the NavHost that NavGraphAction
 * builds, starting at the splash (which goes on to the language screen or home). A fresh launch
 * is counted (appOpenCountJob, onFreshLaunch). Each screen change records the route on screen as
 * OpenAdRepository.fromScreen, the screen the app is left on when it goes to the background (the
 * routes it compares are NavHost routes: splash, language, guide, continue).
 */
class BibleActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // As WelcomeBackActivity: resources follow the language chosen through LocaleUtils.
        super.attachBaseContext(if (newBase != null) LocaleUtils.wrap(newBase) else newBase)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The app's palette and icons, light or dark as the stored theme mode (and the system's night mode)
            // chooses, under the screen-width scale (AppTheme.ProvideAppTheme).
            val content: @Composable () -> Unit = {
                val navController = rememberNavController()
                ComposeUtils.navController = navController
                NavHost(navController, "splash", builder = NavGraphAction(navController, 0) as NavGraphBuilder.() -> Unit)
                // The bottom tab bar (app/ui/ScreenComposable kinds 4/5) over the foot of the tab screens.
                tabs.TabScreens.MainBar(navController)
                // The rate-us sheet at the milestone routes. Before the screen-change effect: its
                // RouteCoroutine sets the route's rate type, which ShowAdCoroutine reads (A_2.C).
                RateUsDialogHost(navController)
                ScreenChangeEffect(navController)
            }
            AppTheme.ProvideAppTheme(b0.a_2(-1135082400, content, true), currentComposer, 0)
        }
        lifecycleScope.launch { appOpenCountJob(savedInstanceState, this@BibleActivity) }
        // A notification's tap (reminders, the float window) names the screen to open; on a fresh
        // start the splash replays it after home.
        intent?.getStringExtra("intent_from")?.let { lifecycleScope.launch { resolveRouteJob(it, savedInstanceState == null) } }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("intent_from")?.let { lifecycleScope.launch { resolveRouteJob(it, false) } }
    }

    /**
     * Runs on each screen change, in its own recomposition scope: the NavHost above must not be
     * composed again with a new graph builder (that would set its graph anew, back at the splash).
     * The route is recorded for the welcome-back ad, and ShowAdCoroutine picks the new screen's
     * interstitial, with the previous screen, the activity's lifecycle state (LifecycleViewModel,
     * which ActivityTracker feeds) and the plan view model.
     */
    @Composable
    private fun ScreenChangeEffect(navController: NavHostController) {
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        val lifecycleViewModel = ComposeHelpers.getViewModel(LifecycleViewModel::class.java)
        val screenState = remember { mutableStateOf<String?>(null) }
        val lifecycleState = remember { mutableStateOf<Holder<*>?>(lifecycleViewModel.lifecycleState.value) }
        LaunchedEffect(Unit) {
            lifecycleViewModel.lifecycleState.collect { lifecycleState.value = it }
        }
        LaunchedEffect(route) {
            OpenAdRepository.fromScreen = route
            if (route != null) {
                ShowAdCoroutine(screenState, route, this@BibleActivity, ComposeHelpers.getViewModel(PlanDetailViewModel::class.java), lifecycleState).run()
            }
        }
    }

    companion object {
        /** Counts this fresh launch in the user status's use count and saves it. */
        @JvmStatic
        fun onFreshLaunch(activity: BibleActivity) {
            if (AppScreensKt.adController == null) {
                AppScreensKt.adController = AppScreensKt.loadUserStatus(activity)
            }
            AppScreensKt.adController.count++
            AppScreensKt.saveUserStatus(activity, AppScreensKt.adController)
        }
    }
}
