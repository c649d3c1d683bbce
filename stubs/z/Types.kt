// Kotlin name for the shrunk compose-foundation type z.d0_2 = MutatePriority (CONVENTIONS 2.3).
package z

typealias d0_2 = androidx.compose.foundation.MutatePriority
