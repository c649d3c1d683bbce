// Kotlin names for the shrunk navigation types (CONVENTIONS 2.3); Java writes the real type in place.
package g3

typealias A_2 = androidx.navigation.NavHostController
// The receiver of a navigate(route) { } options block (javap, navigation-common 2.8: popUpTo(route) { inclusive },
// launchSingleTop); its private fields as R8 left them (popUpToRoute e, popUpToId d, inclusive f, saveState g,
// launchSingleTop b) are written in place as those members.
typealias E_2 = androidx.navigation.NavOptionsBuilder
// A destination's entry on the back stack (javap, navigation-common 2.8): it is the view model store, lifecycle and
// saved-state owner its content sees; R8's field h is its lifecycle, written in place as lifecycle.
typealias l_2 = androidx.navigation.NavBackStackEntry
