package steps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's own outlined steps as guide/VerseScreensKt.kt calls them: the same Composer sequences s4.c_2 holds under
 * the shrinker's names (store and apply a layout node's key hash, run its materializer and open its content group,
 * close an inlined Layout's groups, close a group and make the next Box's clickable modifier), and one sum the picker's
 * row alpha outlines.
 */
object ComposeSteps {
    @JvmStatic
    fun applyKeyHash(rememberedKey: Int, composer: Composer, appliedKey: Int, setCompositeKeyHash: Function2<*, *, *>) =
        s4.c_2.t(rememberedKey, composer, appliedKey, setCompositeKeyHash)

    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, contentKey: Int) =
        s4.c_2.u(changed, materializer, updater, composer, contentKey)

    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        s4.c_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endThenClickable(composer: Composer, node: Boolean, modifier: Modifier, onClick: Function0<*>, key: Int): Modifier =
        s4.c_2.h(composer, node, modifier, onClick, key)

    /**
     * (from - by) * scale + base: the selected row's alpha, 1 at rest falling to 0.5 as the scroll moves on (guess from
     * pickerItemAlpha's comments, as pickerItemTextStyle shrinks the same row by 1 - fraction).
     */
    @JvmStatic
    fun blend(from: Float, by: Float, scale: Float, base: Float): Float = (from - by) * scale + base
}
