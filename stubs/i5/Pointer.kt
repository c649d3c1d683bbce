// Stand-ins under shrunk names for compose-ui's pointer-input internals (internal to compose-ui):
// c_2 PointerInputChangeEventProducer, a_2 NodeParent. Only what the merged PointerInputEventProcessor
// code in RatingCacheStore calls.
package i5

import android.view.View

class c_2(@JvmField val kind: Int) {
    /** The previous pointer data by pointer id. */
    @JvmField
    val a_5: Any? = v.k()

    /** produce: the changes since the last event; the stand-in event carries none. */
    fun v(event: qa.b_2, view: View): v0.InternalPointerEvent =
        v0.InternalPointerEvent(v.k(), false)
}

class a_2 {
    /** The children (V.f_2 of v0.h_2). */
    @JvmField
    val a: Any? = V.f_2()

    /** removeDetachedPointerInputNodes: there are none here. */
    fun u() {
    }
}
