package app.ui8

import androidx.navigation.NavController
import app.ui7.ComposeUtils

/* The names ActionClickHandler calls, under the members they stand for. */

/** Back one screen (popBackStack). */
fun NavController.pop() = popBackStack()

/** Opens [route] on the main NavHost with no route to pop to. */
fun ComposeUtils.navigateToRoute(route: String) = navigateToRoute(0, route, null)
