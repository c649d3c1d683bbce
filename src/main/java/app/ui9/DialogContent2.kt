/*
 * Builds one of two dialog layouts into a Composer by hand, choosing the layout from kind and
 * using the context and onClick captured at construction. invoke is the Function3 entry point that
 * a caller runs with a composer and a bit-flag int. It either skips the whole body or builds a
 * tree of nested box, column and row nodes. Each node is opened with the same sequence of group,
 * node and update calls and closed later by closeNode in reverse order, so where a text or image
 * call sits between those opens and closes decides which node holds it. The button's click handler
 * is a PermissionClickAction kept in the composer's remembered slot and rebuilt only when context
 * or onClick changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui9

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.analytics2.IconStyles
import app.audio.AppUiHelpers
import app.billing2.ComposeLayoutHelper
import app.brush.GradientBrushes
import app.ui5.AdsHelper
import app.core.CalendarUtils
import app.graphics.AppConstants
import app.graphics.PathFactory
import app.layout.Arrangement2
import app.layout.BoxAlignment
import app.layout.ColumnLayout2
import app.layout.RowLayoutFactory
import app.measure.ItemPanel
import app.measure.LayoutApplier
import app.modifiers.ModifierExtensions
import app.node.ComposeNodeCompanion
import app.paragraph.TextStyleProvider
import app.reader.ui.AdComposeKt
import app.render.ButtonRow
import app.runtime.ComposableContent
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerKt
import app.text.AppText
import app.ui.shape.ShapeDefaults
import app.calendar.PermissionClickAction
import app.ui6.currentAppColors
import app.uicore.Alignments
import app.uicore.EmptyModifier

/**
 * Content of two dialogs: kind 0 is the bottom dialog, any other kind the draggable sheet.
 */
