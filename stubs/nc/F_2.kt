// Kotlin name for the shrunk okio type (CONVENTIONS 2.3): okio.Sink, which okio (on the class path)
// serves.
package nc

typealias F_2 = okio.Sink
