/*
 * Emits a paywall card's content through the recorder scrimColor. The card is an outer column
 * holding a bordered label box, a spacer, a row with a primary-colored box beside a title and
 * optional quote, and an optional button area. state.prayer picks the label text and whether one
 * primary button or three option buttons appear. showButtons and enabled gate those buttons, and a
 * non-null onDismiss is wrapped and attached to the row's modifier. Every layout repeats the same
 * steps: open groups, create or reuse a node, set measure policy, locals and composite key, emit
 * children, then close groups in reverse order.
 */
package app.content

import app.content.names.ComposableBlock
import app.content.names.*
import app.content.names.AppFonts
import app.content.names.BasicShapes
import app.content.names.ColorOps
import app.guide.VerseContext
import app.content.names.ComposeLayoutHelper
import app.content.names.Arrangements
import app.content.names.BoxAlignment
import app.content.names.BoxLayout
import app.content.names.ColumnLayout2
import app.content.names.ColumnLayoutFactory
import app.content.names.HorizontalArrangement
import app.content.names.SpacedArrangement
import app.content.names.VerticalArrangement
import app.content.names.AppText
import app.content.names.MeasureRule
import app.content.names.ModifierMaterializer
import app.content.names.Alignments
import app.content.names.BaseModifier
import app.content.names.BoxAlign
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlign
import app.content.names.UiModifier
import app.content.names.VerticalAlign
import app.content.names.NodeFactory
import app.content.names.NodeOps
import app.content.names.NodeSetter
import app.content.names.OutlineShape
import app.quiz.VoidActionWrapper
import app.content.names.ComposeApplierBox
import app.content.names.ComposeOps
import app.content.names.ComposeRecorder
import app.content.names.ComposerEmpty
import app.content.names.LocalsMap
import app.ui6.AppScreensKt
import app.content.names.RoundedShape
import app.content.names.RoundedShapes
import app.content.names.ButtonSpacer
import app.dao.StringUtils
import app.content.names.TextStyleProvider
import app.content.names.FontSpec
import app.content.names.TextStyleUtil
import app.audio.AppUiHelpers
import app.content.names.FontSizes
import app.content.names.ThemeBox

/**
 * Holds the card's data and callbacks. invoke reads them on every composition, passes the button
 * callbacks and enabled straight to the buttons, and wraps only onDismiss.
 */
