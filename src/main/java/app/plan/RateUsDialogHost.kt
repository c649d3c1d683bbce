package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.analytics2.ComposeHelpers
import app.flow.RouteCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The rate sheet at the app's milestones, beside the main NavHost (the first commit keeps the
 * pieces, not the screen that composed them): on each route RouteCoroutine sets the rate type
 * (bible 1, prayerAmenRecord 2, today_plan_finished 3, readComplete 4, any other route 0), then
 * RateUsDialogContent decides once for that arrival whether to ask.
 */
@Composable
fun RateUsDialogHost(navController: NavHostController) {
    // Read here, not in the activity's content: a change of route recomposes only this host.
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route ?: return
    val vm = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
    key(route) {
        var typeSet by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            (RouteCoroutine(vm, route, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            typeSet = true
        }
        if (typeSet) {
            RateUsDialogContent()
        }
    }
}
