package app.navigation

/**
 * The navigator PaywallSheetContent kind 0 hands to its settings form and remove-ads action: the app's
 * NavHostController (a guess by name; neither reads it in the code the first commit has).
 */
typealias Navigator = androidx.navigation.NavHostController
