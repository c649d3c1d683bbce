// Stand-ins under shrunk names for compose-ui's pointer-input types as its internals use them
// (InternalPointerEvent, Node and the change are internal or reached by field here): r_2
// PointerInputChange, h_2 Node, p_2 PointerEventKt, InternalPointerEvent. Only what the merged
// PointerInputEventProcessor code in RatingCacheStore calls.
package v0

/** One pointer's change: a id, c position, d pressed, h previously pressed, i type; b isConsumed. */
class r_2(
    @JvmField val a: Long,
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val h: Boolean,
    @JvmField val i: Int
) {
    private var consumed = false

    fun b(): Boolean = consumed
}

/** A node of the hit paths; x dispatches a cancel to it. */
class h_2 {
    fun x() {
    }
}

object p_2 {
    /** changedToDownIgnoreConsumed */
    @JvmStatic
    fun a(change: r_2): Boolean = !change.h && change.d

    /** PointerType equality (1 is Touch). */
    @JvmStatic
    fun e(type: Int, other: Int): Boolean = type == other

    /** positionChangeInternal: the stand-in change keeps no previous position, so it has not moved. */
    @JvmStatic
    fun h(change: r_2, ignoreConsumed: Boolean): Long = k0.c_2.b
}

/** c the changes (v.k of r_2), b whether movement consumption is suppressed. */
class InternalPointerEvent(@JvmField val c: Any?, @JvmField val b: Boolean)
