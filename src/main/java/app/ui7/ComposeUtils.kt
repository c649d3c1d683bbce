package app.ui7

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Navigation helpers the screens share. The main activity's NavHost sets [navController]; every
 * navigateToRoute call, which names only a route, goes to that controller.
 */
object ComposeUtils {
    @JvmField
    var navController: NavHostController? = null

    /**
     * Adds a destination drawn by [content], a composable lambda taking the back-stack entry. As in
     * NavGraphAction, [defaults] is 6 for a route without an argument list and 4 for one with a
     * list: bit 2 leaves out the argument list, bit 4 the deep links (there are none).
     */
    @JvmStatic
    fun addComposableRoute(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: b0.a_2, defaults: Int) {
        val routeArguments = if (defaults and 2 != 0 || arguments == null) emptyList() else arguments
        builder.composable(route, routeArguments) { entry ->
            content.invoke(entry, currentComposer, 0)
        }
    }

    /**
     * Opens [route] on the main NavHost. The first value is the callers' defaults mask and the
     * third names the screen the call comes from ("bible") where a caller gives one; neither
     * changes where it goes.
     */
    @JvmStatic
    fun navigateToRoute(defaults: Int, route: String, from: Any?) {
        navController?.navigate(route)
    }
}

/** The same navigation for callers that import it as a function. */
fun navigateToRoute(defaults: Int, route: String, from: Any?) = ComposeUtils.navigateToRoute(defaults, route, from)
