// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// ComposeUiNode's constructor and setters (the A0.i_2 facade).
package nodes

object NodeSetters {
    @Suppress("UNCHECKED_CAST")
    @JvmField val factory: Function0<Any?> = A0.i_2.b as Function0<Any?>
    @JvmField val setMeasurePolicy: Function2<*, *, *> = A0.i_2.f
    @JvmField val setLocalMap: Function2<*, *, *> = A0.i_2.e
    @JvmField val setCompoundHash: Function2<*, *, *> = A0.i_2.i
}
