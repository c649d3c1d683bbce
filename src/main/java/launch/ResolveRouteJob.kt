/*
 * Picks a destination from the launch source: the plan key for "from_plan", fixed routes for
 * prayer and quiz, and "bible" for anything else, including null. From the welcome screen it
 * stores the route on ToastViewModel; otherwise it navigates there directly. For "from_plan" the
 * job stops first unless A_2.B returns true for the app context. Any exception is printed and ends
 * the job without navigating.
 */
package launch

import androidx.work.A_2
import app.analytics.AppGlobals
import app.analytics2.ComposeHelpers
import app.plan.PlanDetailViewModel
import app.startup.ToastViewModel
import app.ui7.ComposeUtils

suspend fun resolveRouteJob(source: String?, fromWelcome: Boolean) {
    try {
        if (source == "from_plan") {
            if (!A_2.B(AppGlobals.getAppContext())) {
                return
            }
        }
        // Fetched before the when, so it is obtained for every source, not only for plans.
        val planViewModel = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
        val destination = when (source) {
            "from_plan" -> planViewModel.resolvePlanKey()
            "from_prayer" -> "prayerDetail"
            "from_quiz" -> "quiz"
            else -> "bible"
        }
        if (fromWelcome) {
            ComposeHelpers.getViewModel(ToastViewModel::class.java).route = destination
        } else {
            ComposeUtils.navigateToRoute(
                62,
                destination,
                null
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
