// Kotlin name for the shrunk compose-runtime type d0.t_2 = SnapshotStateList (CONVENTIONS 2.3), here the list of a
// button's current interactions.
package d0

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>
