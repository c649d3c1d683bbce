/*
 * Packs several composable content blocks into one Function3 whose id picks the branch that invoke
 * runs, while first, second and third carry the values that branch captured. A caller passes a
 * layout scope, the Composer and an int of change flags. Each branch then either skips to its
 * group end or emits its layout step by step through paired start and end group calls, node
 * creation and remembered callbacks. Branches read first, second and third with unchecked casts,
 * so the stored types must match what the chosen id expects. Remembered lambdas are rebuilt only
 * when a captured value reports a change, and every start call needs its matching end in the same
 * order, or the composer's slot positions go out of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import android.text.TextUtils
import callbacks.ClickAction
import callbacks.TabItemContent
import clicks.ModifierClicks
import content.ContentHolder
import dialogs.DialogContent
import entries.EntryState
import app.fonts.ScreenFonts as Fonts
import graphics.ColorValues
import graphics.GraphicsDefaults
import graphics.PaintBrush
import groups.GroupHelpers
import handlers.IndexedHandler
import handlers.IndexedSupplier
import helpers.UiHelpers
import images.Images
import interop.ViewInterop
import java.util.Locale
import lambdas.ComposableBlocks
import language.LanguageStore
import layouts.Arrangements
import layouts.BoxContentScope
import layouts.BoxPolicies
import layouts.ColumnContentScope
import layouts.ColumnPolicies
import layouts.RowContentScope
import layouts.RowPolicies
import lists.ListItems
import material.Labels
import material.NavigationItems
import measure.LayoutMaterializer
import modifiers.Alignments
import modifiers.EmptyModifier
import navigation.BackStackItem
import navigation.RouteController
import navstate.NavStates
import nodes.NodeSetters
import outline.Outlined
import records.RecordViewModel
import resources.ResourceHelpers
import runtime.ComposerSlots
import androidx.compose.runtime.Composer as GroupComposer
import runtime.RuntimeHelpers
import runtime.SlotMarker
import runtime.UpdaterScope
import runtime.ValueState
import shapes.CornerShapes
import state.ScreenState
import state.ViewModelCallback
import tabs.TabDialogs
import tabs.TabItem
import tabs.TabScreens
import textstyle.TextAlignment
import texts.TextViews
import theme.AppColors
import theme.ThemeLocals
import viewmodels.AppViewModel
import widgets.Widgets

/**
 * Composable content blocks sharing one class; [id] selects which block is rendered.
 */
