/*
 * Handles a route change. It first launches an ItemContent job, and it also does this when the
 * route is already current. Otherwise it moves the old target into previousRoute, stores the new
 * target and reports it to the shared PageTracker, creating PageTracker.instance on first need.
 * currentRoute is only read here, so whoever updates it controls when repeat routes are skipped. A
 * RefreshTask follows only on a move between two non-empty tracked routes while isVisible is true.
 */
package app.flow

import Gb.g_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.O_2
import jobs.CoroutineUtils
import main.ItemContent
import app.startup.LifecycleViewModel
import app.startup.MainViewModel
import main.RefreshTask
import app.analytics3.PageTracker

class RouteNavigationJob(
    private val route: String,
    private val settings: LifecycleViewModel,
    private val viewModel: MainViewModel,
    private val previousRoute: MutableState<String>,
    private val targetRoute: MutableState<String>,
    private val defaultPlan: String,
    private val currentRoute: MutableState<String>,
    private val isVisible: MutableState<Boolean>
) {
    suspend fun run() {
        if (g_2.l1(route)) {
            return
        }

        // Clears settings.active on reaching a tracked route; nothing here sets it back to true.
        if (settings.active && AppScreens.isTrackedRoute(route)) {
            settings.active = false
        }
        CoroutineUtils.launchTask(O_2.j(viewModel), ItemContent(viewModel, route, null))

        // A repeat of the current route stops here, leaving previousRoute, targetRoute and page
        // tracking unchanged.
        if (currentRoute.value == route) {
            return
        }

        previousRoute.value = targetRoute.value
        // The four route families below are stored as defaultPlan instead of the route itself, so
        // tracking and later comparisons see defaultPlan.
        targetRoute.value = when {
            g_2.a1(route, "plan_category", false) -> defaultPlan
            g_2.a1(route, "plan_detail", false) -> defaultPlan
            g_2.a1(route, "quizAnswerResult", false) -> defaultPlan
            g_2.a1(route, "openNotification", false) -> defaultPlan
            else -> route
        }

        when {
            // Only a tracked target is reported. If the target is untracked, neither branch runs
            // and nothing is reported.
            AppScreens.isTrackedRoute(targetRoute.value) && !AppScreens.isTrackedRoute(previousRoute.value) -> {
                // Lazily create the shared tracker
                if (PageTracker.instance == null) {
                    synchronized(PageTracker::class.java) {
                        PageTracker.instance = PageTracker()
                    }
                }
                PageTracker.instance!!.trackPage(targetRoute.value)
            }

            // Between two tracked routes, an empty previous route counts as the first page. An
            // empty target reports nothing.
            AppScreens.isTrackedRoute(targetRoute.value) && AppScreens.isTrackedRoute(previousRoute.value) -> {
                if (targetRoute.value != "" && previousRoute.value == "") {
                    if (PageTracker.instance == null) {
                        synchronized(PageTracker::class.java) {
                            PageTracker.instance = PageTracker()
                        }
                    }
                    PageTracker.instance!!.trackFirstPage(targetRoute.value)
                } else if (targetRoute.value != "" && previousRoute.value != "") {
                    if (PageTracker.instance == null) {
                        synchronized(PageTracker::class.java) {
                            PageTracker.instance = PageTracker()
                        }
                    }
                    PageTracker.instance!!.trackPage(targetRoute.value)
                    if (isVisible.value) {
                        CoroutineUtils.launchTask(O_2.j(viewModel), RefreshTask(viewModel, false, null))
                    }
                }
            }
        }
    }
}
