/*
 * Renders a dialog body inside a column: a title line in the palette's red at font size 20, then
 * the caller's content lambda, then a full-width row of buttons. The class is a function object
 * that the column invokes with its scope, a composer and a change mask, and the mask decides
 * whether the whole body is skipped. The row holds a single confirm button when confirmOnly is
 * set. Otherwise it holds a dismiss button followed by a confirm button, wired to onDismiss and
 * onConfirm.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui9

import R.m1_2
import T.y0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.render.ButtonRow
import app.analytics2.IconStyles
import theme.LocalPalette
import theme.ThemePalette

/**
 * Holds everything the body reads, so the same instance can be invoked on each recomposition. The
 * content field is called with the same column scope and composer as the rest of the body.
 */
class BottomDialogContent(
    @JvmField val horizontalPadding: Float,
    @JvmField val title: String,
    @JvmField val content: b0.a_2,
    @JvmField val confirmOnly: Boolean,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit
) : (androidx.compose.foundation.layout.ColumnScope, T.p_2, Int) -> Unit {

    override fun invoke(columnScope: androidx.compose.foundation.layout.ColumnScope, composer: T.p_2, recomposer: Int) {
        var dirty = recomposer
        // Bits 1 and 2 of the mask describe columnScope. When the caller left both clear, the
        // composer is asked directly, which sets 4 if the scope changed and 2 if not.
        if ((recomposer and 6) == 0) {
            dirty = recomposer or if (composer.changed(columnScope)) 4 else 2
        }

        // Skipping needs bits 1 and 4 set, bit 0 clear, and the composer to allow it. A mask of 16
        // with an unchanged scope becomes 18, and 18 and 0x13 is 18, so the body can be skipped. A
        // mask of 0 becomes 2 or 4, so the body always runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fontFamily = IconStyles.iconStyle2
            val fontSize = Ja.d_2.O(20)
            composer.startReplaceableGroup(1282831458)
            val palette = composer.consume(LocalPalette) as ThemePalette
            composer.endReplaceableGroup()
            val titleColor = palette.appRed
            val modifierCompanion = f0.j_2.a
            val padding = horizontalPadding
            val paddedModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.n(modifierCompanion, padding, 0.0f, padding, 0.0f, 10),
                1.0f
            )
            val titleModifier = paddedModifier.then(HorizontalAlignElement())
            m1_2.a(
                title,
                titleModifier,
                titleColor,
                fontSize,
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
                null,
                composer,
                1575936,
                0,
                130480
            )
            // Masking with 0xe forwards only bits 1 to 3, which carry the columnScope state. The
            // content therefore learns whether the scope changed, but it sees none of the other
            // bits.
            content.invoke(columnScope, composer, dirty and 0xe)

            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                    18f,
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                40f,
                7
            )

            // Row layout node holding the buttons
            composer.startReplaceableGroup(693286680)
            val measurePolicy = D.h0_2.a(D.j_2.a, f0.a_2.j, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = A0.i_2.b
            val skippableUpdate = y0.W_2.j(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            T.q_2.U(composer, measurePolicy, A0.i_2.f)
            T.q_2.U(composer, localMap, A0.i_2.e)
            val setCompositeKeyHash = A0.i_2.i
            // The key hash is passed on only when the node is new or the remembered value differs
            // from the current hash. A reused node whose hash matches keeps what it already has.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            s4.c_2.u(0, skippableUpdate, y0_2(composer), composer, 2058660585)
            val rowScope = D.i0_2.a

            // The two branches open groups with different keys, so toggling confirmOnly replaces
            // the row's buttons instead of reusing them. Both branches read the confirm label from
            // the same string resource.
            if (confirmOnly) {
                composer.startReplaceableGroup(686507150)
                val text = Oa.d_2.G0(2131951804, composer)
                ButtonRow.primaryButton(0, 0, composer, rowScope.a(modifierCompanion, 1.0f), text, onConfirm)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(686757878)
                val dismissText = Oa.d_2.G0(2131951734, composer)
                ButtonRow.secondaryButton(
                    androidx.compose.foundation.layout.a_2.n(
                        rowScope.a(modifierCompanion, 1.0f),
                        0.0f,
                        0.0f,
                        11f,
                        0.0f,
                        11
                    ),
                    dismissText,
                    onDismiss,
                    composer,
                    0
                )
                val confirmText = Oa.d_2.G0(2131951804, composer)
                ButtonRow.primaryButton(0, 0, composer, rowScope.a(modifierCompanion, 1.0f), confirmText, onConfirm)
                composer.endReplaceableGroup()
            }
            s4.c_2.w(composer, false, true, false, false)
        }
    }
}
