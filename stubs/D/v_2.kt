// Kotlin name for the shrunk foundation-layout type D.v_2 (CONVENTIONS 2.3), the receiver of MyDialogComposable,
// whose body does not use it. BoxScope is a guess from R8's order (BoxKt is r_2, ColumnKt y_2) and the Box it draws.
package D

typealias v_2 = androidx.compose.foundation.layout.BoxScope