class PaywallDialogContent(
    val state: VerseContext,
    val onDismiss: (() -> Unit)?,
    val showButtons: Boolean,
    val onPrimaryClick: (() -> Unit)?,
    val enabled: Boolean,
    val onOption1Click: () -> Unit,
    val onOption2Click: () -> Unit,
    val onOption3Click: () -> Unit,
) : Function2<ComposeRecorder, Int, Any?> {
    /**
     * scrimColor records the layout, and borderStroke carries the change flags that decide whether
     * the whole card can be skipped.
     */
    override fun invoke(
        scrimColor: ComposeRecorder,
        borderStroke: Int
    ): Any? {
        // Nothing changed since the last composition: skip the content.
        if ((borderStroke and 0x3) == 2 && scrimColor.canSkip()) {
            // Skipping needs the low two flag bits to equal 2 and the recorder to agree. For
            // example, borderStroke 6 masks to 2 and may skip, while 7 masks to 3 and always emits
            // the card.
            scrimColor.skipRest()
        } else {
            val modifier: BaseModifier = BaseModifier.INSTANCE
            val subtitle: UiModifier =
                androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            val f: UiModifier =
                androidx.compose.foundation.layout.a_2.j(subtitle, 14f)
            val i: HorizontalAlign =
                Alignments.START
            scrimColor.startGroup(-483455358)
            // colCenterProvider and i are reused later by the inner text column, so both columns
            // share top arrangement and start alignment.
            val colCenterProvider: VerticalArrangement =
                Arrangements.TOP
            val colMeasurePolicy: MeasureRule =
                ColumnLayout2.measurePolicy(colCenterProvider, i, scrimColor)
            scrimColor.startGroup(-1323940314)
            // compoundKey and currentLocals are read before startNode. Both are later written onto
            // the node, and the key is compared with the remembered value so it is not rewritten
            // needlessly.
            val compositeKeyFlow: Int =
                scrimColor.compoundKey
            val layoutDirProvider: LocalsMap =
                scrimColor.currentLocals()
            val roundMaskRenderer: NodeFactory =
                NodeOps.CONSTRUCTOR
            // The block built from modifier f is handed to startContent only after the node's
            // policy, locals and key are set. Every nested layout below follows this same order.
            val materialSurfaceBuilder: ComposableBlock =
                ModifierMaterializer.materialize(f)
            scrimColor.startNode()
            // When the recorder is inserting, a new node is built with NodeOps.CONSTRUCTOR;
            // otherwise the node from the previous pass is reused.
            if (scrimColor.inserting) {
                scrimColor.createNode(roundMaskRenderer)
            } else {
                scrimColor.reuseNode()
            }
            val scope: NodeSetter =
                NodeOps.SET_MEASURE_POLICY
            // scope, layerFactory, descLayerFactory and roundMaskRenderer are defined once and
            // reused by all five node setups in this method, so changing one affects every one of
            // those layouts.
            ComposeOps.updateNode(scrimColor, colMeasurePolicy, scope)
            val layerFactory: NodeSetter =
                NodeOps.SET_LOCALS
            ComposeOps.updateNode(scrimColor, layoutDirProvider, layerFactory)
            val descLayerFactory: NodeSetter =
                NodeOps.SET_COMPOSITE_KEY
            // The composite key is written only while inserting or when the remembered value no
            // longer matches it, so unchanged passes skip the write.
            if (scrimColor.inserting || scrimColor.rememberedValue() != compositeKeyFlow) {
                ComposeLayoutHelper.setCompositeKey(
                    compositeKeyFlow,
                    scrimColor,
                    compositeKeyFlow,
                    descLayerFactory
                )
            }
            // Everything emitted after startContent belongs to this column until its groups are
            // closed at the end of the else branch.
            ComposeLayoutHelper.startContent(
                0,
                materialSurfaceBuilder,
                ComposeApplierBox(scrimColor),
                scrimColor,
                2058660585
            )
            val result: Int
            // properties keeps state.prayer. It selects the label text here and, further down,
            // whether one primary button or three option buttons are shown.
            val properties: Boolean = state.prayer
            val descShadowRadius: Int
            // Each branch gives groupString its own pair of numbers, so flipping prayer changes
            // both the label text and the group it is read in.
            if (properties) {
                result = 2131952259
                descShadowRadius = -829735125
            } else {
                result = 2131952295
                descShadowRadius = -829658710
            }
            val size: String =
                ComposeLayoutHelper.groupString(scrimColor, descShadowRadius, result, scrimColor, false)
            // The label box's outline is 1 wide, in the primary color at 0.45 alpha, with a 14
            // rounded shape; the chain is then passed through a_2.k with 16 and 4.
            val padding: UiModifier =
                androidx.compose.foundation.layout.a_2.k(
                    ThemeBox.border(
                        1f,
                        ColorOps.withAlpha(AppScreensKt.colors(scrimColor).primary, 0.45f),
                        modifier,
                        RoundedShapes.of(14f)
                    ), 16f, 4f
                )
            val center: BoxAlign =
                Alignments.CENTER
            scrimColor.startGroup(733328855)
            val metaMeasurePolicy: MeasureRule =
                BoxAlignment.measurePolicy(center, false, scrimColor)
            scrimColor.startGroup(-1323940314)
            val framedMore: Int = scrimColor.compoundKey
            val constrainH: LocalsMap =
                scrimColor.currentLocals()
            val valueHeight: ComposableBlock =
                ModifierMaterializer.materialize(padding)
            scrimColor.startNode()
            if (scrimColor.inserting) {
                scrimColor.createNode(roundMaskRenderer)
            } else {
                scrimColor.reuseNode()
            }
            ComposeOps.updateNode(scrimColor, metaMeasurePolicy, scope)
            ComposeOps.updateNode(scrimColor, constrainH, layerFactory)
            if (scrimColor.inserting || scrimColor.rememberedValue() != framedMore) {
                ComposeLayoutHelper.setCompositeKey(framedMore, scrimColor, framedMore, descLayerFactory)
            }
            ComposeLayoutHelper.startContent(
                0,
                valueHeight,
                ComposeApplierBox(scrimColor),
                scrimColor,
                2058660585
            )
            // The label uses the primary color, size 12 and AppFonts.MAIN. That font value, held
            // as fontWeightExtraBold, is reused for the title and the quote.
            val clipModifier: Long =
                AppScreensKt.colors(scrimColor).primary
            val descAlpha: Long =
                FontSizes.sp(12)
            val fontWeightExtraBold: FontSpec =
                AppFonts.MAIN
            AppText.show(
                size, null, clipModifier, descAlpha, null, null, fontWeightExtraBold, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, scrimColor, 1575936, 0, 130994
            )
            // The label box is closed here, so the spacer that follows is placed in the outer
            // column below the box.
            ComposeLayoutHelper.endGroups(
                scrimColor, false, true, false, false
            )
            ButtonSpacer.spacer(
                scrimColor,
                androidx.compose.foundation.layout.c_2.g(modifier, 10f)
            )
            // dialogShape, rounded by 10, both clips the row and shapes its 0.5 border, which uses
            // the outline color at 0.2 alpha.
            val dialogShape: RoundedShape =
                RoundedShapes.of(10f)
            val marqueeModifier: UiModifier =
                androidx.compose.foundation.layout.c_2.e(
                    modifier, 1f
                )
            val updatedOn: UiModifier =
                AppUiHelpers.clip(
                    androidx.compose.foundation.layout.a_2.e(marqueeModifier, 1f),
                    dialogShape
                )
            val paywallShape: UiModifier =
                ThemeBox.border(
                    0.5f,
                    ColorOps.withAlpha(AppScreensKt.colors(scrimColor).outline, 0.2f),
                    updatedOn,
                    dialogShape
                )
            // elId is the primary color at 0.1 alpha and is passed with RECTANGLE to a_2.b after
            // the clip and border.
            val elId: Long =
                ColorOps.withAlpha(AppScreensKt.colors(scrimColor).primary, 0.1f)
            val result2: OutlineShape =
                BasicShapes.RECTANGLE
            val paywallShape2: UiModifier =
                androidx.compose.foundation.a_2.b(
                    paywallShape,
                    elId,
                    result2
                )
            // This group is opened and closed on both paths, so the group structure stays the same
            // whether or not onDismiss is null.
            scrimColor.startGroup(250375061)
            val onDismiss2: UiModifier
            if (onDismiss != null) {
                scrimColor.startGroup(250376418)
                // The wrapper is remembered. A new VoidActionWrapper is built only when changed
                // reports a different onDismiss or nothing was stored yet, so passes with the same
                // callback reuse one instance.
                val animSpec: Boolean = scrimColor.changed(onDismiss)
                var dismissAction: Any? = scrimColor.rememberedValue()
                if (animSpec || dismissAction === ComposerEmpty.VALUE) {
                    dismissAction = VoidActionWrapper(24, onDismiss)
                    scrimColor.updateRememberedValue(dismissAction)
                }
                scrimColor.endGroup(false)
                // With a callback, the remembered wrapper is passed to a_2.f together with false
                // and 7. Without one, the row's extra modifier is just the base.
                onDismiss2 =
                    androidx.compose.foundation.a_2.f(modifier, false, (dismissAction as () -> Unit), 7)
            } else {
                onDismiss2 = modifier
            }
            scrimColor.endGroup(false)
            // The onDismiss part is appended after the visual chain with andThen.
            // latestDialogHeight is then reused for the primary-colored box and the text column,
            // so it holds different chains over time.
            var latestDialogHeight: UiModifier = paywallShape2.andThen(onDismiss2)
            scrimColor.startGroup(693286680)
            // The row places its children from the start and centers them vertically. It holds the
            // primary-colored box and the text column.
            val verMeasurePolicy: MeasureRule =
                ColumnLayoutFactory.measurePolicy(
                    Arrangements.START,
                    Alignments.CENTER_VERTICALLY,
                    scrimColor
                )
            scrimColor.startGroup(-1323940314)
            val checkPopupClicked: Int = scrimColor.compoundKey
            val layoutDirectionRef: LocalsMap =
                scrimColor.currentLocals()
            val maxPopupWidthPx: ComposableBlock =
                ModifierMaterializer.materialize(latestDialogHeight)
            scrimColor.startNode()
            if (scrimColor.inserting) {
                scrimColor.createNode(roundMaskRenderer)
            } else {
                scrimColor.reuseNode()
            }
            ComposeOps.updateNode(scrimColor, verMeasurePolicy, scope)
            ComposeOps.updateNode(scrimColor, layoutDirectionRef, layerFactory)
            if (scrimColor.inserting || scrimColor.rememberedValue() != checkPopupClicked) {
                ComposeLayoutHelper.setCompositeKey(
                    checkPopupClicked,
                    scrimColor,
                    checkPopupClicked,
                    descLayerFactory
                )
            }
            ComposeLayoutHelper.startContent(
                0,
                maxPopupWidthPx,
                ComposeApplierBox(scrimColor),
                scrimColor,
                2058660585
            )
            // This box receives only a modifier: the base passed through c_2.p with 5 and c_2.c
            // with 1, then a_2.b with the primary color and RECTANGLE.
            latestDialogHeight =
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.p(
                            modifier,
                            5f
                        ), 1f
                    ),
                    AppScreensKt.colors(scrimColor).primary,
                    result2
                )
            BoxAlignment.box(latestDialogHeight, scrimColor, 0)
            // The text column's modifier is rebuilt from the base rather than the row's chain, so
            // the row's border and onDismiss part are not repeated on it.
            latestDialogHeight =
                androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            latestDialogHeight =
                androidx.compose.foundation.layout.a_2.k(latestDialogHeight, 12f, 10f)
            scrimColor.startGroup(-483455358)
            val clipAndWrapWithLeadingPackedIcon: MeasureRule =
                ColumnLayout2.measurePolicy(colCenterProvider, i, scrimColor)
            scrimColor.startGroup(-1323940314)
            val tailEllipsisWidthCache: Int =
                scrimColor.compoundKey
            val layoutDirCache: LocalsMap =
                scrimColor.currentLocals()
            val textColumnContent: ComposableBlock =
                ModifierMaterializer.materialize(latestDialogHeight)
            scrimColor.startNode()
            if (scrimColor.inserting) {
                scrimColor.createNode(roundMaskRenderer)
            } else {
                scrimColor.reuseNode()
            }
            ComposeOps.updateNode(
                scrimColor,
                clipAndWrapWithLeadingPackedIcon,
                scope
            )
            ComposeOps.updateNode(
                scrimColor, layoutDirCache, layerFactory
            )
            if (scrimColor.inserting || scrimColor.rememberedValue() != tailEllipsisWidthCache) {
                ComposeLayoutHelper.setCompositeKey(
                    tailEllipsisWidthCache,
                    scrimColor,
                    tailEllipsisWidthCache,
                    descLayerFactory
                )
            }
            ComposeLayoutHelper.startContent(
                0, textColumnContent,
                ComposeApplierBox(scrimColor),
                scrimColor,
                2058660585
            )
            val scrimBrush: Long =
                AppScreensKt.colors(scrimColor).primary
            val padding2: Long =
                FontSizes.sp(14)
            val backgroundColor: TextStyleProvider =
                TextStyleProvider(3)
            // state.title is drawn on every pass, even when empty, while state.content below
            // appears only when it is not blank.
            AppText.show(
                state.title,
                null,
                scrimBrush,
                padding2,
                null,
                null,
                fontWeightExtraBold,
                0L,
                null,
                backgroundColor,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                scrimColor,
                1575936,
                0,
                130482
            )
            // The quote's group is opened whether or not the quote is shown, so the group count is
            // the same in both cases.
            scrimColor.startGroup(-1930538044)
            val backgroundComposable: String =
                state.content
            // Blank content skips both the spacer of 6 and the quote. Otherwise the text is
            // wrapped in literal double quotes; for example, Be still becomes "Be still".
            if (!StringUtils.isBlank(backgroundComposable)) {
                ButtonSpacer.spacer(
                    scrimColor,
                    androidx.compose.foundation.layout.c_2.g(
                        modifier, 6f
                    )
                )
                val scrimState: String =
                    "\"$backgroundComposable\""
                AppText.show(
                    scrimState,
                    null,
                    AppScreensKt.colors(scrimColor).accent,
                    FontSizes.sp(14),
                    TextStyleUtil(1),
                    null,
                    fontWeightExtraBold,
                    0L,
                    null,
                    TextStyleProvider(3),
                    FontSizes.sp(22),
                    2,
                    false,
                    5,
                    0,
                    null,
                    null,
                    scrimColor,
                    1575936,
                    3126,
                    119202
                )
            }
            // These closes unwind the text column and the row, so the buttons below are emitted
            // into the outer column after the row.
            ComposeLayoutHelper.endGroups(
                scrimColor, false, false, true, false
            )
            ComposeLayoutHelper.endGroups(
                scrimColor, false, false, true, false
            )
            scrimColor.endGroup(false)
            // The buttons group is opened even when showButtons is false; in that case only the
            // group is recorded, with no spacer or buttons.
            scrimColor.startGroup(250430561)
            if (showButtons) {
                ButtonSpacer.spacer(
                    scrimColor,
                    androidx.compose.foundation.layout.c_2.g(
                        modifier, 12f
                    )
                )
                // enabled is copied once and passed to every button, so one flag turns all of them
                // on or off together.
                val enabled2: Boolean = enabled
                // Example: prayer true gives one button that calls onPrimaryClick, which may be
                // null and is passed as it is. Prayer false gives three buttons calling
                // onOption1Click, onOption2Click and onOption3Click.
                if (properties) {
                    scrimColor.startGroup(-826488960)
                    ThemeBox.actionButton(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1f),
                        AppUiHelpers.string(2131952302, scrimColor), onPrimaryClick, enabled2, scrimColor, 6
                    )
                    scrimColor.endGroup(false)
                } else {
                    var animSpec2: String
                    scrimColor.startGroup(-826167676)
                    val buttonRowModifier: UiModifier =
                        androidx.compose.foundation.layout.c_2.e(modifier, 1f)
                    // The options are spaced 8 apart, and each is given the same weight of 1
                    // through BoxLayout.
                    val startAngle: SpacedArrangement =
                        Arrangements.spacedBy(8f)
                    scrimColor.startGroup(693286680)
                    val animSpec3: MeasureRule =
                        ColumnLayoutFactory.measurePolicy(
                            startAngle,
                            Alignments.CENTER_VERTICALLY,
                            scrimColor
                        )
                    scrimColor.startGroup(-1323940314)
                    val endAngle: Int = scrimColor.compoundKey
                    val layoutDirAnimSpec: LocalsMap =
                        scrimColor.currentLocals()
                    val scrimAnimSpec: ComposableBlock =
                        ModifierMaterializer.materialize(buttonRowModifier)
                    scrimColor.startNode()
                    if (scrimColor.inserting) {
                        scrimColor.createNode(roundMaskRenderer)
                    } else {
                        scrimColor.reuseNode()
                    }
                    ComposeOps.updateNode(
                        scrimColor,
                        animSpec3,
                        scope
                    )
                    ComposeOps.updateNode(
                        scrimColor, layoutDirAnimSpec, layerFactory
                    )
                    if (scrimColor.inserting || scrimColor.rememberedValue() != endAngle) {
                        ComposeLayoutHelper.setCompositeKey(
                            endAngle,
                            scrimColor,
                            endAngle,
                            descLayerFactory
                        )
                    }
                    ComposeLayoutHelper.startContent(
                        0, scrimAnimSpec,
                        ComposeApplierBox(scrimColor),
                        scrimColor, 2058660585
                    )
                    // animSpec2 is reused for each label, read from AppUiHelpers.string just
                    // before the button that shows it.
                    animSpec2 =
                        AppUiHelpers.string(2131951844, scrimColor)
                    ThemeBox.actionButton(
                        BoxLayout.INSTANCE.weight(
                            modifier, 1f
                        ),
                        animSpec2, onOption1Click, enabled2, scrimColor, 0
                    )
                    animSpec2 =
                        AppUiHelpers.string(2131951773, scrimColor)
                    ThemeBox.actionButton(
                        BoxLayout.INSTANCE.weight(
                            modifier, 1f
                        ),
                        animSpec2, onOption2Click, enabled2, scrimColor, 0
                    )
                    animSpec2 =
                        AppUiHelpers.string(2131951689, scrimColor)
                    ThemeBox.actionButton(
                        BoxLayout.INSTANCE.weight(
                            modifier, 1f
                        ),
                        animSpec2, onOption3Click, enabled2, scrimColor, 0
                    )
                    // This closes the option row, and the endGroup after it closes the
                    // three-button branch's group, mirroring the endGroup in the single-button
                    // branch.
                    ComposeLayoutHelper.endGroups(
                        scrimColor, false, true, false, false
                    )
                    scrimColor.endGroup(false)
                }
            }
            // The last closes unwind the buttons group and the outer column, balancing the groups
            // opened at the top of the else branch.
            ComposeLayoutHelper.endGroups(
                scrimColor, false, false, true, false
            )
            scrimColor.endGroup(false)
        }
        return Unit
    }
}