class ScreenComposable private constructor(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes id at 4 and stores navController as first, context as second and onSelect as third,
     * which are the slots branch 4 reads as RouteController, Context and a one-argument function.
     */
    constructor(navController: RouteController?, context: Context?, onSelect: Function1<*, *>?) :
        this(4, navController, context, onSelect)

    /**
     * Stores source as first, context as second and target as third under a caller-chosen id. For
     * id 1, for example, second is read as a Context and third as a PaintBrush.
     */
    constructor(target: Any?, context: Context?, source: Any?, id: Int) :
        this(id, source, context, target)

    /**
     * Uses the same slot order as the constructor above, but owner goes to second untyped. This
     * lets branches whose second value is not a Context be built, such as branch 6 (ContentHolder)
     * or the last branch (RecordViewModel).
     */
    constructor(owner: Any?, target: Any?, source: Any?, id: Int) :
        this(id, source, owner, target)

    /**
     * p1 is the layout scope, p2 the Composer and p3 the change flags. A wrong type in any of
     * them, or in first, second or third, fails with a ClassCastException at the cast. Any id
     * outside 0 to 7 falls through to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (id) {
            0 -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                // The block skips only when bit 0 is clear, bit 4 is set and the composer allows
                // skipping. Number 16 gives 16 and 17 = 16, so it skips while skipping is true;
                // numbers 0 or 17 give 0 or 17, so the content runs even then.
                if ((number and 0x11) != 16 || !composer.skipping) {
                    val modifier = EmptyModifier.INSTANCE
                    // Each call wraps the previous modifier, so order matters: EmptyModifier goes
                    // through c_2.e with 1.0f, then c_2.g with 92f, and the result is clipped to a
                    // 16f rounded shape before colour and click are added.
                    val ui = UiHelpers.clip(
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 92f),
                        CornerShapes.rounded(16f)
                    )
                    // The theme colours are read inside their own replaceable group so this read
                    // keeps a fixed slot position across recompositions.
                    composer.startReplaceableGroup(1282831458)
                    val colorsLocal = ThemeLocals.colors
                    val local = composer.consume(colorsLocal) as AppColors
                    composer.endReplaceableGroup()
                    // Combines the clipped modifier with the theme's surface colour and the
                    // rectangle shape from GraphicsDefaults.
                    val background = androidx.compose.foundation.a_2.b(ui, local.surface, GraphicsDefaults.rectangle)
                    composer.startReplaceableGroup(786040739)
                    val context = second as Context
                    // Both the context and onSelect are compared with the values stored last time.
                    // A change in either one marks the remembered click handler stale.
                    val contextChanged = composer.changedInstance(context)
                    val onSelect = third as Function1<Any?, Unit>
                    val changed = contextChanged or composer.changed(onSelect)
                    var next = composer.rememberedValue()
                    // The handler is rebuilt when an input changed or on first composition, when
                    // the slot still holds ComposerSlots.EMPTY. Otherwise the same instance is
                    // reused, so the click modifier does not see a new lambda each pass.
                    if (changed || next === ComposerSlots.EMPTY) {
                        next = ContextCallback(context, onSelect, 1)
                        composer.updateRememberedValue(next)
                    }
                    val onClick = next as Function0<Unit>
                    composer.endReplaceableGroup()
                    // The remembered onClick is attached to the coloured modifier here. Everything
                    // built from clicked on becomes the row's own modifier.
                    val clicked = androidx.compose.foundation.a_2.f(background, false, onClick, 7)
                    val horizontal = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    // Builds the row's measure policy from a start arrangement and vertical
                    // centring; it is installed on the node at 129.
                    val row = RowPolicies.rowPolicy(Arrangements.start, horizontal, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeSetters.factory
                    val materialized = LayoutMaterializer.materialize(clicked)
                    // Reusable node emission: a new node comes from the factory only while
                    // inserting, and an existing node is reused otherwise. Swapping the two calls
                    // would corrupt the node tree.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Pushes the measure policy and the current composition locals onto the node.
                    // The update helper receives the setter to apply for each value.
                    RuntimeHelpers.update(composer, row, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.update(composer, localMap, NodeSetters.setLocalMap)
                    val setHash = NodeSetters.setCompoundHash
                    // The compound hash is written only on insert or when the stored value
                    // differs, which avoids a redundant update on every pass.
                    if (composer.inserting || composer.rememberedValue() != compoundHash) {
                        GroupHelpers.updateCompoundHash(compoundHash, composer, compoundHash, setHash)
                    }
                    // Opens the row's content. The spacer, animation, spacer and text that follow
                    // become row children until the endGroups call closes them.
                    GroupHelpers.runContent(0, materialized, UpdaterScope(composer), composer, 2058660585)
                    Widgets.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 14f))
                    // Reads element 1 of the list held in first's ValueState as a nullable
                    // Boolean, so that list must have at least two elements. The value is passed
                    // to the primary animation with 100 as its size argument.
                    Widgets.animation(null, ((first as ValueState).getValue() as List<*>)[1] as Boolean?, 100, AnimationAssets.primary, composer, 3456, 1)
                    Widgets.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 13f))
                    // Loads a string resource by its numeric id through the composer, so the text
                    // follows configuration changes.
                    val textBuffer = UiHelpers.stringResource(2131952107, composer)
                    composer.startReplaceableGroup(1282831458)
                    val local2 = composer.consume(colorsLocal) as AppColors
                    composer.endReplaceableGroup()
                    // Draws the loaded text in the theme's primary text colour at 20 sp with the
                    // primary font. The trailing ints are the flag words TextViews.text expects.
                    TextViews.text(
                        textBuffer,
                        null,
                        local2.textPrimary,
                        ResourceHelpers.sp(20),
                        null,
                        null,
                        Fonts.primary,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        1575936,
                        0,
                        130994
                    )
                    // Closes the row content and node opened above. Adding or removing a layout
                    // level requires matching changes here.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                } else {
                    // Nothing relevant changed, so the composer keeps the previous output of this
                    // group untouched.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    val modifier = EmptyModifier.INSTANCE
                    val fillFilled = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        56f
                    )
                    val shape = CornerShapes.rounded(12f)
                    // third must be a PaintBrush. It is applied with the 12f rounded shape to the
                    // modifier produced from EmptyModifier through c_2.e with 1.0f and c_2.g with
                    // 56f.
                    val clipped = androidx.compose.foundation.a_2.a(fillFilled, third as PaintBrush, shape, 4)
                    composer.startReplaceableGroup(-239060903)
                    val context = second as Context
                    val changed = composer.changedInstance(context)
                    var next = composer.rememberedValue()
                    // The StartupTask capturing the context is rebuilt only when the context
                    // instance changes or on first composition.
                    if (changed || next === ComposerSlots.EMPTY) {
                        next = StartupTask(context, 5)
                        composer.updateRememberedValue(next)
                    }
                    val onClick = next as Function0<Unit>
                    composer.endReplaceableGroup()
                    // Attaches the remembered handler through ModifierClicks.noRippleClick. The
                    // row built on this modifier centres its content on both axes.
                    val clicked = ModifierClicks.noRippleClick(clipped, onClick)
                    val center = Arrangements.center
                    val centerVertical = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val row2 = RowPolicies.rowPolicy(center, centerVertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash2 = composer.compoundKeyHash
                    val localMap2 = composer.currentCompositionLocalMap
                    val factory2 = NodeSetters.factory
                    val materialized2 = LayoutMaterializer.materialize(clicked)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, row2, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.update(composer, localMap2, NodeSetters.setLocalMap)
                    val setHash = NodeSetters.setCompoundHash
                    if (composer.inserting || composer.rememberedValue() != compoundHash2) {
                        GroupHelpers.updateCompoundHash(compoundHash2, composer, compoundHash2, setHash)
                    }
                    GroupHelpers.runContent(0, materialized2, UpdaterScope(composer), composer, 2058660585)
                    // Reads element 2 of first's list, so that list needs at least three elements.
                    // The value is passed to the secondary animation with 150 as its size
                    // argument.
                    Widgets.animation(null, ((first as ValueState).getValue() as List<*>)[2] as Boolean?, 150, AnimationAssets.secondary, composer, 3456, 1)
                    Widgets.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                    // Shows a resource string in white at 20 sp after an 8f spacer that separates
                    // it from the animation.
                    val label = UiHelpers.stringResource(2131951662, composer)
                    val textColor = ColorValues.white
                    val size2 = ResourceHelpers.sp(20)
                    TextViews.text(
                        label,
                        null,
                        textColor,
                        size2,
                        null,
                        null,
                        Fonts.primary,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        1576320,
                        0,
                        130994
                    )
                    GroupHelpers.endGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    // onDismiss comes from first and is wrapped in a SelectionHandler. The wrapper
                    // is rebuilt when onDismiss changes, so the dialog always calls the current
                    // dismiss action.
                    composer.startReplaceableGroup(1469698389)
                    val onDismiss = first as Function0<Unit>
                    val changed = composer.changed(onDismiss)
                    var next = composer.rememberedValue()
                    if (changed || next === ComposerSlots.EMPTY) {
                        next = SelectionHandler(0, onDismiss)
                        composer.updateRememberedValue(next)
                    }
                    val onSelect = next as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    // second must be a DialogModel and third a String. Together with the wrapped
                    // handler they are passed straight to the dialog body.
                    DialogContent.dialogBody(second as DialogModel, third as String, onSelect, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    val modifier = EmptyModifier.INSTANCE
                    // Passes EmptyModifier to a_2.n with 30f in the second position and 13 as the
                    // last argument, then to c_2.e with 1.0f, before the surface colour is added.
                    val ui = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 30f, 0.0f, 0.0f, 13)
                    val center = androidx.compose.foundation.layout.c_2.e(ui, 1.0f)
                    composer.startReplaceableGroup(1282831458)
                    val colorsLocal = ThemeLocals.colors
                    val local = composer.consume(colorsLocal) as AppColors
                    composer.endReplaceableGroup()
                    val background = androidx.compose.foundation.a_2.b(center, local.surface, GraphicsDefaults.rectangle)
                    composer.startReplaceableGroup(-483455358)
                    // Outer column with top arrangement and start alignment. Every later box in
                    // this branch is nested inside it.
                    val column = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeSetters.factory
                    val materialized = LayoutMaterializer.materialize(background)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.update(composer, column, setPolicy)
                    val setLocals = NodeSetters.setLocalMap
                    RuntimeHelpers.update(composer, localMap, setLocals)
                    val setHash = NodeSetters.setCompoundHash
                    if (composer.inserting || composer.rememberedValue() != compoundHash) {
                        GroupHelpers.updateCompoundHash(compoundHash, composer, compoundHash, setHash)
                    }
                    // Opens the column's content. The full-width top-start box that follows is its
                    // first child.
                    GroupHelpers.runContent(0, materialized, UpdaterScope(composer), composer, 2058660585)
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceableGroup(733328855)
                    val measureAligned = BoxPolicies.boxPolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash3 = composer.compoundKeyHash
                    val localMap3 = composer.currentCompositionLocalMap
                    val materialized3 = LayoutMaterializer.materialize(fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measureAligned, setPolicy)
                    RuntimeHelpers.update(composer, localMap3, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundHash3) {
                        GroupHelpers.updateCompoundHash(compoundHash3, composer, compoundHash3, setHash)
                    }
                    // Opens the first box's content, which holds a second box aligned to bottom
                    // centre.
                    GroupHelpers.runContent(0, materialized3, UpdaterScope(composer), composer, 2058660585)
                    val collapse = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val center3 = Alignments.bottomCenter
                    composer.startReplaceableGroup(733328855)
                    val measureAligned3 = BoxPolicies.boxPolicy(center3, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash4 = composer.compoundKeyHash
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = LayoutMaterializer.materialize(collapse)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measureAligned3, setPolicy)
                    RuntimeHelpers.update(composer, localMap4, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundHash4) {
                        GroupHelpers.updateCompoundHash(compoundHash4, composer, compoundHash4, setHash)
                    }
                    GroupHelpers.runContent(0, materialized4, UpdaterScope(composer), composer, 2058660585)
                    // Two painter resources are drawn into the same bottom-centred box, so they
                    // share one placement. Their order decides which one is emitted last.
                    Images.image(ResourceHelpers.painter(2131231013, composer), null, null, null, null, null, composer, 48, 124)
                    Images.image(ResourceHelpers.painter(2131231014, composer), null, null, null, null, null, composer, 48, 124)
                    // Unwinds both boxes in reverse order of opening: the inner box content, its
                    // groups and its node. Reordering these calls breaks the slot structure the
                    // composer expects.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    Outlined.endInner(0, composer)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // From here on, content belongs to the column again, so the confirm area sits
                    // below the image boxes.
                    Outlined.endOuter(0, composer)
                    val end = 26f
                    // Passes EmptyModifier to a_2.m with 26f, 49f, 26f and 40f, then to c_2.e with
                    // 1.0f. The outer pair uses the shared end value.
                    val scale = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(modifier, end, 49f, end, 40f),
                        1.0f
                    )
                    composer.startReplaceableGroup(1282831458)
                    val local2 = composer.consume(colorsLocal) as AppColors
                    composer.endReplaceableGroup()
                    // Combines that modifier with the theme's accent colour and a 12f rounded
                    // shape.
                    val clickable = androidx.compose.foundation.a_2.b(scale, local2.accent, CornerShapes.rounded(12f))
                    composer.startReplaceableGroup(-1063562668)
                    val onConfirm = third as Function0<Unit>
                    val confirmChanged = composer.changed(onConfirm)
                    val context = second as Context
                    // All three captured values are checked: onConfirm from third, the context
                    // from second and the ScreenState from first. A change in any one of them
                    // rebuilds the ClickAction.
                    val changed = confirmChanged or composer.changedInstance(context)
                    val screenState = first as ScreenState
                    val changed2 = changed or composer.changedInstance(screenState)
                    var next = composer.rememberedValue()
                    if (changed2 || next === ComposerSlots.EMPTY) {
                        next = ClickAction(onConfirm, context, screenState, 8)
                        composer.updateRememberedValue(next)
                    }
                    val onClick = next as Function0<Unit>
                    composer.endReplaceableGroup()
                    // The confirm box is clickable through noRippleClick and centres the label
                    // inside it.
                    val adjusted = ModifierClicks.noRippleClick(clickable, onClick)
                    val centerAlignment = Alignments.center
                    composer.startReplaceableGroup(733328855)
                    val measureAligned4 = BoxPolicies.boxPolicy(centerAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash5 = composer.compoundKeyHash
                    val localMap5 = composer.currentCompositionLocalMap
                    val materialized5 = LayoutMaterializer.materialize(adjusted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measureAligned4, setPolicy)
                    RuntimeHelpers.update(composer, localMap5, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundHash5) {
                        GroupHelpers.updateCompoundHash(compoundHash5, composer, compoundHash5, setHash)
                    }
                    GroupHelpers.runContent(0, materialized5, UpdaterScope(composer), composer, 2058660585)
                    val dTitle = UiHelpers.stringResource(2131952411, composer)
                    val textColor = ColorValues.white
                    val fontSize = ResourceHelpers.sp(22)
                    val lineHeight = ResourceHelpers.sp(30)
                    val font = Fonts.heading
                    val verticalPadding = 13f
                    // Draws a resource string in white with the heading font at 22 sp, a 30 sp
                    // line height and TextAlignment(3). a_2.n receives 13f in both its second and
                    // fourth positions.
                    Labels.label(
                        dTitle,
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                        textColor,
                        fontSize,
                        font,
                        0L,
                        TextAlignment(3),
                        lineHeight, 0, false, 0, 0, null,
                        composer,
                        1576368,
                        6,
                        129456
                    )
                    // Closes the confirm box and then the outer column, mirroring the two layouts
                    // still open at this point.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    GroupHelpers.endGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                // Adds the scope's change state to the flags when the caller did not supply it
                var flags = number
                // When neither bit 1 nor bit 2 carries the scope's state, it is worked out here.
                // With number 0x10 and an unchanged scope, flags becomes 0x12.
                if ((number and 0x06) == 0) {
                    flags = number or if (composer.changed(scope)) 0x04 else 0x02
                }
                // With flags 0x12 the test gives 0x12, so the branch skips while the composer is
                // skipping. With flags 0x02 or 0x16 it runs.
                if ((flags and 0x13) != 0x12 || !composer.skipping) {
                    // Reads the current back stack entry as state, so this block recomposes when
                    // navigation changes. A null entry leaves route null.
                    val entry = NavStates.currentEntryAsState(first as RouteController, composer).getValue() as BackStackItem?
                    val route = entry?.destination?.route
                    val settings = second as Context?
                    val locale = if (settings != null) try {
                        val settings2 = LanguageStore.read(settings)
                        if (TextUtils.isEmpty(settings2.code)) "en" else settings2.code.lowercase(Locale.ROOT)
                    } catch (e: Exception) {
                        "en"
                    } else "en"
                    // The tab list is cached under the locale alone. It is rebuilt only on first
                    // composition or when locale changes, not when settings or the result of A_2.B
                    // change.
                    composer.startReplaceableGroup(-647753515)
                    val changed = composer.changed(locale)
                    var next = composer.rememberedValue()
                    val empty = ComposerSlots.EMPTY
                    if (changed || next === empty) {
                        val tabs = ArrayList<Any?>()
                        // TabItem.DEFAULT is never listed. PLAN is kept only when A_2.B returns
                        // true for the settings context; in both cases the order of TabItem.all is
                        // preserved.
                        if (androidx.work.A_2.B(settings)) {
                            val allTabs = TabItem.all.iterator()
                            while (allTabs.hasNext()) {
                                val tab = allTabs.next() as TabItem
                                if (tab != TabItem.DEFAULT) {
                                    tabs.add(tab)
                                }
                            }
                        } else {
                            val otherTabs = TabItem.all.iterator()
                            while (otherTabs.hasNext()) {
                                val tab = otherTabs.next() as TabItem
                                if (tab != TabItem.DEFAULT && tab != TabItem.PLAN) {
                                    tabs.add(tab)
                                }
                            }
                        }
                        next = tabs
                        composer.updateRememberedValue(next)
                    }
                    val iterable = next as List<TabItem>
                    composer.endReplaceableGroup()
                    val visibleTabs = iterable.iterator()
                    while (visibleTabs.hasNext()) {
                        val tab = visibleTabs.next()
                        composer.startReplaceableGroup(-294622597)
                        // Each tab's remembered state sits in the same keyed group repeated per
                        // loop pass, so it is tied to the tab's position in the list. Checking tab
                        // and route rebuilds it when a different tab lands in that position or the
                        // route moves.
                        val changed2 = composer.changed(tab) or composer.changed(route)
                        var next2 = composer.rememberedValue()
                        if (changed2 || next2 === empty) {
                            // The selected state starts as whether the current route equals this
                            // tab's route. A null route matches only a tab whose route is also
                            // null.
                            next2 = RuntimeHelpers.mutableState(route == tab.route, SlotMarker.structuralPolicy)
                            composer.updateRememberedValue(next2)
                        }
                        val state = next2 as ValueState
                        composer.endReplaceableGroup()
                        val ui = EmptyModifier.INSTANCE
                        val selected = state.getValue() as Boolean
                        composer.startReplaceableGroup(-294614931)
                        val onSelect = third as Function1<Any?, Unit>
                        // The TabSelectAction capturing onSelect and this tab is rebuilt when
                        // either one changes, so each item's click reports its own tab.
                        val changed3 = composer.changed(onSelect) or composer.changed(tab)
                        var next3 = composer.rememberedValue()
                        if (changed3 || next3 === empty) {
                            next3 = TabSelectAction(21, onSelect, tab)
                            composer.updateRememberedValue(next3)
                        }
                        val onClick = next3 as Function0<Unit>
                        composer.endReplaceableGroup()
                        // flags and 0x0E keeps bits 1 to 3, passing the scope's change bits on,
                        // and the constant is ORed in. Flags 0x12 give 0x00186C02.
                        NavigationItems.item(
                            scope,
                            selected,
                            onClick,
                            ComposableBlocks.create(composer, -188966733, TabItemContent(locale, tab, state, 1)),
                            ui,
                            false,
                            false,
                            null,
                            0L,
                            0L,
                            composer,
                            flags and 0x0E or 0x00186C00
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    val ui = EmptyModifier.INSTANCE
                    composer.startReplaceableGroup(-1338833572)
                    // IndexedHandler(16) is remembered with no inputs, so the same callback is
                    // kept for the lifetime of this group.
                    var next = composer.rememberedValue()
                    val empty = ComposerSlots.EMPTY
                    if (next === empty) {
                        next = IndexedHandler(16)
                        composer.updateRememberedValue(next)
                    }
                    val sizeCallback = next as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    // The callback is applied to EmptyModifier through a_2.d, and the result is
                    // then passed through ModifierClicks.navBarPadding to form the column's
                    // modifier.
                    val navBarPadding = ModifierClicks.navBarPadding(androidx.compose.ui.layout.a_2.d(ui, sizeCallback))
                    composer.startReplaceableGroup(-483455358)
                    val column = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeSetters.factory
                    val materialized = LayoutMaterializer.materialize(navBarPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.update(composer, column, setPolicy)
                    val setLocals = NodeSetters.setLocalMap
                    RuntimeHelpers.update(composer, localMap, setLocals)
                    val setHash = NodeSetters.setCompoundHash
                    if (composer.inserting || composer.rememberedValue() != compoundHash) {
                        GroupHelpers.updateCompoundHash(compoundHash, composer, compoundHash, setHash)
                    }
                    // Opens the column. Its first child is a full-width box with the surface
                    // colour and a top-start policy.
                    GroupHelpers.runContent(0, materialized, UpdaterScope(composer), composer, 2058660585)
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(ui, 1.0f)
                    composer.startReplaceableGroup(1282831458)
                    val local = composer.consume(ThemeLocals.colors) as AppColors
                    composer.endReplaceableGroup()
                    val surface = local.surface
                    val rectangle = GraphicsDefaults.rectangle
                    val background = androidx.compose.foundation.a_2.b(fillWidth, surface, rectangle)
                    composer.startReplaceableGroup(733328855)
                    val topStart = Alignments.topStart
                    val measureAligned = BoxPolicies.boxPolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash3 = composer.compoundKeyHash
                    val localMap3 = composer.currentCompositionLocalMap
                    val materialized3 = LayoutMaterializer.materialize(background)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measureAligned, setPolicy)
                    RuntimeHelpers.update(composer, localMap3, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundHash3) {
                        GroupHelpers.updateCompoundHash(compoundHash3, composer, compoundHash3, setHash)
                    }
                    GroupHelpers.runContent(0, materialized3, UpdaterScope(composer), composer, 2058660585)
                    // Passes the modifier to c_2.e with 1.0f and c_2.g with 0.5f, then combines it
                    // with a fixed colour value. This forms an inner top-start box nested in the
                    // surface box.
                    val collapse = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(ui, 1.0f), 0.5f)
                    val dividerColor = GraphicsDefaults.color(1302758500)
                    val background2 = androidx.compose.foundation.a_2.b(collapse, dividerColor, rectangle)
                    composer.startReplaceableGroup(733328855)
                    val measureAligned2 = BoxPolicies.boxPolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compoundHash4 = composer.compoundKeyHash
                    val localMap4 = composer.currentCompositionLocalMap
                    val materialized4 = LayoutMaterializer.materialize(background2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, measureAligned2, setPolicy)
                    RuntimeHelpers.update(composer, localMap4, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compoundHash4) {
                        GroupHelpers.updateCompoundHash(compoundHash4, composer, compoundHash4, setHash)
                    }
                    GroupHelpers.runContent(0, materialized4, UpdaterScope(composer), composer, 2058660585)
                    // The two calls close the inner box and then the surface box. TabScreens.host
                    // below is therefore a column child, not part of either box.
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    GroupHelpers.endGroups(composer, false, true, false, false)
                    val context2 = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
                    composer.startReplaceableGroup(-626958801)
                    val viewModel = third as AppViewModel
                    // ViewModelCallback wraps the AppViewModel from third and is rebuilt only when
                    // that view model instance changes.
                    val changed2 = composer.changedInstance(viewModel)
                    var next2 = composer.rememberedValue()
                    if (changed2 || next2 === empty) {
                        next2 = ViewModelCallback(viewModel, 1)
                        composer.updateRememberedValue(next2)
                    }
                    val callback = next2 as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    val query = second as RouteController
                    // second must be the RouteController. It is passed to host together with the
                    // remembered callback and reused below for the overlay.
                    TabScreens.host(query, callback, composer, 0)
                    // The overlay call sits in its own replaceable group, so whether or not it is
                    // emitted does not shift the slot positions of later content.
                    composer.startReplaceableGroup(-626952796)
                    // The overlay is emitted only while the Boolean held in first's ValueState is
                    // false.
                    if (!((first as ValueState).getValue() as Boolean)) {
                        TabScreens.overlay(query, composer, 0)
                    }
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val bottomSlot = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    // The header takes a ContentHolder from second, an EntryState from third and a
                    // RecordViewModel from first. The lazy scope p1 is not used.
                    ListItems.header(second as ContentHolder, third as EntryState, first as RecordViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    val fillSize = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f)
                    composer.startReplaceableGroup(1612572261)
                    // IndexedSupplier(24) and IndexedHandler(25) are each remembered once with no
                    // inputs, so both keep one instance across recompositions.
                    var next = composer.rememberedValue()
                    val empty = ComposerSlots.EMPTY
                    if (next === empty) {
                        next = IndexedSupplier(24)
                        composer.updateRememberedValue(next)
                    }
                    // The remembered supplier and the c_2.d-wrapped modifier are handed to
                    // applyBetweenGroups with a second group key, and its result becomes the
                    // modifier passed to the embedded view.
                    val connected = GroupHelpers.applyBetweenGroups(composer, false, fillSize, next as Function0<Boolean>, 1612573311)
                    var next2 = composer.rememberedValue()
                    if (next2 === empty) {
                        next2 = IndexedHandler(25)
                        composer.updateRememberedValue(next2)
                    }
                    val callback = next2 as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    // first is a ValueState, while second and third are Kotlin Ref.ObjectRef
                    // boxes. Any value written into them elsewhere is visible to ViewUpdater when
                    // it next runs.
                    val primaryActionData = third as kotlin.jvm.internal.Ref.ObjectRef<*>
                    val heightState = first as ValueState
                    val selectedIndex = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                    val viewUpdater = ViewUpdater(selectedIndex, primaryActionData, heightState, 1)
                    // Embeds the view through ViewInterop using the remembered callback, the
                    // modifier from applyBetweenGroups and the ViewUpdater.
                    ViewInterop.embed(callback, connected, viewUpdater, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as BoxContentScope
                val composer = p2 as GroupComposer
                val number = (p3 as Number).toInt()
                if ((number and 0x11) != 16 || !composer.skipping) {
                    // The context is read from the composition local S_2.b rather than from the
                    // stored fields. A change of that local counts toward rebuilding the action.
                    val context3 = composer.consume(androidx.compose.ui.platform.S_2.b) as Context
                    composer.startReplaceableGroup(853650896)
                    val record = second as RecordViewModel
                    val recordChanged = composer.changedInstance(record)
                    val viewModel = third as AppViewModel
                    // RecordAction captures the RecordViewModel from second, the AppViewModel from
                    // third and the context. A change in any one of them rebuilds it.
                    val changed = recordChanged or composer.changedInstance(viewModel) or composer.changedInstance(context3)
                    var next2 = composer.rememberedValue()
                    if (changed || next2 === ComposerSlots.EMPTY) {
                        next2 = RecordAction(record, viewModel, context3)
                        composer.updateRememberedValue(next2)
                    }
                    val action = next2 as Function3<Any?, Any?, Any?, Unit>
                    composer.endReplaceableGroup()
                    // The record dialog receives the record, the remembered three-argument action
                    // and first as a no-argument function.
                    TabDialogs.recordDialog(record, action, first as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
