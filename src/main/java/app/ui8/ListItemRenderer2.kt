@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import app.quiz.AnalyticsRunnable
import app.settings.FontOption
import app.settings.LayoutOption
import app.settings.LayoutOptionContent
import app.theme.ThemeLocals
import app.ui.AppScreens
import app.ui.BookColor
import app.ui.util.ButtonRowHolder
import app.ui5.UiHelpers

/**
 * Renders one list item per call, choosing the layout by kind: 0 draws a BookColor swatch, 1 hosts
 * a LayoutOption in a constraint layout, and any other value draws a FontOption card. index
 * selects the enum entry and must be in that enum's range, or the lookup throws.
 */
class ListItemRenderer2(
    private val selectedIndex: Int,
    private val kind: Int,
    private val onClick: (Int) -> Unit
) : (Any, Int, Composer, Int) -> Unit {

    /**
     * Without an explicit kind, this builds the FontOption card renderer.
     */
    constructor(selectedIndex: Int, onClick: (Int) -> Unit) : this(selectedIndex, 2, onClick)

    override fun invoke(itemScope: Any, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var safeMask = changed
                // When the caller gives no verdict on index (bits 0x30 clear), the composer is
                // asked, and 32 is recorded for changed or 16 for unchanged. The checks below rely
                // on those bits being set.
                if ((safeMask and 0x30) == 0) {
                    safeMask = safeMask or if (composer.changed(index)) 32 else 16
                }
                // 145 and 144 differ only in the lowest bit. The item is skipped only when index
                // was recorded as unchanged, that bit is clear and the composer is skipping; any
                // other mix re-runs the body.
                if ((safeMask and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val itemIndex = index
                val color = BookColor.entries[itemIndex]
                // The first item starts flush, and every later one is 15 dp from its neighbour.
                val startPad = if (itemIndex == 0) 0f else 15f
                val clipped = Modifier.padding(start = startPad.dp).size(55.dp).clip(RoundedCornerShape(12.dp))

                composer.startReplaceableGroup(-1712911253)
                // The remembered click lambda captures itemIndex. It is rebuilt when index was
                // reported changed (32) or onClick differs; otherwise a click would report a stale
                // position.
                val invalid = ((safeMask and 0x70) == 32) or composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler == Composer.Empty) {
                    clickHandler = { onClick(itemIndex) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                var base = clipped.clickable(onClick = clickHandler as () -> Unit)
                // Conditional modifiers sit in their own fixed-key groups, so the slot layout
                // stays the same whether or not the branch runs.
                composer.startReplaceableGroup(-1712908276)
                if (UiHelpers.isActive(color)) {
                    base = base.background(AppScreens.colorOf(color.colorRes, composer), RectangleShape)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1712902295)
                // Only the item equal to selectedIndex gets the 2 dp border. It uses the same 12
                // dp corner as the clip, so the outline follows the rounded edge.
                if (itemIndex == selectedIndex) {
                    base = base.border(2.dp, AppScreens.colorOf(2131099687, composer), RoundedCornerShape(12.dp))
                }
                composer.endReplaceableGroup()

                // Active colors are drawn as a filled Box, and the rest fall back to an icon
                // button built from the color's icon. The two branches use different group keys,
                // so switching replaces the content instead of reusing mismatched slots.
                if (UiHelpers.isActive(color)) {
                    composer.startReplaceableGroup(-1560137198)
                    Box(base, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1560017600)
                    ButtonRowHolder.Button(AnalyticsRunnable.labelFor(color.iconRes, composer), "", base, null, null, null, composer, 0x30, 0x78)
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
                val option = LayoutOption.values()[index]
                // Constraint layout hosting the option's content
                composer.startReplaceableGroup(-270267587)
                // Measurer, scope and the remeasure flag are each remembered once per item, in
                // this fixed order, so the measure policy keeps the same instances across
                // recompositions.
                composer.startReplaceableGroup(-3687241)
                val rememberedMeasurer = composer.rememberedValue()
                val measurer = (if (rememberedMeasurer == Composer.Empty) {
                    Measurer().also { composer.updateRememberedValue(it) }
                } else {
                    rememberedMeasurer
                }) as Measurer
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                val rememberedScope = composer.rememberedValue()
                val scope = (if (rememberedScope == Composer.Empty) {
                    ConstraintLayoutScope().also { composer.updateRememberedValue(it) }
                } else {
                    rememberedScope
                }) as ConstraintLayoutScope
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                var remeasureRequester = composer.rememberedValue()
                if (remeasureRequester == Composer.Empty) {
                    remeasureRequester = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureRequester)
                }
                composer.endReplaceableGroup()
                val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    scope,
                    remeasureRequester as MutableState<Boolean>,
                    measurer,
                    composer
                )
                // The measurer is exposed as design info through semantics. The content receives
                // the scope and onHelpersChanged from the policy, so its helpers can request a
                // remeasure.
                MultiMeasureLayout(
                    Modifier.semantics(false) { designInfoProvider = measurer },
                    composableLambda(
                        composer,
                        -819894182,
                        LayoutOptionContent(scope, onHelpersChanged, option, onClick, index, selectedIndex)
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                composer.endReplaceableGroup()
            }

            else -> {
                var safeMask = changed
                if ((safeMask and 0x30) == 0) {
                    safeMask = safeMask or if (composer.changed(index)) 32 else 16
                }
                if ((safeMask and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val option = FontOption.values()[index]
                // Padding is start, top, end, bottom. Index 0 gives 18/0/0/0, 1 gives 13/0/18/0, 2
                // gives 18/10/0/0 and 3 gives 13/10/18/0; any higher index gets 13/10/0/0.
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
                val colors = composer.consume(ThemeLocals.LocalAppColors)
                composer.endReplaceableGroup()
                var base = clipped.background(colors.cardBackground, RectangleShape)

                composer.startReplaceableGroup(-1653290494)
                // The theme colors are read again inside this branch, so that consume only takes
                // place when the border is drawn.
                if (selectedIndex == index) {
                    composer.startReplaceableGroup(1282831458)
                    val borderColors = composer.consume(ThemeLocals.LocalAppColors)
                    composer.endReplaceableGroup()
                    base = base.border(2.dp, borderColors.selectedBorder, RoundedCornerShape(12.dp))
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-1653276621)
                // As in kind 0, the lambda captures index, so it is rebuilt on an index change or
                // a new onClick.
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
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(clickable)
                // A node is created on first insertion and reused afterwards. The measure policy,
                // resolved locals and key hash are set before the modifier is applied and the
                // children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only on insertion or when it differs from the
                // remembered one, which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Every option shows the same title string, so the cards differ only by
                // option.fontFamily.
                val title = stringResource(2131951883, composer)
                composer.startReplaceableGroup(1282831458)
                val textColors = composer.consume(ThemeLocals.LocalAppColors)
                composer.endReplaceableGroup()
                Text(
                    title, null, textColors.cardText, 18.sp, null, null, option.fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 130994
                )
                // These closings mirror the openings in reverse: the content group, the node, the
                // layout group, then the Box group. Reordering them unbalances the slot table.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
