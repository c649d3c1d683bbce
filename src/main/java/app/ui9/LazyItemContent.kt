/*
 * Draws one list entry: a box whose modifier takes a third of the value derived from
 * containerWidth, holding the text chosen by the item index. The index is wrapped into items. A
 * SlideInfo built from the three shared states and the index drives both the text style and its
 * offset. Only the entry directly after selectedIndex is drawn in the palette's red, and every
 * other entry uses dark gray.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui9

import R.m1_2
import T.y0_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.analytics2.IconStyles
import slide.computeSlideOffset
import slide.getSlideTextStyle
import theme.LocalPalette
import theme.ThemePalette
import app.ui8.StateUpdater

/**
 * The three states are read each time the body runs. currentIndex is also handed to the remembered
 * StateUpdater.
 */
class LazyItemContent(
    @JvmField val containerWidth: Long,
    @JvmField val currentIndex: androidx.compose.runtime.MutableState<Int>,
    @JvmField val items: List<String>,
    @JvmField val totalCount: androidx.compose.runtime.MutableState<Int>,
    @JvmField val selectedIndex: androidx.compose.runtime.MutableState<Int>
) : (LazyItemScope, Int, T.p_2, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, i: Int, composer: T.p_2, recomposer: Int) {
        var dirty = recomposer
        // Bits 4 and 5 carry the index's change state: 32 if i changed, 16 if not. The composer is
        // asked only when the caller left both bits clear.
        if ((recomposer and 0x30) == 0) {
            dirty = recomposer or if (composer.changed(i)) 32 else 16
        }

        // Skip when the index is unchanged and the composer allows skipping
        if ((dirty and 0x91) == 144 && composer.skipping) {
            // Reached when bits 4 and 7 are set and bit 0 is clear. For example, a mask of 128
            // with an unchanged index gives 144, and 144 and 0x91 is 144.
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = f0.j_2.a
            val sizedModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                T0.g_2.a(containerWidth) / 3
            )
            composer.startReplaceableGroup(-2138570327)
            // The StateUpdater is built only while the slot still holds the empty sentinel, and it
            // is stored right away. Later passes reuse that same callback instead of creating a
            // new one.
            var updateStateCallback = composer.rememberedValue()
            if (updateStateCallback === T.l_2.a) {
                updateStateCallback = StateUpdater(currentIndex, 23)
                composer.updateRememberedValue(updateStateCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = updateStateCallback as (Any?) -> Unit
            composer.endReplaceableGroup()
            val boxModifier = y0.W_2.k(sizedModifier, callback)

            // Box layout node
            composer.startReplaceableGroup(733328855)
            val measurePolicy = D.r_2.c(f0.a_2.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = A0.i_2.b
            val skippableUpdate = y0.W_2.j(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            T.q_2.U(composer, measurePolicy, A0.i_2.f)
            T.q_2.U(composer, localMap, A0.i_2.e)
            val setCompositeKeyHash = A0.i_2.i
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            s4.c_2.u(0, skippableUpdate, y0_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            val total = totalCount.value
            val current = currentIndex.value
            val selected = selectedIndex.value
            // total, current and selected come from the states, while i comes from the call. The
            // same SlideInfo feeds both getSlideTextStyle and computeSlideOffset.
            val slideInfo = SlideInfo(total, current, i, selected)
            val color: Long
            // With selected at 2, only i equal to 3 is red. Each colour branch has its own group
            // key, so the composer keeps the two paths apart.
            if (i == selected + 1) {
                composer.startReplaceableGroup(-465601742)
                composer.startReplaceableGroup(1282831458)
                val palette = composer.consume(LocalPalette) as ThemePalette
                composer.endReplaceableGroup()
                color = palette.appRed
            } else {
                composer.startReplaceableGroup(-465600427)
                composer.startReplaceableGroup(1282831458)
                val palette = composer.consume(LocalPalette) as ThemePalette
                composer.endReplaceableGroup()
                color = palette.appDarkGray
            }
            composer.endReplaceableGroup()

            // The modulo lets indices beyond the list reuse entries: with five items, i of 7 shows
            // items[2]. An empty items list makes the modulo throw ArithmeticException, so items
            // must not be empty.
            val text = items[i % items.size]
            val fontFamily = IconStyles.iconStyle4
            val textStyle = getSlideTextStyle(slideInfo)
            m1_2.a(
                text,
                O3.r_2.s(
                    boxScope.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), f0.a_2.e),
                    computeSlideOffset(slideInfo)
                ),
                color,
                0L,
                null,
                null,
                fontFamily,
                0L,
                null,
                S0.g_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                1572864,
                0,
                64952
            )
            s4.c_2.w(composer, false, true, false, false)
        }
    }
}
