package navigation

/** app/ui/ScreenComposable's names for the main NavHost's controller and its back-stack entries. */
typealias RouteController = androidx.navigation.NavHostController
typealias BackStackItem = androidx.navigation.NavBackStackEntry
