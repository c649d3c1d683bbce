// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// the outlined Composer steps of an inlined Layout: the app's own outlines in s4.c_2.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object GroupHelpers {
    /** s4.c_2.t: stores and applies the node's compound key hash. */
    @JvmStatic
    fun updateCompoundHash(rememberedKey: Int, composer: Composer, appliedKey: Int, setter: Function2<*, *, *>) =
        s4.c_2.t(rememberedKey, composer, appliedKey, setter)

    /** s4.c_2.u: runs the modifier materializer on the new node and opens its content group. */
    @JvmStatic
    fun runContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, contentKey: Int) =
        s4.c_2.u(changed, materializer, updater, composer, contentKey)

    /** s4.c_2.w: closes an inlined Layout's groups, innermost first (true = the node). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        s4.c_2.w(composer, first, second, third, fourth)

    /**
     * Closes the current group (true = the node) and opens the next under key, handing the modifier on (kind 7's
     * embedded view, which no code builds; what it did with the supplier is not in the first commit).
     */
    @JvmStatic
    fun applyBetweenGroups(composer: Composer, node: Boolean, modifier: Modifier, supplier: Function0<Boolean>, key: Int): Modifier {
        if (node) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return modifier
    }
}
