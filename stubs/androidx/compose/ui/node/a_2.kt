// Stand-in under the shrunk name androidx.compose.ui.node.a_2 for compose-ui's LayoutNode, which is
// internal to compose-ui (Kotlin cannot reach it). Only what the merged PointerInputEventProcessor
// code in RatingCacheStore calls: w (nodes) with its inner coordinator c, and u (hitTest), which
// finds no node here.
package androidx.compose.ui.node

class a_2 {
    @JvmField
    val w = Nodes()

    fun u(pointerPosition: Long, hitTestResult: A0.s_2, isTouchEvent: Boolean, isInLayer: Boolean) {
    }

    /** NodeChain: c is the inner coordinator. */
    class Nodes {
        @JvmField
        var c: Any? = A0.u_2()
    }

    /** isAttached: a stand-in node is never in a layout tree. */
    fun B(): Boolean = false
}
