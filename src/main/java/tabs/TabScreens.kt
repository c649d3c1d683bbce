package tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.analytics2.ComposeHelpers
import app.plan.PlanViewModel2
import app.startup.MainViewModel
import app.ui.ScreenComposable

/**
 * The bottom tab bar. Its first-commit pieces are app/ui/ScreenComposable kind 5 (the bar's column: its height
 * reported to MainViewModel.bottomBarHeight, a 0.5 dp line over the surface, the bar from [host], [overlay] while its
 * state is false) and kind 4 (one item per tab, selected while the shown route is the tab's, a tap hands the tab to
 * the bar's callback). Nothing in the first commit places the bar or holds host/overlay's bodies; the reader's
 * AdaptiveContainer pads its content by the bar's height while MainViewModel.bottomBarVisible, so the bar lies over
 * the foot of the screen.
 */
object TabScreens {
    /**
     * The bar over the main NavHost ([MainBar] places it): at the foot of the screen while the shown route is a tab's
     * and MainViewModel.bottomBarVisible (the reader hides it as it scrolls down).
     */
    @Composable
    fun MainBar(navController: NavHostController) {
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        val mainViewModel = ComposeHelpers.get(MainViewModel::class.java)
        val visible by mainViewModel.bottomBarVisible.collectAsState()
        // kind 5's state: the overlay shows while it is false. Nothing in the code sets it, so it stays true.
        val overlayHidden = remember { mutableStateOf<Any?>(true) }
        if (visible && TabItem.all.any { it != TabItem.DEFAULT && it.route == route }) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                val bar = ScreenComposable(navController, ComposeHelpers.get(PlanViewModel2::class.java), overlayHidden, 5)
                Box { bar.invoke(this, currentComposer, 0) }
            }
        }
    }

    /**
     * The bar's row (kind 5 calls it with the NavHost's controller and its tab callback): kind 4's items in a
     * material BottomNavigation on the bar colour (AppColors.bottomBarBackground). A tap hands the tab to [onSelect], then shows its route,
     * popping back to home (the root of the back stack once the splash is gone) and keeping one copy on top.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(navController: NavHostController, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val select: (Any?) -> Unit = { tab ->
                onSelect(tab)
                val route = (tab as TabItem).route
                if (navController.currentDestination?.route != route) {
                    navController.navigate(route) {
                        popUpTo("home")
                        launchSingleTop = true
                    }
                }
            }
            val items = remember(navController, context) { ScreenComposable(navController, context, select) }
            BottomNavigation(backgroundColor = app.theme.LocalAppColors.current.bottomBarBackground, elevation = 0.dp) {
                items.invoke(this, currentComposer, 0)
            }
        }
        bible.show(composer, content)
    }

    /**
     * What kind 5 draws over the bar while its state is false. Its body is not in the first commit and nothing sets
     * the state, so it draws nothing.
     */
    @JvmStatic
    fun overlay(navController: NavHostController, composer: Composer, changed: Int) {}
}
