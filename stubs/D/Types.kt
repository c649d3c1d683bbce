// Kotlin name for the shrunk foundation-layout type D.b0_2 = PaddingValues (CONVENTIONS 2.3); Java writes it in place.
package D

typealias b0_2 = androidx.compose.foundation.layout.PaddingValues
