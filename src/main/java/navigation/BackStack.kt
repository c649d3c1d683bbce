package navigation

/** The first commit's invented `navigation.BackStack` (NavigateClickAction) is the app's NavHostController. */
typealias BackStack = androidx.navigation.NavHostController
