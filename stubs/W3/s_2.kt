// Stand-in under the shrunk name W3.s_2 for compose-ui's HitPathTracker (internal to compose-ui):
// b is the root of the hit paths; d adds a hit path; e dispatches the changes, and with no pointer
// input nodes here nothing is dispatched.
package W3

class s_2(@JvmField val rootCoordinates: A0.u_2) {
    @JvmField
    val b: Any? = i5.a_2()

    fun d(pointerId: Long, hitResult: A0.s_2) {
    }

    fun e(event: v0.InternalPointerEvent, isInBounds: Boolean): Boolean = false
}
