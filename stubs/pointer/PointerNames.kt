// Names app/content/CollectEntitlementState (first commit, written over invented packages) gives Compose's
// pointer input: the pointer-input scope it loops in, the event it reads and the pass it reads it on.
// The two calls it makes on them are app/content/PointerInputNames.kt.
package pointer

typealias TouchScope = androidx.compose.ui.input.pointer.PointerInputScope

typealias TouchEvent = androidx.compose.ui.input.pointer.PointerEvent

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
