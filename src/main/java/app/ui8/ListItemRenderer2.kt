/*
 * Renders the list item at index in one of three styles chosen by kind: a BookColor tile (0), a
 * LayoutOption in a constraint layout (1), or a FontOption card (any other value, which the
 * two-argument constructor uses). Kinds 0 and 2 outline the item at selectedIndex with a 2dp
 * border and remember a click lambda that reports index through onClick. That lambda is rebuilt
 * only when index or onClick changes. Kind 1 hands index, selectedIndex and onClick to
 * LayoutOptionContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.settings.FontOption
import app.settings.LayoutOption
import app.settings.LayoutOptionContent
import app.ui.AppScreens
import app.ui.BookColor
import app.ui5.UiHelpers
import app.theme.LocalAppColors

class ListItemRenderer2(
    private val selectedIndex: Int,
    private val kind: Int,
    private val onClick: (Int) -> Unit
) : (Any, Int, Composer, Int) -> Unit {

    constructor(selectedIndex: Int, onClick: (Int) -> Unit) : this(selectedIndex, 2, onClick)

    override fun invoke(itemScope: Any, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var safeMask = changed
                // If bits 0x30 are empty, the caller did not know whether index changed, so it is
                // compared here: 32 means changed, 16 means unchanged.
                if ((safeMask and 0x30) == 0) {
                    safeMask = safeMask or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs bits 16 and 128 set and force bit 1 clear. So 144 skips if the
                // composer allows it, while 145 or 160 runs the body.
                if ((safeMask and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val itemIndex = index
                // index must lie within BookColor.entries, or the lookup throws.
                val color = BookColor.entries[itemIndex]
                // Every item but the first gets a 15dp start gap, and each item is a 55dp square
                // clipped to 12dp corners.
                val startPad = if (itemIndex == 0) 0f else 15f
                val clipped = Modifier.padding(start = startPad.dp).size(55.dp).clip(RoundedCornerShape(12.dp))

                composer.startReplaceableGroup(-1712911253)
                // When bits 0x70 equal 32, index changed, so the lambda capturing itemIndex is
                // rebuilt. Otherwise only a new onClick rebuilds it.
                val invalid = ((safeMask and 0x70) == 32) or composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler == Composer.Empty) {
                    clickHandler = { onClick(itemIndex) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                var base = clipped.clickable(onClick = clickHandler as () -> Unit)
                composer.startReplaceableGroup(-1712908276)
                // Active colors get a fill from colorRes, while inactive ones keep the unfilled
                // clipped box here.
                if (UiHelpers.isActive(color)) {
                    base = base.background(AppScreens.colorOf(color.colorRes, composer), RectangleShape)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1712902295)
                // The border uses the same 12dp corners as the clip, so it follows the tile's
                // outline.
                if (itemIndex == selectedIndex) {
                    base = base.border(2.dp, AppScreens.colorOf(2131099687, composer), RoundedCornerShape(12.dp))
                }
                composer.endReplaceableGroup()

                // isActive is checked again to pick the content. The two cases use separate
                // groups, so switching state replaces the content instead of reusing its slots.
                if (UiHelpers.isActive(color)) {
                    composer.startReplaceableGroup(-1560137198)
                    D.r_2.a(base, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1560017600)
                    t4.u_2.e(Ja.d_2.b0(color.iconRes, composer), "", base, null, null, null, composer, 0x30, 0x78)
                    composer.endReplaceableGroup()
                }
            }

            1 -> {
                val safeMask = if ((changed and 0x30) == 0) {
                    changed or if (composer.changed(index)) 32 else 16
                } else {
                    changed
                }
                if ((safeMask and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // index must lie within LayoutOption.values(), and each call builds a new array.
                val option = LayoutOption.values()[index]
                // Constraint layout hosting the option's content. The hand-built layout (remembered
                // Measurer, scope and remeasure flag, rememberConstraintLayoutMeasurePolicy,
                // MultiMeasureLayout) used constraintlayout-compose 1.0 internals; the same
                // ConstraintLayout is now the library's own, handed the option's content.
                composer.startReplaceableGroup(-270267587)
                // The option content receives onClick, index and selectedIndex, so selection and
                // clicks are handled there, not in this branch.
                Z0.ConstraintLayoutCalls.constraintLayout(
                    Modifier,
                    b0.a_2(-819894182, LayoutOptionContent(option, onClick, index, selectedIndex), true),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Uses the same changed-mask handling as the book color branch.
                var safeMask = changed
                if ((safeMask and 0x30) == 0) {
                    safeMask = safeMask or if (composer.changed(index)) 32 else 16
                }
                if ((safeMask and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // index must lie within FontOption.values().
                val option = FontOption.values()[index]
                // Insets (start, top, end, bottom) by index: 0 gives 18, 0, 0; 1 gives 13, 0, 18;
                // 2 gives 18, 10, 0; 3 gives 13, 10, 18; 4 and above give 13, 10, 0.
                val clipped = Modifier
                    .padding(
                        if (index != 0 && index != 2) 13.dp else 18.dp,
                        if (index != 0 && index != 1) 10.dp else 0.dp,
                        if (index != 1 && index != 3) 0.dp else 18.dp,
                        0.dp
                    )
                    .fillMaxWidth(1.0f)
                    .height(45.dp)
                    .clip(RoundedCornerShape(12.dp))
                composer.startReplaceableGroup(1282831458)
                // LocalAppColors is read in its own group each time, and the three reads supply
                // the card background, the selected border and the text color.
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                var base = clipped.background(colors.cardBackground, RectangleShape)

                composer.startReplaceableGroup(-1653290494)
                // Only the selected option gets the 2dp selectedBorder outline.
                if (selectedIndex == index) {
                    composer.startReplaceableGroup(1282831458)
                    val borderColors = composer.consume(LocalAppColors)
                    composer.endReplaceableGroup()
                    base = base.border(2.dp, borderColors.selectedBorder, RoundedCornerShape(12.dp))
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1653276621)
                // Rebuilt when index changed (bits 0x70 equal 32) or onClick changed, the same as
                // in the book color branch.
                val invalid = ((safeMask and 0x70) == 32) or composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler == Composer.Empty) {
                    clickHandler = { onClick(index) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                val clickable = base.clickable(onClick = clickHandler as () -> Unit)

                // Box centering the option's title
                composer.startReplaceableGroup(733328855)
                val measurePolicy = D.r_2.c(Alignment.Center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = A0.i_2.b
                val skippableUpdate = y0.W_2.j(clickable)
                // A new node is created only while inserting, and on recomposition the existing
                // node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                T.q_2.U(composer, measurePolicy, A0.i_2.f)
                T.q_2.U(composer, localMap, A0.i_2.e)
                val setCompositeKeyHash = A0.i_2.i
                // The key hash is written on first insertion or when the stored value differs from
                // compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                s4.c_2.u(0, skippableUpdate, T.y0_2(composer), composer, 2058660585)
                // Every option passes the same title string id, so what varies per item is
                // option.fontFamily and the colors.
                val title = Oa.d_2.G0(2131951883, composer)
                composer.startReplaceableGroup(1282831458)
                val textColors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                R.m1_2.a(
                    title, null, textColors.cardText.value.toLong(), Ja.d_2.O(18), null, null, option.fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 130994
                )
                composer.endReplaceableGroup()
                // endNode balances startReusableNode, and the two ends after it close -1323940314
                // and then 733328855. Any start added above needs its matching end here, in order.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
