// Facade: node.NodeUpdaters, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives ComposeUiNode's constructor and setters (the A0.i_2 facade; ComposeUiNode is internal).
package node

object NodeUpdaters {
    @Suppress("UNCHECKED_CAST")
    @JvmField val constructor: Function0<Any?> = A0.i_2.b as Function0<Any?>
    @JvmField val setMeasurePolicy: Function2<*, *, *> = A0.i_2.f
    @JvmField val setCompositionLocals: Function2<*, *, *> = A0.i_2.e
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = A0.i_2.i
}
