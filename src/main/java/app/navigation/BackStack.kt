package app.navigation

/** The main navigator as ui8.ActionClickHandler holds it (it pops it: NavController.popBackStack). */
typealias BackStack = androidx.navigation.NavController
