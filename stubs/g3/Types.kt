// Kotlin names for the shrunk navigation types (CONVENTIONS 2.3); Java writes the real type in place.
package g3

typealias A_2 = androidx.navigation.NavHostController