class DialogContent2(val context: Context, val onClick: () -> Unit, val kind: Int) :
    Function3<Any, Composer, Int, Unit> {
    /**
     * scope is never read; the output depends only on composer, i and the three captured fields.
     * In each branch the number of closes (closeNode calls, plus the one explicit
     * endReplaceableGroup in the sheet branch) is kept in step with the nodes and groups opened,
     * so any new node must get a matching close in the right place.
     */
    override fun invoke(
        scope: Any,
        composer: Composer,
        i: Int
    ): Unit {
        // Any value other than 0, negatives included, takes the sheet branch. Both branches share
        // the same skip test and the same node-opening sequence but emit different trees.
        when (kind) {
            0 -> {
                val intValue: Int = i
                // Only bits 0 and 4 of i are tested, and the test holds when bit 4 is set and bit
                // 0 is clear. For example, i = 16 gives 16 and 17 = 16 and may skip, while i = 17
                // gives 17 and i = 0 gives 0, so both of those always rebuild. A matching value
                // still skips only when composer.skipping is also true.
                if ((intValue and 17) == 16 && composer.skipping) {
                    // When skipping, nothing in this branch is emitted or updated on this pass, so
                    // no modifier, text or remembered action is touched.
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier chain in this branch starts again from base rather than from
                    // a sibling's modifier, so editing one element's chain leaves the others
                    // unchanged.
                    val base = EmptyModifier.instance
                    // Outer box
                    val rootModifier = c_2.e(base, 1.0f)
                    // center is reused for the root box, the banner box and the button box, so all
                    // three get the same alignment argument.
                    val center = Alignments.center
                    // Opens the root box group. Its matching close is the last closeNode of this
                    // branch, so everything emitted before that call lives inside the root box.
                    composer.startReplaceableGroup(733328855)
                    val rootPolicy = BoxAlignment.boxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash and the composition locals are read before the node is
                    // started and are then written into that node by the update calls below.
                    val rootHash = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    // The modifier is turned into the content function that emitContent later runs
                    // for this node. It is taken before startReusableNode, in the same order used
                    // for every node in this file.
                    val rootContent = LayoutApplier.materializerOf(rootModifier)
                    composer.startReusableNode()
                    // On first insertion a fresh node is made from nodeFactory. On later passes
                    // over existing slots useNode takes the existing node instead, so the node
                    // keeps its identity across recompositions.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The three setters are looked up once and reused for every node in this
                    // branch, because each node here is made by the same nodeFactory.
                    val setPolicy = ComposeNodeCompanion.setMeasurePolicy
                    // The measure policy and then the locals are pushed to the current node on
                    // every pass. Whether a pass actually changes anything is decided inside
                    // ComposerKt.updateNode.
                    ComposerKt.updateNode(composer, rootPolicy, setPolicy)
                    val setLocals = ComposeNodeCompanion.setLocalMap
                    ComposerKt.updateNode(composer, rootLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.setCompoundKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from rootHash. An unchanged position reads back the same hash and skips the
                    // write.
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        ComposeLayoutHelper.updateKeyHash(rootHash, composer, rootHash, setKeyHash)
                    }
                    // Runs the materialized modifier content for the node just opened. Every node
                    // in this file passes the same leading 0 and trailing int here, and calls made
                    // after this one emit into the root box until it is closed.
                    ComposeLayoutHelper.emitContent(
                        0,
                        rootContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // Scrollable panel column
                    val panelModifier = c_2.e(base, 1.0f)
                    // The panel colour is read from currentAppColors on each pass, so it follows
                    // the composer's colour set instead of a fixed literal.
                    val panelColor = currentAppColors(composer).panelBackground
                    val rectangle = PathFactory.rectangle
                    // The coloured background modifier is wrapped by withScroll, so the scroll
                    // applies to the whole coloured panel. The scroll state comes from
                    // rememberScroll on the same composer, and the trailing 14 is passed through
                    // unchanged.
                    val scrollModifier = AdComposeKt.withScroll(
                        androidx.compose.foundation.a_2.b(panelModifier, panelColor, rectangle),
                        AdComposeKt.rememberScroll(composer),
                        14
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // Opens the scroll panel column. It stays open until the second-to-last
                    // closeNode of the branch, so the title, body text and button emitted after
                    // the banner are its children.
                    composer.startReplaceableGroup(-483455358)
                    val scrollPolicy = ColumnLayout2.columnMeasurePolicy(Arrangement2.top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val scrollHash = composer.compoundKeyHash
                    val scrollLocals = composer.currentCompositionLocalMap
                    val scrollContent = LayoutApplier.materializerOf(scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, scrollPolicy, setPolicy)
                    ComposerKt.updateNode(composer, scrollLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != scrollHash) {
                        ComposeLayoutHelper.updateKeyHash(scrollHash, composer, scrollHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        scrollContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // Banner box
                    val sidePadding = 22f
                    // sidePadding is passed in both the first and fourth argument positions of
                    // a_2.n, so one edit changes both sides together.
                    val bannerWidth = c_2.e(a_2.n(base, sidePadding, 0.0f, sidePadding, 0.0f, 10), 1.0f)
                    // The same 217 value feeds c_2.g for the banner box and again for the image
                    // inside it, so the two stay equal when it changes.
                    val bannerHeight = 217f
                    val bannerModifier = c_2.g(bannerWidth, bannerHeight)
                    // Opens the banner box group, which is closed by the third of the three
                    // consecutive closeNode calls that follow the small label.
                    composer.startReplaceableGroup(733328855)
                    val bannerPolicy = BoxAlignment.boxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val bannerHash = composer.compoundKeyHash
                    val bannerLocals = composer.currentCompositionLocalMap
                    val bannerContent = LayoutApplier.materializerOf(bannerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, bannerPolicy, setPolicy)
                    ComposerKt.updateNode(composer, bannerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bannerHash) {
                        ComposeLayoutHelper.updateKeyHash(bannerHash, composer, bannerHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        bannerContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // The image is the banner box's first child and is emitted before the label
                    // column. It is clipped with roundedPercent(20) and scaled with
                    // ItemPanel.crop. The resource id is an opaque constant resolved through the
                    // composer, as are the string ids below.
                    ButtonRow.image(
                        CalendarUtils.painterRes(2131231331, composer),
                        null,
                        AppUiHelpers.clip(c_2.g(c_2.e(base, 1.0f), bannerHeight), ShapeDefaults.roundedPercent(20)),
                        null,
                        ItemPanel.crop,
                        null,
                        composer,
                        24624,
                        104
                    )
                    // Label column over the banner
                    val outerPadding = 24f
                    // outerPadding goes to the first and third arguments of a_2.m and innerPadding
                    // to the second and fourth, so each value is applied twice.
                    val innerPadding = 5f
                    val labelModifier = a_2.m(base, outerPadding, innerPadding, outerPadding, innerPadding)
                    val start = Alignments.start
                    val centered = Arrangement2.center
                    // The label column pairs Arrangement2.center with Alignments.start, unlike the
                    // scroll panel's top and centerHorizontally pair.
                    composer.startReplaceableGroup(-483455358)
                    val labelPolicy = ColumnLayout2.columnMeasurePolicy(centered, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val labelHash = composer.compoundKeyHash
                    val labelLocals = composer.currentCompositionLocalMap
                    val labelContent = LayoutApplier.materializerOf(labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, labelPolicy, setPolicy)
                    ComposerKt.updateNode(composer, labelLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != labelHash) {
                        ComposeLayoutHelper.updateKeyHash(labelHash, composer, labelHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        labelContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // lightColor is a fixed constant, not a theme colour. It is reused for both
                    // banner texts, the short line spacer and the button label, so changing it
                    // recolours all four.
                    val lightColor = AppConstants.lightColor
                    // First child of the label column. It has no modifier of its own (null), a
                    // size of 16 sp and 24 sp passed as the later sp argument.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952549, composer),
                        null,
                        lightColor,
                        CalendarUtils.sp(16),
                        null,
                        null,
                        IconStyles.subtitleFont,
                        0L,
                        null,
                        null,
                        CalendarUtils.sp(24),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1576320,
                        6,
                        129970
                    )
                    // Row with the line and the small label
                    val topGap = 40f
                    // topGap is the second value given to a_2.n here and also the last value of
                    // the button's a_2.m call, so the row's offset and that button value move
                    // together.
                    val rowModifier = c_2.g(a_2.n(base, 0.0f, topGap, 0.0f, 0.0f, 13), 30f)
                    val centerVertically = Alignments.centerVertically
                    // Opens the row group. It is the most recently opened node, so it is the first
                    // one closed by the closeNode trio below.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement2.start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = LayoutApplier.materializerOf(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, rowPolicy, setPolicy)
                    ComposerKt.updateNode(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeLayoutHelper.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        rowContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // The line spacer and the gap spacer after it are emitted as siblings inside
                    // the row, so in the row's order they come before the small label.
                    val lineModifier = a_2.n(base, 0.0f, 2f, 0.0f, 0.0f, 13)
                    val lineWidth = 26f
                    // lineWidth also feeds the first value of the button's a_2.m call, which ties
                    // the line's value to the button's layout.
                    AdsHelper.spacer(
                        composer,
                        androidx.compose.foundation.a_2.b(c_2.n(lineModifier, lineWidth, 1), lightColor, rectangle)
                    )
                    // gap is reused later as the second value of the body text modifier, so this
                    // spacer and that text offset change together.
                    val gap = 8f
                    AdsHelper.spacer(composer, c_2.p(base, gap))
                    // Small label placed last in the row, with 14 sp, 16 sp and
                    // TextStyleProvider(3), unlike the banner headline above it, which passes null
                    // there.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952550, composer),
                        null,
                        lightColor,
                        CalendarUtils.sp(14),
                        null,
                        null,
                        IconStyles.labelFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(16),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1576320,
                        6,
                        129458
                    )
                    // These three calls close, in order, the row, the label column and the banner
                    // box. Only the panel column and the root box remain open, so the two texts
                    // that follow become children of the panel column.
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    // textPadding supplies the side values of both texts below and the corner size
                    // of the button's rounded shape, so one edit changes all three.
                    val textPadding = 12f
                    // The title colour is read from currentAppColors on every pass, like the panel
                    // colour, rather than from lightColor.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952369, composer),
                        a_2.n(base, textPadding, 44f, textPadding, 0.0f, 8),
                        currentAppColors(composer).textPrimary,
                        CalendarUtils.sp(22),
                        null,
                        null,
                        IconStyles.titleFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575936,
                        6,
                        129456
                    )
                    // Body text that reuses gap as its second modifier value and the same
                    // textPrimary colour as the title.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952547, composer),
                        a_2.n(base, textPadding, gap, textPadding, 0.0f, 8),
                        currentAppColors(composer).textPrimary,
                        CalendarUtils.sp(16),
                        null,
                        null,
                        IconStyles.bodyFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575936,
                        6,
                        129456
                    )
                    // Action button
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        AppUiHelpers.clip(
                            c_2.e(a_2.m(base, lineWidth, 39f, 27f, topGap), 1.0f),
                            ShapeDefaults.rounded(textPadding)
                        ),
                        currentAppColors(composer).buttonBackground,
                        rectangle
                    )
                    // Opens the group that holds the remembered click action. This branch does not
                    // end it explicitly. Instead the composer and the box group key go to
                    // clickableWithGroups, whereas the sheet branch ends its group and starts the
                    // box group by hand.
                    composer.startReplaceableGroup(-280646880)
                    val ctx = context
                    val contextChanged = composer.changed(ctx)
                    val action = onClick
                    // Kotlin's Boolean or is not short-circuiting, so changedInstance runs even
                    // when context has already changed. Both checks therefore reach the composer
                    // in the same order on every pass.
                    val changed = contextChanged or composer.changedInstance(action)
                    var remembered = composer.rememberedValue()
                    // A new action is built when either input changed or the slot still holds
                    // ComposerEmpty.marker, as on first composition. Otherwise the stored instance
                    // is reused, so the handler keeps its identity while context and onClick stay
                    // the same.
                    if (changed || remembered === ComposerEmpty.marker) {
                        // This branch passes 4 as the last constructor argument, while the sheet
                        // branch passes 5 to the same constructor.
                        remembered = PermissionClickAction(ctx, action, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    // The value read from the slot is cast to () -> Unit without a check. The cast
                    // relies on the slot holding the PermissionClickAction stored just above.
                    @Suppress("UNCHECKED_CAST")
                    val buttonBox = ComposeLayoutHelper.clickableWithGroups(
                        composer,
                        false,
                        buttonModifier,
                        remembered as () -> Unit,
                        733328855
                    )
                    // The button box measures with the same center alignment as the root and
                    // banner boxes. Its content comes from the modifier returned by
                    // clickableWithGroups, not from buttonModifier directly.
                    val buttonPolicy = BoxAlignment.boxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonContent = LayoutApplier.materializerOf(buttonBox)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, buttonPolicy, setPolicy)
                    ComposerKt.updateNode(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonHash) {
                        ComposeLayoutHelper.updateKeyHash(buttonHash, composer, buttonHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        buttonContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // buttonTextPadding is passed as both the second and fourth values of a_2.n,
                    // so the two stay equal.
                    val buttonTextPadding = 13f
                    // The button label, the only child of the button box, in lightColor at 22 sp.
                    AppText.render(
                        AppUiHelpers.stringRes(2131951648, composer),
                        a_2.n(base, 0.0f, buttonTextPadding, 0.0f, buttonTextPadding, 5),
                        lightColor,
                        CalendarUtils.sp(22),
                        null,
                        null,
                        IconStyles.buttonFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1576368,
                        6,
                        129456
                    )
                    // Closes the button box, then the panel column, then the root box. That
                    // balances the branch: five nodes opened before the first trio of closes, one
                    // more for the button, six closes in total.
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                }
            }

            else -> {
                // Same bit test as the bottom dialog: skipping needs bit 4 set, bit 0 clear and
                // composer.skipping true.
                val intValue: Int = i
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // As in the other branch, every modifier chain below starts again from base.
                    val base = EmptyModifier.instance
                    // Sheet column with rounded top corners
                    val fillWidth = c_2.e(base, 1.0f)
                    // inset gives the two top corner arguments, the side values of both texts and
                    // the button's rounded shape, so one edit moves all of them. flat keeps the
                    // last two corner arguments at 0.
                    val inset = 12f
                    val flat = 0f
                    val clipped = AppUiHelpers.clip(fillWidth, ShapeDefaults.roundedCorners(inset, inset, flat, flat))
                    val panelColor = currentAppColors(composer).panelBackground
                    val rectangle = PathFactory.rectangle
                    // navigationPadding is applied to the modifier that is already clipped and
                    // coloured, so it is the last element added to the sheet chain.
                    val sheetModifier = ModifierExtensions.navigationPadding(
                        androidx.compose.foundation.a_2.b(clipped, panelColor, rectangle)
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // Opens the sheet column. It is closed by the final closeNode of this branch,
                    // so the header box, both texts and the button all sit inside it.
                    composer.startReplaceableGroup(-483455358)
                    val sheetPolicy = ColumnLayout2.columnMeasurePolicy(Arrangement2.top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val sheetHash = composer.compoundKeyHash
                    val sheetLocals = composer.currentCompositionLocalMap
                    // This branch declares its own nodeFactory and setters because the ones in the
                    // other branch are local to that branch.
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    val sheetContent = LayoutApplier.materializerOf(sheetModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposerKt.updateNode(composer, sheetPolicy, setPolicy)
                    val setLocals = ComposeNodeCompanion.setLocalMap
                    ComposerKt.updateNode(composer, sheetLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.setCompoundKeyHash
                    if (composer.inserting || composer.rememberedValue() != sheetHash) {
                        ComposeLayoutHelper.updateKeyHash(sheetHash, composer, sheetHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        sheetContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // Header box with a vertical gradient
                    val gradientStart = PathFactory.colorFromLong(4291925580L)
                    // Both gradient colours are fixed literals, not theme colours. They are listed
                    // in start-to-end order, so swapping the two list entries swaps the gradient's
                    // ends.
                    val gradientEnd = PathFactory.colorFromLong(4289756477L)
                    val gradientColors = listOf(AppConstants(gradientStart), AppConstants(gradientEnd))
                    val headerModifier = androidx.compose.foundation.a_2.a(
                        c_2.g(c_2.e(base, 1.0f), 250f),
                        GradientBrushes.vertical(gradientColors),
                        null,
                        6
                    )
                    // Opens the header box group, which is closed by the second of the two
                    // closeNode calls after the header texts.
                    composer.startReplaceableGroup(733328855)
                    // The header box uses Alignments.topStart. Its three children each pass their
                    // own alignment through boxScope.a.
                    val headerPolicy = BoxAlignment.boxMeasurePolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerContent = LayoutApplier.materializerOf(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, headerPolicy, setPolicy)
                    ComposerKt.updateNode(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ComposeLayoutHelper.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        headerContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // boxScope is taken from b_2.a and used only for the children of the header
                    // box.
                    val boxScope = b_2.a
                    // The header image is placed with Alignments.bottomCenter and scaled with
                    // ItemPanel.fit, unlike the banner image in the other branch, which uses crop.
                    ButtonRow.image(
                        CalendarUtils.painterRes(2131231330, composer),
                        null,
                        boxScope.a(base, Alignments.bottomCenter),
                        null,
                        ItemPanel.fit,
                        null,
                        composer,
                        24624,
                        104
                    )
                    // Drag handle
                    val handleModifier = androidx.compose.foundation.a_2.b(
                        AppUiHelpers.clip(
                            c_2.n(a_2.n(base, 0.0f, 14f, 0.0f, 0.0f, 13), 45f, 6),
                            ShapeDefaults.roundedPercent(5)
                        ),
                        PathFactory.colorFromInt(870441957),
                        rectangle
                    )
                    val topCenter = Alignments.topCenter
                    // The handle is emitted through AdsHelper.spacer with only a modifier, so its
                    // look comes entirely from that chain: roundedPercent(5) clipping, a fixed
                    // literal colour and topCenter alignment.
                    AdsHelper.spacer(composer, boxScope.a(handleModifier, topCenter))
                    // Header text column
                    val headerTextModifier = boxScope.a(c_2.p(a_2.n(base, 39f, 114f, 0.0f, 0.0f, 12), 189f), topCenter)
                    val centered = Arrangement2.center
                    // Opens the header text column, the most recently opened node, so it is the
                    // first one closed by the closeNode pair below.
                    composer.startReplaceableGroup(-483455358)
                    val headerTextPolicy = ColumnLayout2.columnMeasurePolicy(centered, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerTextHash = composer.compoundKeyHash
                    val headerTextLocals = composer.currentCompositionLocalMap
                    val headerTextContent = LayoutApplier.materializerOf(headerTextModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, headerTextPolicy, setPolicy)
                    ComposerKt.updateNode(composer, headerTextLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerTextHash) {
                        ComposeLayoutHelper.updateKeyHash(headerTextHash, composer, headerTextHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        headerTextContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    // The first header text has no modifier, a fixed literal colour and 0L as the
                    // later sp argument, unlike the body texts, which pass a line value.
                    AppText.render(
                        AppUiHelpers.stringRes(2131951704, composer),
                        null,
                        PathFactory.colorFromLong(2786992163L),
                        CalendarUtils.sp(13),
                        null,
                        null,
                        IconStyles.labelFont,
                        0L,
                        null,
                        TextStyleProvider(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1576320,
                        0,
                        130482
                    )
                    // Spacer between the two header texts, emitted as a sibling inside the header
                    // text column.
                    AdsHelper.spacer(composer, c_2.g(base, 1.5f))
                    // titleFont is read once and reused for the second header text and for the
                    // sheet title below.
                    val titleFont = IconStyles.titleFont
                    // The second header text uses its own fixed literal colour at 16 sp and is the
                    // only text here that passes 1 where the others pass 0.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952401, composer),
                        null,
                        PathFactory.colorFromLong(4062192422L),
                        CalendarUtils.sp(16),
                        null,
                        null,
                        titleFont,
                        0L,
                        null,
                        TextStyleProvider(5),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        1576320,
                        3072,
                        122290
                    )
                    // Closes the header text column and then the header box. Only the sheet column
                    // is still open, so the title, body and button that follow are its children.
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    // The sheet title uses inset on both sides, with 36 as its second value.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952545, composer),
                        a_2.n(base, inset, 36f, inset, 0.0f, 8),
                        currentAppColors(composer).textPrimary,
                        CalendarUtils.sp(22),
                        null,
                        null,
                        titleFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575936,
                        6,
                        129456
                    )
                    // The body text reuses inset on both sides, with 8 as its second value, in the
                    // same textPrimary colour as the title.
                    AppText.render(
                        AppUiHelpers.stringRes(2131951770, composer),
                        a_2.n(base, inset, 8f, inset, 0.0f, 8),
                        currentAppColors(composer).textPrimary,
                        CalendarUtils.sp(16),
                        null,
                        null,
                        IconStyles.bodyFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575936,
                        6,
                        129456
                    )
                    // Action button
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        AppUiHelpers.clip(
                            c_2.e(a_2.m(base, 26f, 44f, 27f, 40f), 1.0f),
                            ShapeDefaults.rounded(inset)
                        ),
                        currentAppColors(composer).buttonBackground,
                        rectangle
                    )
                    // Opens the group for the remembered click action. Unlike the bottom dialog,
                    // this branch ends the group itself before starting the button box group.
                    composer.startReplaceableGroup(126133616)
                    val ctx = context
                    val contextChanged = composer.changed(ctx)
                    val action = onClick
                    // The eager or calls both changed and changedInstance on every pass, so the
                    // composer always sees both checks.
                    val changed = contextChanged or composer.changedInstance(action)
                    var remembered = composer.rememberedValue()
                    // The action is rebuilt only when context or onClick changed or when the slot
                    // is still ComposerEmpty.marker. Otherwise the stored action is reused.
                    if (changed || remembered === ComposerEmpty.marker) {
                        // The sheet branch passes 5 as the last constructor argument where the
                        // bottom dialog passes 4.
                        remembered = PermissionClickAction(ctx, action, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = remembered as () -> Unit
                    // Ending the group here, before the box group opens, makes the
                    // remembered-action group a sibling of the button box rather than its parent.
                    composer.endReplaceableGroup()
                    // The click is added after the clip and background, and this combined modifier
                    // is the one the button node materializes.
                    val clickableButton = ModifierExtensions.withClick(buttonModifier, clickAction)
                    val center = Alignments.center
                    // Opens the button box group by hand with the same key that the bottom dialog
                    // passes to clickableWithGroups.
                    composer.startReplaceableGroup(733328855)
                    val buttonPolicy = BoxAlignment.boxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonContent = LayoutApplier.materializerOf(clickableButton)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.updateNode(composer, buttonPolicy, setPolicy)
                    ComposerKt.updateNode(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonHash) {
                        ComposeLayoutHelper.updateKeyHash(buttonHash, composer, buttonHash, setKeyHash)
                    }
                    ComposeLayoutHelper.emitContent(
                        0,
                        buttonContent,
                        ComposableContent(composer),
                        composer,
                        2058660585
                    )
                    val buttonTextPadding = 13f
                    // The button label uses AppConstants.lightColor directly and the same 13 value
                    // for both of its a_2.n values.
                    AppText.render(
                        AppUiHelpers.stringRes(2131952544, composer),
                        a_2.n(base, 0.0f, buttonTextPadding, 0.0f, buttonTextPadding, 5),
                        AppConstants.lightColor,
                        CalendarUtils.sp(22),
                        null,
                        null,
                        IconStyles.buttonFont,
                        0L,
                        null,
                        TextStyleProvider(3),
                        CalendarUtils.sp(30),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1576368,
                        6,
                        129456
                    )
                    // Closes the button box and then the sheet column, which balances the four
                    // nodes opened in this branch.
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                    ComposeLayoutHelper.closeNode(composer, false, true, false, false)
                }
            }
        }
    }
}
