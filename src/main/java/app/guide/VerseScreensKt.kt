/*
 * Builds several Compose screens by calling the Composer API directly: a verse action sheet, a
 * guide card, an auth gate, a purchase gate, an unlock-options card, a bottom-sheet wrapper and a
 * looping number picker, plus two styling helpers for picker rows and a mapping from auth error
 * text to Status. Every composable follows the same order. It opens a restart group and works out
 * a dirty bitmask from the caller's changed bits. It either skips or remembers its handler objects
 * in replaceable groups, then emits layout nodes. It closes its groups in exactly the reverse
 * order and registers a restart block that re-invokes it with the same arguments.
 * showChapterToolbar forwards to showChapterSheet, and showPurchaseGate feeds each purchase state
 * into handlePurchaseState. The picker rows are styled from PickerItemInfo. statusFromMessage
 * splits a "CODE: detail" string and hands both parts to statusFromCode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("VerseScreensKt")

package app.guide

import app.ui.ActionLambda
import app.ui.SwitchCallback
import app.ui.UiActionCallback

import callbacks.PurchaseEffectsRestart
import app.quiz.VoidActionWrapper

import material.AppIcon
import material.AppText
import material.Divider

import runtime.ComposableContent
import runtime.ComposeRuntime
import runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.ComposerMarker
import androidx.compose.runtime.MutableIntState
import runtime.ValueState as MutableState
import runtime.ScopeCanceller
import runtime.TextJoin

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.FoundationModifiers
import layout.BoxScopeInstance
import layout.FillElement
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.graphics.GraphicsLayers
import androidx.compose.ui.platform.CompositionLocals

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.ComposerGroups

import bible.ActionType
import bible.BibleViewModel
import app.ui8.BooleanPairTrigger
import app.ui8.GuideShowJob
import app.ui8.LazyRowContent
import app.ui8.ScreenLauncher
import app.ui8.VerseActionHandler
import bible.VerseComparator

import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import holy.bible.kjv.verse.audio.R

import animation.Animations
import animation.Easings
import app.AppComposables
import app.fonts.AppFonts
import app.RestartLambda
import appearance.ColorOption
import appearance.ThemeSetting
import appearance.VerseColor
import apptheme.AppTheme
import basics.LayoutKit
import billing.PurchaseState
import common.EmptyAction
import components.BottomSheets
import components.ThemeState
import composeutil.ComposeUtils
import effect.Effects
import graphics.ColorFactory
import graphics.Colors
import guide.GuideAvailability
import guidecard.GuideCardRestart
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnMeasure
import layout.RowMeasure
import lazylist.LazyListStates
import main.MainViewModel2
import measure.Layouts
import modifiers.ModifierExtensions
import node.NodeUpdaters
import picker.PickerContent
import picker.PickerItemInfo
import picker.PickerRestart
import picker.PickerScrollEffect
import resources.ResourceUtils
import shapes.RoundedShapes
import steps.ComposeSteps
import text.TextWeight
import textstyle.TextStyleSpec
import theme.ThemeResolver
import androidx.compose.ui.Alignment
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import unit.DpSizes
import app.content.ScaleGraphicsLayer
import unlock.UnlockOptionsRestart
import verseutil.VerseColors
import visual.AlphaModifier
import widgets.Borders
import widgets.Widgets

/**
 * Draws the sheet for the current verse selection: a drag handle, a row of color choices, one
 * button per ActionType and a full-width done bar. It reads the selected verses and the theme
 * setting from viewModel as state, so it runs again whenever either flow emits. Every callback is
 * wrapped in a remembered handler object that is rebuilt only when the inputs it captures change.
 * changed carries the caller's per-parameter change bits, three bits per parameter starting at bit
 * 1.
 */
fun showVerseActions(
    viewModel: BibleViewModel,
    chapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    // The restart group is closed by endRestartGroup at the bottom in both the skipped and the
    // full branch, so the group structure is the same either way.
    composer.startRestartGroup(-198943563)
    // Slots are viewModel at bits 1-3, chapterShowBean at 4-6, onShowNote at 7-9,
    // onHideVerseSetting at 10-12 and onShowShare at 13-15. The values 4, 32, 256, 2048 and 16384
    // mark a new instance, and 2, 16, 128, 1024 and 8192 mark the same instance. Both are ORed
    // onto whatever the caller already reported.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
        (if (composer.changedInstance(chapterShowBean)) 32 else 16) or
        (if (composer.changedInstance(onShowNote)) 256 else 128) or
        (if (composer.changedInstance(onHideVerseSetting)) 2048 else 1024) or
        (if (composer.changedInstance(onShowShare)) 16384 else 8192)
    // The mask 0x2493 keeps bit 0 plus the low bit of each slot. The result equals 9362 =
    // 2+16+128+1024+8192 only when all five parameters read as unchanged and bit 0 is clear. Only
    // then, and only if the composer allows skipping, is the whole body skipped.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Collecting as state makes this function recompose on every emission of the selection
        // flow. The value is read again below for the run check and the count, all from the same
        // state holder.
        val selectedVersesState = ComposeRuntime.collectAsState(viewModel.selectedVerses, composer)
        val selectedVerses = selectedVersesState.value as List<VerseItem>
        val options = ArrayList<ColorOption>()
        val usedColors = ArrayList<ColorOption>()
        // Only verses that VerseColors reports as colored contribute, each as a ColorOption tagged
        // 4. For example, three selected verses of which two are colored give two entries,
        // possibly with the same color twice.
        for (verse in selectedVerses) {
            if (VerseColors.hasColor(verse)) {
                usedColors.add(ColorOption(VerseColors.colorOf(verse), 4))
            }
        }
        options.addAll(usedColors)
        // Removes duplicate colors while keeping the first occurrence: HashSet.add returns false
        // for a color already seen. Two selected verses sharing a color therefore yield one entry.
        val seenColors = HashSet<VerseColor>()
        val distinctOptions = ArrayList<ColorOption>()
        for (option in options) {
            if (seenColors.add(option.color)) {
                distinctOptions.add(option)
            }
        }
        val colorOptions = distinctOptions.toMutableList()
        val otherColors = ArrayList<ColorOption>()
        // After the colors in use, every VerseColor except DEFAULT is appended with tag 6. A color
        // the selection already uses therefore appears twice: once at the front with tag 4 and
        // once in enum order with tag 6.
        for (color in VerseColor.values()) {
            if (color != VerseColor.DEFAULT) {
                otherColors.add(ColorOption(color, 6))
            }
        }
        colorOptions.addAll(otherColors)

        // True when the selected verse numbers form an unbroken run.
        val runSource = selectedVersesState.value as List<VerseItem>
        var consecutive = true
        // With zero or one selected verse, the run check is skipped and consecutive stays true.
        if (runSource.size > 1) {
            val sorted = ArrayList<VerseItem>()
            sorted.addAll(runSource)
            if (sorted.size > 1) {
                // The check runs on a sorted copy, so the order held in the state list is left as
                // it is. VerseComparator(5) decides the sort order.
                sorted.sortWith(VerseComparator(5))
            }
            // The first element sets expected, and each later element must equal the previous
            // value plus one. Selecting 3, 4, 5 passes; 3, 5 stops at 5; a duplicate such as 3, 3
            // stops at the second 3.
            var expected = -1
            for ((position, verse) in sorted.withIndex()) {
                if (position == 0) {
                    expected = verse.number
                } else {
                    expected++
                    if (verse.number != expected) {
                        consecutive = false
                        break
                    }
                }
            }
        }
        val countSource = selectedVersesState.value as List<VerseItem>
        // An empty selection counts as single, in line with the run check, which also treats it as
        // an unbroken run.
        val singleSelection = countSource.size <= 1
        // The context captured by the guide job and the action handlers comes from the local View.
        // The dark-mode check below uses the local Context instead.
        val context = (composer.consume(CompositionLocals.localView) as View).context
        // Dark mode is resolved from the stored theme setting, the local context and the system
        // dark flag. isDark then picks between every fixed color pair in the sheet.
        val isDark = ThemeResolver.isDark(
            ComposeRuntime.collectAsState(viewModel.themeSetting, composer).value as ThemeSetting,
            composer.consume(CompositionLocals.localContext) as Context,
            ThemeState.systemDark(composer)
        )

        // Remember pattern: rememberedValue returns ComposerConstants.empty the first time, so the
        // value is computed once and stored with updateRememberedValue. Because nothing keys it,
        // guide availability is read only once while this group stays in the composition. Later
        // changes are not seen until the group is recreated.
        composer.startReplaceableGroup(-211901918)
        var guideFlag = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (guideFlag === empty) {
            guideFlag = GuideAvailability.INSTANCE.isAvailable()
            composer.updateRememberedValue(guideFlag)
        }
        val guideAvailable = guideFlag as Boolean
        composer.endReplaceableGroup()

        // The guide job is rebuilt whenever the View context is a different instance. It captures
        // the availability flag remembered above.
        composer.startReplaceableGroup(-211899301)
        val contextChanged = composer.changedInstance(context)
        var guideJob = composer.rememberedValue()
        if (contextChanged || guideJob === empty) {
            guideJob = GuideShowJob(guideAvailable, context)
            composer.updateRememberedValue(guideJob)
        }
        val guideBlock = guideJob as (Any?, Any?) -> Any?
        composer.endReplaceableGroup()
        // The effect is given Unit as its key, a constant, so the key never changes across
        // recompositions even when guideBlock is rebuilt.
        ComposeRuntime.launchedEffect(composer, Unit, guideBlock)

        val modifier = EmptyModifier.INSTANCE
        // The sheet is full width with insets padding, 24 on the two top corners and square bottom
        // corners. The same 24 is reused as the spacer under the handle and as the side padding of
        // the action row.
        val sheetModifier = ModifierExtensions.insetsPadding(SizeModifiers.fillMaxWidth(modifier, 1.0f))
        val radius = 24f
        val clipped = ComposeUtils.clip(sheetModifier, RoundedShapes.topCorners(radius, radius, 0.0f, 0.0f, 12))
        // The background is one of two fixed color values chosen by isDark. The same pattern
        // recurs for the handle bar, the labels and the done bar.
        val sheetColor = ColorFactory.color(if (isDark) 4280492835L else 4293980917L)
        val rectangle = ColorFactory.rectangleShape
        val withBackground = FoundationModifiers.background(clipped, sheetColor, rectangle)

        // The click handler is created once and then reused, so the clickable modifier on the
        // column receives the same instance on every recomposition.
        composer.startReplaceableGroup(-211882672)
        var consumeClick = composer.rememberedValue()
        if (consumeClick === empty) {
            consumeClick = EmptyAction(24)
            composer.updateRememberedValue(consumeClick)
        }
        val consumeAction = consumeClick as () -> Unit
        composer.endReplaceableGroup()
        val columnModifier = ModifierExtensions.noRippleClickable(withBackground, consumeAction)
        val centerHorizontally = Alignment.centerHorizontally

        // Column node emission: the outer group holds the measure policy and the inner group holds
        // the node. A new node is created while inserting; otherwise the existing node is reused.
        // Measure policy and composition locals are then pushed through updateNode.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnMeasure.policy(Arrangements.top, centerHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val constructor = NodeUpdaters.constructor
        val columnContent = Layouts.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        ComposeRuntime.updateNode(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeUpdaters.setCompositionLocals
        ComposeRuntime.updateNode(composer, columnLocals, setLocals)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        // The composite key hash is written only for a new node, or when the stored hash differs
        // from the current one. Unchanged nodes skip that update.
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeSteps.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        ComposeSteps.materialize(0, columnContent, ComposableContent(composer), composer, 2058660585)

        // Drag handle; tapping it hides the sheet.
        val handleArea = SizeModifiers.height(modifier, 20f)
        // The width of 38 is shared by the 20-high touch area and the visible 4-high bar, so the
        // bar spans the whole tappable handle.
        val handleWidth = 38f
        val handleModifier = SizeModifiers.width(handleArea, handleWidth)
        composer.startReplaceableGroup(1203187375)
        // Bits 10-12 are onHideVerseSetting's slot, and 2048 means a new instance was reported.
        // That single test rebuilds the handle trigger, the row content, each action handler and
        // the done trigger.
        val hideChanged = dirty and 0x1c00
        val hideIsNew = if (hideChanged == 2048) 1 else 0
        var hideAction = composer.rememberedValue()
        if (hideIsNew != 0 || hideAction === empty) {
            // The trailing 1 sets this trigger apart from the done bar's (2) and the chapter
            // sheet's dismiss (0). All three wrap the same onHideVerseSetting.
            hideAction = BooleanPairTrigger(onHideVerseSetting, 1)
            composer.updateRememberedValue(hideAction)
        }
        val handleBoxModifier = ComposeSteps.endThenClickable(composer, false, handleModifier, hideAction as () -> Unit, 733328855)
        val topStart = Alignment.topStart
        val handlePolicy = BoxLayout.measurePolicy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val handleKey = composer.compoundKeyHash
        val handleLocals = composer.currentCompositionLocalMap
        val handleContent = Layouts.materializerOf(handleBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, handlePolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, handleLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != handleKey) {
            ComposeSteps.applyKeyHash(handleKey, composer, handleKey, setKeyHash)
        }
        ComposeSteps.materialize(0, handleContent, ComposableContent(composer), composer, 2058660585)
        // Visible handle bar: 8 of top padding, 4 high and 38 wide, rounded by 19 (half of 38) so
        // its ends are fully round. Its color is picked by isDark.
        BoxLayout.box(
            FoundationModifiers.background(
                ComposeUtils.clip(
                    SizeModifiers.width(
                        SizeModifiers.height(PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 4f),
                        handleWidth
                    ),
                    RoundedShapes.uniform(19f)
                ),
                ColorFactory.color(if (isDark) 4149827929L else 4292467161L),
                rectangle
            ),
            composer,
            0
        )
        // These ends unwind the handle box's groups and its node. They must stay in step with the
        // starts above, or the composer's group stack is left unbalanced for everything emitted
        // after.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, radius))

        val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 56f)
        val centerVertically = Alignment.centerVertically
        composer.startReplaceableGroup(1203209167)
        // colorOptions is a fresh list on every run of this body, and changedInstance compares by
        // identity. This check is therefore true on every full recomposition, and LazyRowContent
        // is rebuilt each time.
        val rowContentChanged = composer.changedInstance(colorOptions) or composer.changed(isDark) or
            composer.changedInstance(context) or composer.changedInstance(viewModel) or
            composer.changedInstance(chapterShowBean) or (hideChanged == 2048)
        var rowContent = composer.rememberedValue()
        if (rowContentChanged || rowContent === empty) {
            rowContent = LazyRowContent(colorOptions, isDark, context, viewModel, chapterShowBean, onHideVerseSetting)
            composer.updateRememberedValue(rowContent)
        }
        val rowBuilder = rowContent as (Any?) -> Unit
        composer.endReplaceableGroup()
        // The color row is full width and 56 high with items centered vertically. Its content
        // comes from the remembered LazyRowContent, which captures the options, theme, context,
        // view model, bean and hide callback.
        Widgets.lazyRow(rowModifier, null, null, null, centerVertically, null, false, rowBuilder, composer, 196614, 222)
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, 34f))

        val actionsModifier = SizeModifiers.fillMaxWidth(
            PaddingModifiers.paddingWithDefaults(modifier, radius, 0.0f, radius, 0.0f, 10), 1.0f
        )
        val spaceBetween = Arrangements.spaceBetween
        composer.startReplaceableGroup(693286680)
        // Action buttons are spread with equal space between them, inside the 24 of horizontal
        // padding set on actionsModifier.
        val actionsPolicy = RowMeasure.policy(spaceBetween, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val actionsKey = composer.compoundKeyHash
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsContent = Layouts.materializerOf(actionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, actionsPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, actionsLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != actionsKey) {
            ComposeSteps.applyKeyHash(actionsKey, composer, actionsKey, setKeyHash)
        }
        ComposeSteps.materialize(0, actionsContent, ComposableContent(composer), composer, 2058660585)
        composer.startReplaceableGroup(-1643628175)
        val actionTypes = ActionType.values()
        // Buttons follow the order of ActionType.values(). Adding a constant adds a button, and
        // moving one changes both its position and the ordinal tests used for dimming below.
        for (actionType in actionTypes) {
            // Each iteration opens this group and closes it in both branches. The per-entry group
            // structure stays the same whether or not a button is drawn.
            composer.startReplaceableGroup(587178335)
            val isGuide = if (actionType == ActionType.ASK_GUIDE) 1 else 0
            // ASK_GUIDE is left out entirely when the guide is unavailable, so the row then holds
            // one button fewer.
            if (isGuide != 0 && !guideAvailable) {
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1643621677)
                // The handler captures context, view model, bean, action type, the three
                // callbacks, the run flag and the single-selection flag, and any change rebuilds
                // it. The 0x380 == 256 test reads onShowNote's slot, and 0xe000 == 16384 reads
                // onShowShare's slot.
                val actionChanged = composer.changedInstance(context) or composer.changedInstance(viewModel) or
                    composer.changedInstance(chapterShowBean) or composer.changed(actionType) or
                    ((dirty and 0x380) == 256) or composer.changed(consecutive) or (hideChanged == 2048) or
                    ((dirty and 0xe000) == 16384) or composer.changed(singleSelection)
                var onAction = composer.rememberedValue()
                if (actionChanged || onAction === empty) {
                    val handler = VerseActionHandler(
                        context, viewModel, chapterShowBean, actionType, onShowNote as (Boolean) -> Unit, consecutive,
                        onHideVerseSetting, singleSelection, onShowShare
                    )
                    composer.updateRememberedValue(handler)
                    onAction = handler
                }
                val actionClick = onAction as () -> Unit
                composer.endReplaceableGroup()
                val buttonModifier = ModifierExtensions.noRippleClickable(modifier, actionClick)
                composer.startReplaceableGroup(-483455358)
                val buttonPolicy = ColumnMeasure.policy(Arrangements.top, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val buttonKey = composer.compoundKeyHash
                val buttonLocals = composer.currentCompositionLocalMap
                val buttonConstructor = NodeUpdaters.constructor
                val buttonContent = Layouts.materializerOf(buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(buttonConstructor)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, buttonPolicy, NodeUpdaters.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, buttonLocals, NodeUpdaters.setCompositionLocals)
                val buttonKeySetter = NodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != buttonKey) {
                    ComposeSteps.applyKeyHash(buttonKey, composer, buttonKey, buttonKeySetter)
                }
                ComposeSteps.materialize(0, buttonContent, ComposableContent(composer), composer, 2058660585)
                // Actions at ordinal 2 and 3 are dimmed when they don't apply to the current selection.
                val ordinal = actionType.ordinal
                // Worked case: selecting verses 3 and 5 makes consecutive and singleSelection both
                // false, so ordinals 2 and 3 draw at 0.7. Selecting 3 and 4 brings ordinal 2 back
                // to 1.0 while ordinal 3 stays at 0.7. Any other ordinal is always 1.0.
                val alpha = if (if (ordinal != 2) (ordinal != 3 || singleSelection) else consecutive) 1.0f else 0.7f
                // The guide button uses one fixed color for both icon and label in either theme.
                // Every other button switches its colors by isDark.
                val iconTint = if (isGuide != 0) ColorFactory.color(4289560392L) else if (isDark) Colors.white else ColorFactory.color(4280296230L)
                val labelColor = if (isGuide != 0) ColorFactory.color(4289560392L) else if (isDark) ColorFactory.color(3858759679L) else ColorFactory.color(2786992163L)
                val painter = ResourceUtils.painterResource(actionType.iconRes, composer)
                val iconSize = 50f
                // The icon is 50 by 50 and takes the computed alpha. Its content description is an
                // empty string.
                AppIcon.icon(
                    painter, "",
                    AlphaModifier.alpha(SizeModifiers.height(SizeModifiers.width(modifier, iconSize), iconSize), alpha),
                    iconTint, composer, 48
                )
                // The label sits 5 below the icon at 15 sp and carries the same alpha, so icon and
                // label dim together.
                AppText.text(
                    ComposeUtils.stringResource(actionType.labelRes, composer),
                    AlphaModifier.alpha(PaddingModifiers.paddingWithDefaults(modifier, 0.0f, 5f, 0.0f, 0.0f, 13), alpha),
                    labelColor, ResourceUtils.sp(15), null, null, AppFonts.body, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1575936, 0, 130992
                )
                ComposeSteps.closeGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()
            }
        }
        // Closes the action row once the loop has run. These calls must match the row's group and
        // node starts above.
        ComposeSteps.closeGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, 33f))

        // The done bar is full width and 76 high. Its trigger is rebuilt only when
        // onHideVerseSetting's slot reports a new instance.
        val doneModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 76f)
        composer.startReplaceableGroup(1203378611)
        val doneIsNew = if (hideChanged == 2048) 1 else 0
        var doneAction = composer.rememberedValue()
        if (doneIsNew != 0 || doneAction === empty) {
            doneAction = BooleanPairTrigger(onHideVerseSetting, 2)
            composer.updateRememberedValue(doneAction)
        }
        val doneClick = doneAction as () -> Unit
        composer.endReplaceableGroup()
        val doneBoxModifier = FoundationModifiers.background(
            FoundationModifiers.clickable(doneModifier, false, doneClick, 7),
            if (isDark) ColorFactory.color(4281677109L) else Colors.white,
            rectangle
        )
        composer.startReplaceableGroup(733328855)
        val donePolicy = BoxLayout.measurePolicy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val doneKey = composer.compoundKeyHash
        val doneLocals = composer.currentCompositionLocalMap
        val doneConstructor = NodeUpdaters.constructor
        val doneContent = Layouts.materializerOf(doneBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(doneConstructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, donePolicy, NodeUpdaters.setMeasurePolicy)
        ComposeRuntime.updateNode(composer, doneLocals, NodeUpdaters.setCompositionLocals)
        val doneKeySetter = NodeUpdaters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != doneKey) {
            ComposeSteps.applyKeyHash(doneKey, composer, doneKey, doneKeySetter)
        }
        ComposeSteps.materialize(0, doneContent, ComposableContent(composer), composer, 2058660585)
        val boxScope = BoxScopeInstance.INSTANCE
        // The done label is centered in its box at 20 sp with a 26 sp line height, and its color
        // is chosen by isDark.
        val doneText = ComposeUtils.stringResource(2131951747, composer)
        val doneTextModifier = boxScope.align(modifier, Alignment.center)
        val doneFontSize = ResourceUtils.sp(20)
        val doneLineHeight = ResourceUtils.sp(26)
        val titleFont = AppFonts.title
        AppText.text(
            doneText, doneTextModifier,
            if (isDark) ColorFactory.color(2801795071L) else ColorFactory.color(2786992163L),
            doneFontSize, null, null, titleFont, 0L, null, null, doneLineHeight, 0, false, 0, 0, null, null,
            composer, 1575936, 6, 129968
        )
        // The first call closes the done box; the second closes the sheet's outer column opened
        // near the top.
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
    }
    // endRestartGroup returns null when nothing in the group needs restarting. Otherwise the block
    // re-invokes the function with the captured arguments and the original changed bits. The
    // trailing 1 differs from the 0 and 2 used by the two chapter functions that share
    // ScreenLauncher.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenLauncher(viewModel, chapterShowBean, onShowNote, onHideVerseSetting, onShowShare, changed, 1)
    }
}

/**
 * Draws a padded row holding a card with a description text and a small pill button made of a
 * label and an icon. The button reacts to taps only when enabled is true. Slots are onContinue at
 * bits 1-3 and enabled at bits 4-6.
 */
fun showGuideCard(changed: Int, composer: ComposerImpl, onContinue: () -> Unit, enabled: Boolean) {
    composer.startRestartGroup(138957488)
    val dirty = (if (composer.changedInstance(onContinue)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
    // The mask 0x13 keeps bit 0 and the low bit of both slots. The result is 18 = 2+16 only when
    // neither parameter changed.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The card may grow to 85% of the screen width; for example, a 360 dp screen caps it at
        // 306 dp.
        val maxCardWidth = (composer.consume(CompositionLocals.localConfiguration) as Configuration).screenWidthDp * 0.85f
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val padding = 14f
        val paddedRow = PaddingModifiers.symmetricPaddingWithDefaults(rowModifier, padding, 0.0f, 2)
        val start = Arrangements.start
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowMeasure.policy(start, Alignment.top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val constructor = NodeUpdaters.constructor
        val rowContent = Layouts.materializerOf(paddedRow)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        ComposeRuntime.updateNode(composer, rowPolicy, setMeasurePolicy)
        val setLocals = NodeUpdaters.setCompositionLocals
        ComposeRuntime.updateNode(composer, rowLocals, setLocals)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            ComposeSteps.applyKeyHash(rowKey, composer, rowKey, setKeyHash)
        }
        ComposeSteps.materialize(0, rowContent, ComposableContent(composer), composer, 2058660585)

        val corner = 16f
        // Three corners are 16 and one is 4. The shadow uses the same shape before the clip, so
        // shadow and clip outline match.
        val cardShape = RoundedShapes.corners(corner, corner, corner, 4f)
        val cardModifier = ComposeUtils.clip(
            LayoutKit.shadow(SizeModifiers.widthIn(modifier, 0.0f, maxCardWidth, 1), 2f, cardShape, 0L, 0L, 28),
            cardShape
        )
        val cardColor = AppTheme.colors(composer).cardBackground
        val rectangle = ColorFactory.rectangleShape
        val columnModifier = PaddingModifiers.padding(FoundationModifiers.background(cardModifier, cardColor, rectangle), padding)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnMeasure.policy(Arrangements.top, Alignment.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = Layouts.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, columnPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeSteps.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        ComposeSteps.materialize(0, columnContent, ComposableContent(composer), composer, 2058660585)
        AppText.text(
            ComposeUtils.stringResource(2131952391, composer), null, AppTheme.colors(composer).textSecondary,
            ResourceUtils.sp(13), null, null, AppFonts.body, 0L, null, null, ResourceUtils.sp(19), 0, false, 0, 0,
            null, null, composer, 1575936, 6, 129970
        )
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, 10f))
        // The button is tinted with the accent color at 10% alpha when enabled and 5% when not.
        val buttonBackground = FoundationModifiers.background(
            ComposeUtils.clip(modifier, RoundedShapes.uniform(20f)),
            Colors.withAlpha(AppTheme.colors(composer).accent, if (enabled) 0.1f else 0.05f),
            rectangle
        )
        // The outer group wraps both branches, so toggling enabled swaps only the inner content.
        // The remember group for the wrapper exists only in the enabled branch.
        composer.startReplaceableGroup(-1288666192)
        val clickModifier = if (enabled) {
            composer.startReplaceableGroup(-1288665214)
            // Checks whether onContinue's slot (0xe) reads 4, a new instance; if so, the wrapper
            // is rebuilt.
            val continueIsNew = if ((dirty and 0xe) == 4) 1 else 0
            var continueAction = composer.rememberedValue()
            if (continueIsNew != 0 || continueAction === ComposerConstants.empty) {
                continueAction = VoidActionWrapper(20, onContinue)
                composer.updateRememberedValue(continueAction)
            }
            val continueClick = continueAction as () -> Unit
            composer.endReplaceableGroup()
            FoundationModifiers.clickable(modifier, false, continueClick, 7)
        } else {
            modifier
        }
        composer.endReplaceableGroup()
        // The background comes first, then the optional click, then 14 horizontal and 7 vertical
        // padding inside the pill.
        val buttonModifier = PaddingModifiers.symmetricPadding(buttonBackground.then(clickModifier), padding, 7f)
        val centerVertically = Alignment.centerVertically
        val spacing = Arrangements.spacedBy(6f)
        composer.startReplaceableGroup(693286680)
        val buttonPolicy = RowMeasure.policy(spacing, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val buttonKey = composer.compoundKeyHash
        val buttonLocals = composer.currentCompositionLocalMap
        val buttonContent = Layouts.materializerOf(buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, buttonPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, buttonLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonKey) {
            ComposeSteps.applyKeyHash(buttonKey, composer, buttonKey, setKeyHash)
        }
        ComposeSteps.materialize(0, buttonContent, ComposableContent(composer), composer, 2058660585)
        AppText.text(
            ComposeUtils.stringResource(2131951774, composer), null, AppTheme.colors(composer).accent,
            ResourceUtils.sp(13), null, null, AppFonts.title, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1575936, 0, 130994
        )
        AppIcon.icon(
            ResourceUtils.painterResource(R.drawable.ayah_new_icon, composer), null,
            SizeModifiers.size(modifier, padding), AppTheme.colors(composer).accent, composer, 432
        )
        // Three closes unwind the pill row, the card column and the outer row, in that order.
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GuideCardRestart(changed, onContinue, enabled)
    }
}

/**
 * Shows the auth prompt with a result handler built from the local Context. The function has no
 * inputs of its own, so changed == 0 together with a skipping composer means nothing needs
 * redoing.
 */
fun showAuthGate(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(484338518)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(CompositionLocals.localContext) as Context
        composer.startReplaceableGroup(-336190810)
        val contextChanged = composer.changedInstance(context)
        var onResult = composer.rememberedValue()
        if (contextChanged || onResult === ComposerConstants.empty) {
            // The handler is rebuilt only when the Context instance changes, so the prompt keeps
            // the same handler across ordinary recompositions.
            onResult = UiActionCallback(context, 10)
            composer.updateRememberedValue(onResult)
        }
        val resultHandler = onResult as (Any?) -> Unit
        composer.endReplaceableGroup()
        AppComposables.authPrompt(resultHandler, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block carries only changed and a tag, since the function takes no other
        // arguments.
        scope.block = RestartLambda(changed, 28)
    }
}

/**
 * Looks up the MainViewModel2 instance and follows its purchase state. It hands each value to
 * handlePurchaseState and then runs a PurchaseStateEffect keyed on the current value.
 */
fun showPurchaseGate(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(1534229210)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val viewModel = AppComposables.obtain(MainViewModel2::class.java) as MainViewModel2
        // The local context is cast to Activity; a context that is not an Activity makes this cast
        // throw ClassCastException.
        val activity = composer.consume(CompositionLocals.localContext) as Activity
        val purchaseState = ComposeRuntime.collectAsState(viewModel.purchaseState, composer)
        // Passing 0 as changed leaves handlePurchaseState to work out for itself whether its
        // inputs changed.
        handlePurchaseState(activity, purchaseState.value as PurchaseState, viewModel, composer, 0)
        val value = purchaseState.value as PurchaseState
        composer.startReplaceableGroup(412911527)
        // changed compares the state holder, not the value inside it. The effect object is rebuilt
        // only if collectAsState hands back a different holder.
        val stateChanged = composer.changed(purchaseState)
        var stateEffect = composer.rememberedValue()
        if (stateChanged || stateEffect === ComposerConstants.empty) {
            stateEffect = PurchaseStateEffect(purchaseState, null)
            composer.updateRememberedValue(stateEffect)
        }
        val stateBlock = stateEffect as (Any?, Any?) -> Any?
        composer.endReplaceableGroup()
        // The effect's key is the current PurchaseState value, so each new value reaches the
        // runtime as a new key.
        ComposeRuntime.launchedEffect(composer, value, stateBlock)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 15)
    }
}

/**
 * Runs a PurchaseHandlerEffect keyed on state and registers a disposable SwitchCallback built from
 * a PurchaseTracker and the view model. Slots are activity at bits 1-3, state at 4-6 and viewModel
 * at 7-9. The skip test needs 146 = 2+16+128 under the 0x93 mask.
 */
fun handlePurchaseState(activity: Activity, state: PurchaseState, viewModel: MainViewModel2, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-229015544)
    val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed or
        (if (composer.changed(state)) 32 else 16) or (if (composer.changedInstance(viewModel)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The tracker is looked up on every full run of this body. If a different instance comes
        // back, the disposable below is rebuilt.
        val tracker = AppComposables.obtain(PurchaseTracker::class.java) as PurchaseTracker
        composer.startReplaceableGroup(-660517650)
        // (dirty and 0x70) == 32 means state differs. viewModel and activity are rechecked with
        // changedInstance here rather than read from their dirty slots.
        val handlerChanged = ((dirty and 0x70) == 32) or composer.changedInstance(viewModel) or composer.changedInstance(activity)
        var handler = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (handlerChanged || handler === empty) {
            handler = PurchaseHandlerEffect(state, viewModel, activity, null)
            composer.updateRememberedValue(handler)
        }
        val handlerBlock = handler as (Any?, Any?) -> Any?
        composer.endReplaceableGroup()
        // The handler effect is keyed on state itself, so a new purchase state gives a new key.
        ComposeRuntime.launchedEffect(composer, state, handlerBlock)
        composer.startReplaceableGroup(-660504849)
        val disposableChanged = composer.changedInstance(tracker) or composer.changedInstance(viewModel)
        var disposable = composer.rememberedValue()
        if (disposableChanged || disposable === empty) {
            disposable = SwitchCallback(25, tracker, viewModel)
            composer.updateRememberedValue(disposable)
        }
        val disposableBlock = disposable as (Any?) -> Any?
        composer.endReplaceableGroup()
        // The disposable is keyed on Unit, a constant. A rebuilt block is passed in, but the key
        // does not change.
        ComposeRuntime.disposableEffect(Unit, disposableBlock, composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PurchaseEffectsRestart(activity, state, viewModel, changed, 1)
    }
}

/**
 * Draws an unlock card: a title, a subtitle, a pulsing full-width button for onGetUnlimited, and a
 * bordered ad button that shows a loading element while adLoading is true, with a badge at its top
 * end. Slots are onGetUnlimited at bits 1-3, onWatchAd at 4-6, adLoading at 7-9 and enabled at
 * 10-12. The skip test needs 1170 = 2+16+128+1024 under the 0x493 mask.
 */
fun showUnlockOptions(
    onGetUnlimited: () -> Unit,
    onWatchAd: () -> Unit,
    adLoading: Boolean,
    enabled: Boolean,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1231285034)
    val dirty = changed or (if (composer.changedInstance(onGetUnlimited)) 4 else 2) or
        (if (composer.changedInstance(onWatchAd)) 32 else 16) or
        (if (composer.changed(adLoading)) 256 else 128) or
        (if (composer.changed(enabled)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Slow pulse on the main call-to-action button.
        val scale = Animations.animateFloat(
            Animations.rememberInfiniteTransition("ctaPulse", composer, 0), 1.0f, 1.02f,
            Animations.infiniteRepeatable(Animations.tween(800, 0, Easings.fastOutSlowIn, 2), 2, 4),
            "ctaScale", composer, 29112, 0
        )
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val padding = 14f
        val paddedRow = PaddingModifiers.symmetricPaddingWithDefaults(rowModifier, padding, 0.0f, 2)
        val start = Arrangements.start
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowMeasure.policy(start, Alignment.top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val constructor = NodeUpdaters.constructor
        val rowContent = Layouts.materializerOf(paddedRow)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        ComposeRuntime.updateNode(composer, rowPolicy, setMeasurePolicy)
        val setLocals = NodeUpdaters.setCompositionLocals
        ComposeRuntime.updateNode(composer, rowLocals, setLocals)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            ComposeSteps.applyKeyHash(rowKey, composer, rowKey, setKeyHash)
        }
        ComposeSteps.materialize(0, rowContent, ComposableContent(composer), composer, 2058660585)

        val corner = 16f
        val small = 4f
        // The card shape has three corners of 16 and one of 4, as in the guide card, but the inner
        // padding here is 16 rather than 14.
        val cardShape = RoundedShapes.corners(corner, corner, corner, small)
        val cardWidth = SizeModifiers.fillMaxWidth(modifier, 0.85f)
        val elevation = 2f
        val cardModifier = ComposeUtils.clip(LayoutKit.shadow(cardWidth, elevation, cardShape, 0L, 0L, 28), cardShape)
        val cardColor = AppTheme.colors(composer).cardBackground
        val rectangle = ColorFactory.rectangleShape
        val withBackground = FoundationModifiers.background(cardModifier, cardColor, rectangle)
        val borderWidth = 1f
        // A 1-wide border in accent at 20% alpha is drawn on the card shape, outside the
        // background; the padding of 16 then applies inside.
        val columnModifier = PaddingModifiers.padding(
            Borders.border(borderWidth, Colors.withAlpha(AppTheme.colors(composer).accent, 0.2f), withBackground, cardShape),
            corner
        )
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnMeasure.policy(Arrangements.top, Alignment.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = Layouts.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, columnPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeSteps.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        ComposeSteps.materialize(0, columnContent, ComposableContent(composer), composer, 2058660585)
        val title = ComposeUtils.stringResource(2131952406, composer)
        val titleColor = AppTheme.colors(composer).textPrimary
        val titleSize = ResourceUtils.sp(14)
        val titleFont = AppFonts.title
        AppText.text(
            title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1575936, 0, 130994
        )
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, small))
        AppText.text(
            ComposeUtils.stringResource(2131951905, composer), null, AppTheme.colors(composer).textSecondary,
            ResourceUtils.sp(12), null, null, AppFonts.body, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1575936, 0, 130994
        )
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, 12f))

        val buttonWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        composer.startReplaceableGroup(1261358980)
        // ScaleGraphicsLayer is rebuilt whenever scale reports a change. The graphics layer
        // applies it to the full-width button, so the pulse does not change the layout size.
        val scaleChanged = composer.changed(scale)
        var layerBlock = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (scaleChanged || layerBlock === empty) {
            layerBlock = ScaleGraphicsLayer(scale, 1)
            composer.updateRememberedValue(layerBlock)
        }
        val layerAction = layerBlock as (Any?) -> Unit
        composer.endReplaceableGroup()
        val scaledButton = GraphicsLayers.graphicsLayer(buttonWidth, layerAction)
        val buttonCorner = 10f
        // Corners are 10. The accent is at full alpha when enabled and at 40% when disabled.
        val buttonBackground = FoundationModifiers.background(
            ComposeUtils.clip(scaledButton, RoundedShapes.uniform(buttonCorner)),
            Colors.withAlpha(AppTheme.colors(composer).accent, if (enabled) 1.0f else 0.4f),
            rectangle
        )
        composer.startReplaceableGroup(1261366046)
        val clickModifier = if (enabled) {
            composer.startReplaceableGroup(1261367024)
            // The wrapper for onGetUnlimited is rebuilt only when its slot (0xe) reads 4.
            val unlimitedIsNew = if ((dirty and 0xe) == 4) 1 else 0
            var unlimitedAction = composer.rememberedValue()
            if (unlimitedIsNew != 0 || unlimitedAction === empty) {
                unlimitedAction = VoidActionWrapper(21, onGetUnlimited)
                composer.updateRememberedValue(unlimitedAction)
            }
            val unlimitedClick = unlimitedAction as () -> Unit
            composer.endReplaceableGroup()
            FoundationModifiers.clickable(modifier, false, unlimitedClick, 7)
        } else {
            modifier
        }
        composer.endReplaceableGroup()
        // Adds 10 of vertical padding around the button label.
        val unlimitedModifier = PaddingModifiers.symmetricPaddingWithDefaults(buttonBackground.then(clickModifier), 0.0f, buttonCorner, 1)
        val center = Alignment.center
        composer.startReplaceableGroup(733328855)
        val unlimitedPolicy = BoxLayout.measurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val unlimitedKey = composer.compoundKeyHash
        val unlimitedLocals = composer.currentCompositionLocalMap
        val unlimitedContent = Layouts.materializerOf(unlimitedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, unlimitedPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, unlimitedLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != unlimitedKey) {
            ComposeSteps.applyKeyHash(unlimitedKey, composer, unlimitedKey, setKeyHash)
        }
        ComposeSteps.materialize(0, unlimitedContent, ComposableContent(composer), composer, 2058660585)
        val unlimitedText = ComposeUtils.stringResource(2131951903, composer)
        val white = Colors.white
        // The label is drawn in white at 13 sp with the title font.
        Widgets.fittedText(
            null, unlimitedText, ResourceUtils.sp(13), 0L, null, 1, null, titleFont, white, null, 0, false, false,
            composer, 113443200, 0, 15961
        )
        ComposeSteps.closeGroups(composer, false, true, false, false)
        LayoutKit.spacer(composer, SizeModifiers.height(modifier, 8f))

        // The ad area box has no modifier of its own. It stacks the ad button and the badge, and
        // the badge's top-end alignment makes it overlap the button's corner.
        composer.startReplaceableGroup(733328855)
        val adAreaPolicy = BoxLayout.measurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val adAreaKey = composer.compoundKeyHash
        val adAreaLocals = composer.currentCompositionLocalMap
        val adAreaContent = Layouts.materializerOf(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, adAreaPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, adAreaLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != adAreaKey) {
            ComposeSteps.applyKeyHash(adAreaKey, composer, adAreaKey, setKeyHash)
        }
        ComposeSteps.materialize(0, adAreaContent, ComposableContent(composer), composer, 2058660585)
        val boxScope = BoxScopeInstance.INSTANCE
        val adShape = ComposeUtils.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), RoundedShapes.uniform(buttonCorner))
        val adBordered = Borders.border(
            borderWidth, Colors.withAlpha(AppTheme.colors(composer).accent, 0.3f), adShape, RoundedShapes.uniform(buttonCorner)
        )
        // Watching an ad is only possible while enabled and no ad is loading.
        val adClickable = enabled && !adLoading
        composer.startReplaceableGroup(-1420221014)
        // Only onWatchAd's slot (0x70 == 32) rebuilds this wrapper. Disabling goes through the
        // clickable flag, so the handler stays remembered while the button is inactive.
        val adIsNew = if ((dirty and 0x70) == 32) 1 else 0
        var adAction = composer.rememberedValue()
        if (adIsNew != 0 || adAction === empty) {
            adAction = VoidActionWrapper(22, onWatchAd)
            composer.updateRememberedValue(adAction)
        }
        val adClick = adAction as () -> Unit
        composer.endReplaceableGroup()
        // The ad button gets 32 horizontal and 10 vertical padding inside its border.
        val adModifier = PaddingModifiers.symmetricPadding(FoundationModifiers.clickable(adBordered, adClickable, adClick, 6), 32f, buttonCorner)
        composer.startReplaceableGroup(733328855)
        val adPolicy = BoxLayout.measurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val adKey = composer.compoundKeyHash
        val adLocals = composer.currentCompositionLocalMap
        val adContent = Layouts.materializerOf(adModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, adPolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, adLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != adKey) {
            ComposeSteps.applyKeyHash(adKey, composer, adKey, setKeyHash)
        }
        ComposeSteps.materialize(0, adContent, ComposableContent(composer), composer, 2058660585)
        // While an ad loads, an 18-sized Divider.draw in accent replaces the icon and label. The
        // two branches use different group keys, so their remembered slots stay apart when
        // adLoading flips.
        if (adLoading) {
            composer.startReplaceableGroup(827471895)
            Divider.draw(SizeModifiers.size(modifier, 18f), AppTheme.colors(composer).accent, elevation, 0L, 0, composer, 390)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(827771231)
            val centerVertically = Alignment.centerVertically
            val spacing = Arrangements.spacedBy(6f)
            composer.startReplaceableGroup(693286680)
            val adRowPolicy = RowMeasure.policy(spacing, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val adRowKey = composer.compoundKeyHash
            val adRowLocals = composer.currentCompositionLocalMap
            val adRowContent = Layouts.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updateNode(composer, adRowPolicy, setMeasurePolicy)
            ComposeRuntime.updateNode(composer, adRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != adRowKey) {
                ComposeSteps.applyKeyHash(adRowKey, composer, adRowKey, setKeyHash)
            }
            ComposeSteps.materialize(0, adRowContent, ComposableContent(composer), composer, 2058660585)
            AppIcon.icon(
                ResourceUtils.painterResource(2131231030, composer), null, SizeModifiers.size(modifier, padding),
                AppTheme.colors(composer).accent, composer, 432
            )
            val adText = ComposeUtils.stringResource(2131952557, composer)
            val adTextColor = AppTheme.colors(composer).accent
            Widgets.fittedText(
                null, adText, ResourceUtils.sp(13), 0L, null, 1, null, titleFont, adTextColor, null, 0, false, false,
                composer, 12779904, 0, 15961
            )
            ComposeSteps.closeGroups(composer, false, true, false, false)
            composer.endReplaceableGroup()
        }
        ComposeSteps.closeGroups(composer, false, true, false, false)

        // The badge is aligned to the top end, shifted 8 to the left, rounded by 4, and given 4 of
        // horizontal padding.
        val badgeModifier = PaddingModifiers.symmetricPaddingWithDefaults(
            FoundationModifiers.background(
                ComposeUtils.clip(
                    PaddingModifiers.offset(boxScope.align(modifier, Alignment.topEnd), -8f, 0f),
                    RoundedShapes.uniform(small)
                ),
                AppTheme.colors(composer).accent,
                rectangle
            ),
            small, 0.0f, 2
        )
        composer.startReplaceableGroup(733328855)
        val badgePolicy = BoxLayout.measurePolicy(Alignment.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val badgeKey = composer.compoundKeyHash
        val badgeLocals = composer.currentCompositionLocalMap
        val badgeContent = Layouts.materializerOf(badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, badgePolicy, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, badgeLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != badgeKey) {
            ComposeSteps.applyKeyHash(badgeKey, composer, badgeKey, setKeyHash)
        }
        ComposeSteps.materialize(0, badgeContent, ComposableContent(composer), composer, 2058660585)
        AppText.text(
            ComposeUtils.stringResource(2131951649, composer), null, white, ResourceUtils.sp(9), null,
            TextWeight.heaviest, null, 0L, null, null, ResourceUtils.sp(12), 0, false, 0, 0, null, null,
            composer, 200064, 6, 130002
        )
        // Four closes unwind the badge box, the ad area box, the card column and the outer row.
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
        ComposeSteps.closeGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = UnlockOptionsRestart(onGetUnlimited, onWatchAd, adLoading, enabled, changed)
    }
}

/**
 * Checks its five inputs and, when any changed, delegates to showChapterSheet. It uses the same
 * slot layout and 9362 skip value as showVerseActions.
 */
fun showChapterToolbar(
    viewModel: BibleViewModel,
    currentChapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-401464421)
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
        (if (composer.changedInstance(currentChapterShowBean)) 32 else 16) or
        (if (composer.changedInstance(onShowNote)) 256 else 128) or
        (if (composer.changedInstance(onHideVerseSetting)) 2048 else 1024) or
        (if (composer.changedInstance(onShowShare)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Masking with 0xfffe clears bit 0 and keeps the slot bits 1-15, so the sheet receives the
        // change information computed here.
        showChapterSheet(viewModel, currentChapterShowBean, onShowNote, onHideVerseSetting, onShowShare, composer, dirty and 0xfffe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenLauncher(viewModel, currentChapterShowBean, onShowNote, onHideVerseSetting, onShowShare, changed, 2)
    }
}

/**
 * Fills the available space with a box aligned bottom center and places a bottom sheet there. The
 * sheet's content is a VerseSheetContent built from the five inputs.
 */
fun showChapterSheet(
    viewModel: BibleViewModel,
    chapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(545584887)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
        (if (composer.changedInstance(chapterShowBean)) 32 else 16) or
        (if (composer.changedInstance(onShowNote)) 256 else 128) or
        (if (composer.changedInstance(onHideVerseSetting)) 2048 else 1024) or
        (if (composer.changedInstance(onShowShare)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = EmptyModifier.INSTANCE
        val fullSize = SizeModifiers.fillMaxSize(modifier, 1.0f)
        val bottomCenter = Alignment.bottomCenter
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.measurePolicy(bottomCenter, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val constructor = NodeUpdaters.constructor
        val boxContent = Layouts.materializerOf(fullSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updateNode(composer, boxPolicy, NodeUpdaters.setMeasurePolicy)
        ComposeRuntime.updateNode(composer, boxLocals, NodeUpdaters.setCompositionLocals)
        val setKeyHash = NodeUpdaters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            ComposeSteps.applyKeyHash(boxKey, composer, boxKey, setKeyHash)
        }
        ComposeSteps.materialize(0, boxContent, ComposableContent(composer), composer, 2058660585)
        val sheetModifier = SizeModifiers.wrapContentHeight(modifier, 3)
        composer.startReplaceableGroup(-347897791)
        // The same onHideVerseSetting slot test as in the verse actions; this trigger carries tag
        // 0 and becomes the sheet's dismiss callback.
        val hideIsNew = if ((dirty and 0x1c00) == 2048) 1 else 0
        var dismissAction = composer.rememberedValue()
        if (hideIsNew != 0 || dismissAction === ComposerConstants.empty) {
            dismissAction = BooleanPairTrigger(onHideVerseSetting, 0)
            composer.updateRememberedValue(dismissAction)
        }
        val onDismiss = dismissAction as () -> Unit
        composer.endReplaceableGroup()
        // The content goes through composableLambda under the fixed key 1789948332. A new
        // VerseSheetContent is created each time this body runs.
        BottomSheets.sheet(
            sheetModifier, null, false, false, null, onDismiss,
            ComposableLambdas.composableLambda(
                composer, 1789948332,
                VerseSheetContent(viewModel, chapterShowBean, onShowNote, onHideVerseSetting, onShowShare)
            ),
            composer, 1573254, 26
        )
        ComposeSteps.closeGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenLauncher(viewModel, chapterShowBean, onShowNote, onHideVerseSetting, onShowShare, changed, 0)
    }
}

/**
 * Draws a vertical picker as a lazy column and reports the selected index through onSelect while
 * the list scrolls. In loop mode it fakes an endless list by mapping a huge index range onto items
 * and starting near the middle of the Int range. Bit 2 (value 4) of defaults marks loop as
 * defaulted, which turns looping on.
 */
fun showNumberPicker(
    modifier: Modifier,
    items: List<Any?>,
    loop: Boolean,
    visibleCount: Int,
    itemSize: Long,
    initialIndex: Int,
    onSelect: (Int) -> Unit,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    var isLoop = loop
    var count = visibleCount
    composer.startRestartGroup(-1057255565)
    // Slots: modifier at bits 1-3 (compared by equality), items at 4-6 (by identity), loop at 7-9,
    // visibleCount at 10-12 (set to 0xc00), initialIndex at 16-18 and onSelect at 19-21.
    var dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(items)) 32 else 16)
    val loopDefault = defaults and 4
    // A defaulted loop gets its slot set to 0x180 and becomes true in the body. Otherwise loop is
    // compared here only if the caller left bits 0x180 empty.
    if (loopDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isLoop)) 256 else 128)
    }
    val dirtyAll = dirty or 0xc00 or (if (composer.changed(initialIndex)) 131072 else 65536) or
        (if (composer.changedInstance(onSelect)) 1048576 else 524288)
    // The mask 0x92493 keeps bit 0 and the low bit of each slot. 599186 is their sum without bit
    // 0, so skipping requires every slot to read unchanged.
    if ((0x92493 and dirtyAll) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (loopDefault != 0) {
            isLoop = true
        }
        val size = items.size
        composer.startReplaceableGroup(-2093055998)
        val sizeChanged = composer.changed(size)
        var remainder = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (sizeChanged || remainder === empty) {
            // items must be non-empty, since a size of 0 makes this modulo throw
            // ArithmeticException. Example: 12 items give 2147483647 % 12 = 7.
            remainder = Int.MAX_VALUE % items.size
            composer.updateRememberedValue(remainder)
        }
        val remainderValue = (remainder as Number).toInt()
        composer.endReplaceableGroup()

        val sizeForParity = items.size
        composer.startReplaceableGroup(-2093053459)
        val parityChanged = composer.changed(sizeForParity)
        var oddCycles = composer.rememberedValue()
        if (parityChanged || oddCycles === empty) {
            // Tests whether Int.MAX_VALUE holds an odd number of whole cycles of the list. For
            // example, 12 items give 178956970 cycles (even) and 5 items give 429496729 (odd).
            oddCycles = Int.MAX_VALUE / items.size % 2 == 1
            composer.updateRememberedValue(oddCycles)
        }
        val isOddCycles = oddCycles as Boolean
        composer.endReplaceableGroup()

        // Start from the middle of the virtual list so looping works in both directions.
        val sizeForMiddle = items.size
        composer.startReplaceableGroup(-2093050429)
        val remainderChanged = composer.changed(remainderValue)
        val middleChanged = composer.changed(sizeForMiddle) or remainderChanged
        var middle = composer.rememberedValue()
        if (middleChanged || middle === empty) {
            // Subtracting the remainder, plus one extra cycle when the count is odd, leaves an
            // even number of whole cycles. Half of that is a multiple of items.size, so the middle
            // index maps to item 0. With 12 items, (2147483647 - 7) / 2 = 1073741820 = 12 ×
            // 89478485. With 5 items, (2147483647 - 5 - 2) / 2 is also 1073741820, a multiple of
            // 5.
            middle = ((if (isOddCycles) Int.MAX_VALUE - items.size else Int.MAX_VALUE) - remainderValue) / 2
            composer.updateRememberedValue(middle)
        }
        val middleOffset = (middle as Number).toInt()
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-2093045463)
        val indexIsNew = if ((0x70000 and dirtyAll) == 131072) 1 else 0
        var selected = composer.rememberedValue()
        // The index state is reset to initialIndex only when initialIndex's slot reports a change.
        // Otherwise the scrolled position survives recompositions.
        if (indexIsNew != 0 || selected === empty) {
            selected = ComposeRuntime.mutableIntStateOf(initialIndex)
            composer.updateRememberedValue(selected)
        }
        val selectedIndex = selected as MutableIntState
        composer.endReplaceableGroup()
        // In loop mode the list starts one row before the selected item, so the selection sits in
        // the second visible row. For example, selecting 5 of 12 items starts the list at
        // 1073741820 + 5 - 1 = 1073741824.
        val listState = LazyListStates.remember(
            if (isLoop) selectedIndex.intValue() + middleOffset - 1 else selectedIndex.intValue(), 0, composer, 2
        )
        val selectedKey: Int = selectedIndex.intValue()
        composer.startReplaceableGroup(-2093037136)
        val loopChanged = dirtyAll and 0x380
        // The scroll effect captures loop, list state, the middle offset and the index state, and
        // is rebuilt when any of them changes. It runs through keyedEffect with the selected index
        // as its key.
        val scrollChanged = (loopChanged == 256) or composer.changed(listState) or composer.changed(middleOffset) or
            composer.changed(selectedIndex)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = PickerScrollEffect(isLoop, listState, middleOffset, selectedIndex, null)
            composer.updateRememberedValue(scrollEffect)
        }
        val scrollBlock = scrollEffect as (Any?, Any?) -> Any?
        composer.endReplaceableGroup()
        Effects.keyedEffect(selectedKey, scrollBlock, composer, 0)

        composer.startReplaceableGroup(-2093030033)
        var snapHolder = composer.rememberedValue()
        // Three states are shared with PickerContent and the snap action: a snap state starting at
        // 2, plus copies of the list's first visible index and scroll offset taken when they were
        // first remembered.
        val policy = ComposerMarker.structuralPolicy
        if (snapHolder === empty) {
            snapHolder = ComposeRuntime.mutableStateOf(2, policy)
            composer.updateRememberedValue(snapHolder)
        }
        val snapState = snapHolder as MutableState
        var indexHolder = ComposerGroups.nextRemembered(-2093027311, composer, false)
        if (indexHolder === empty) {
            indexHolder = ComposeRuntime.mutableStateOf(listState.firstVisibleItemIndex(), policy)
            composer.updateRememberedValue(indexHolder)
        }
        val firstIndexState = indexHolder as MutableState
        var offsetHolder = ComposerGroups.nextRemembered(-2093023496, composer, false)
        if (offsetHolder === empty) {
            offsetHolder = ComposeRuntime.mutableStateOf(listState.firstVisibleItemScrollOffset(), policy)
            composer.updateRememberedValue(offsetHolder)
        }
        val scrollOffsetState = offsetHolder as MutableState
        composer.endReplaceableGroup()

        // Remembers a coroutine scope tied to the composition, wrapped in ScopeCanceller. The snap
        // action below reuses that same scope.
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
            val compositionScope = ComposeRuntime.createCompositionScope(composer)
            val canceller = ScopeCanceller(compositionScope)
            composer.updateRememberedValue(canceller)
            scopeHolder = canceller
        }
        composer.endReplaceableGroup()
        val coroutineScope = (scopeHolder as ScopeCanceller).scope
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-2093018139)
        // This branch runs only on recompositions that happen during a scroll. Both copies are
        // refreshed from the list and then onSelect is called. onSelect can therefore fire many
        // times per gesture, including repeatedly with the same value.
        if (listState.scrollableState.isScrollInProgress()) {
            composer.startReplaceableGroup(-2093016647)
            val scrollIndexHolder = composer.rememberedValue()
            if (scrollIndexHolder === empty) {
                composer.updateRememberedValue(ComposeRuntime.mutableStateOf(listState.firstVisibleItemIndex(), policy))
            }
            val scrollOffsetHolder = ComposerGroups.nextRemembered(-2093012544, composer, false)
            if (scrollOffsetHolder === empty) {
                composer.updateRememberedValue(ComposeRuntime.mutableStateOf(listState.firstVisibleItemScrollOffset(), policy))
            }
            composer.endReplaceableGroup()
            scrollOffsetState.value = listState.firstVisibleItemScrollOffset()
            firstIndexState.value = listState.firstVisibleItemIndex()
            if (isLoop) {
                // The selected item is the row after the first visible one. A first visible index
                // of 1073741824 with 12 items gives 1073741824 % 12 = 4, then 4 + 1 = 5, then 5 %
                // 12 = 5. When the first visible row is item 11, the result wraps to 0.
                onSelect(((firstIndexState.value as Number).toInt() % items.size + 1) % items.size)
            } else {
                // Without looping, the first visible index itself is reported, with no +1 shift.
                onSelect((firstIndexState.value as Number).toInt())
            }
            composer.startReplaceableGroup(-2092994710)
            val snapChanged = composer.changedInstance(coroutineScope) or composer.changed(listState)
            var snapAction = composer.rememberedValue()
            if (snapChanged || snapAction === empty) {
                snapAction = ActionLambda(coroutineScope, snapState, listState, scrollOffsetState, firstIndexState)
                composer.updateRememberedValue(snapAction)
            }
            val snapBlock = snapAction as () -> Unit
            composer.endReplaceableGroup()
            // The snap block captures the scope, the snap state, the list state and both copied
            // states. It is rebuilt only when the scope or the list state changes.
            Effects.actionEffect(6, 2, composer, null, snapBlock)
        }
        composer.endReplaceableGroup()
        val fillWidth: FillElement = SizeModifiers.fillMaxWidthElement
        // The picker is itemSize wide and itemSize tall, with both values read from the same
        // packed size through DpSizes.
        val pickerModifier = SizeModifiers.size(modifier, DpSizes.width(itemSize), DpSizes.height(itemSize))
        composer.startReplaceableGroup(-2092974655)
        // The content is rebuilt when loop's slot reads changed or items is a different instance.
        // It reads all three shared states.
        val contentChanged = (loopChanged == 256) or composer.changedInstance(items)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            val pickerContent = PickerContent(isLoop, items, itemSize, snapState, scrollOffsetState, firstIndexState)
            composer.updateRememberedValue(pickerContent)
            content = pickerContent
        }
        val contentBuilder = content as (Any?) -> Unit
        composer.endReplaceableGroup()
        Widgets.lazyColumn(pickerModifier, listState, null, null, null, null, false, contentBuilder, composer, 0, 252)
        // After a full run, count is 3, and that is what the restart block captures. When the body
        // is skipped, the caller's visibleCount is captured instead.
        count = 3
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PickerRestart(modifier, items, isLoop, count, itemSize, initialIndex, onSelect, changed, defaults)
    }
}

/**
 * Gives a picker row its alpha: rows default to 0.5, and the row after the first visible one takes
 * ComposeSteps.blend of fraction. The row after that brightens from 0.5 toward 1.0 as fraction
 * grows. fraction is (scrollOffset + 1) / itemHeight; an offset of 19 with height 40 gives 0.5, so
 * that third row reads 0.75.
 */
fun pickerItemAlpha(info: PickerItemInfo): Float {
    val fraction = (info.scrollOffset + 1.0f) / info.itemHeight
    val one = 1f
    var alpha = one - 0.5f
    var firstVisible = info.firstVisibleIndex
    val index = info.index
    if (firstVisible + 1 == index) {
        alpha = ComposeSteps.blend(one, fraction, 0.5f, alpha)
    }
    // The two index tests check firstVisible + 1 and firstVisible + 2, so at most one of them
    // matches a given row.
    firstVisible += 2
    return if (firstVisible == index) alpha + fraction * 0.5f else alpha
}

/**
 * Gives a picker row its text style: 22 sp at weight 500 by default. The second visible row grows
 * toward 29 sp and weight 700 as fraction falls, and the third grows the same way as fraction
 * rises. At fraction 0.5 both rows become 25 sp and weight 600, since toInt truncates 25.5. An
 * offset of 0 with height 40 gives fraction 0.025, so the second row is 28 sp and weight 695.
 */
fun pickerItemTextStyle(info: PickerItemInfo): TextStyleSpec {
    val fraction = (info.scrollOffset + 1.0f) / info.itemHeight
    var firstVisible = info.firstVisibleIndex
    var fontSize = 22
    var weight = 500
    val index = info.index
    if (firstVisible + 1 == index) {
        val remaining = 1 - fraction
        fontSize = (7 * remaining + 22).toInt()
        weight = (200 * remaining + 500).toInt()
    }
    firstVisible += 2
    if (firstVisible == index) {
        fontSize = (7 * fraction + fontSize).toInt()
        weight = (200 * fraction + weight).toInt()
    }
    // Only font size and weight vary between rows; every other argument of the style is the same
    // for all rows.
    return TextStyleSpec(0L, ResourceUtils.sp(fontSize), TextWeight(weight), null, null, 0, 0L, 16777209)
}

/**
 * Turns "CODE: detail" text into a Status. It splits at the first colon only, trims characters up
 * to and including space from both parts, and delegates to statusFromCode. " INVALID_EMAIL : bad
 * format " becomes Status(17008, "bad format"), and "A:b:c" keeps "b:c" as the message.
 */
fun statusFromMessage(message: String?): Status {
    // TextUtils.isEmpty treats null and "" alike, and both end in Status(17499) with no message.
    if (!TextUtils.isEmpty(message)) {
        // The value is non-null at this point because isEmpty already returned false for it.
        val parts = message!!.split(":", limit = 2).toTypedArray()
        parts[0] = parts[0].trim { it <= ' ' }
        if (parts.size > 1) {
            parts[1] = parts[1].trim { it <= ' ' }
        }
        // The list holds two parts exactly when a colon was present. "CODE:" yields an empty
        // message string, not null, because split with a limit keeps the trailing empty part.
        val list = parts.asList()
        if (list.size > 1) {
            return statusFromCode(list[0], list[1])
        }
        return statusFromCode(list[0], null)
    }
    return Status(17499)
}

/**
 * Maps a code string to a status number by exact, case-sensitive match. Several strings share a
 * number; TIMEOUT and "<<Network Error>>" both give 17020. Any code that does not match falls
 * through to 17499.
 */
fun statusFromCode(code: String, message: String?): Status {
    val statusCode = when (code) {
        "NO_SUCH_PROVIDER" -> 17016
        "CREDENTIAL_MISMATCH" -> 17002
        "INVALID_CUSTOM_TOKEN" -> 17000
        "INVALID_PENDING_TOKEN", "INVALID_IDP_RESPONSE" -> 17004
        "USER_DISABLED" -> 17005
        "INVALID_IDENTIFIER", "INVALID_EMAIL" -> 17008
        "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011
        "EMAIL_EXISTS" -> 17007
        "INVALID_PASSWORD" -> 17009
        "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
        "INVALID_ID_TOKEN" -> 17017
        "TIMEOUT", "<<Network Error>>" -> 17020
        "WEAK_PASSWORD" -> 17026
        "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
        "INVALID_APP_CREDENTIAL" -> 17028
        "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
        "TOO_MANY_ATTEMPTS_TRY_LATER", "RESET_PASSWORD_EXCEED_LIMIT" -> 17010
        "TOKEN_EXPIRED" -> 17021
        "INVALID_OOB_CODE" -> 17030
        "EXPIRED_OOB_CODE" -> 17029
        "INVALID_MESSAGE_PAYLOAD" -> 17031
        "INVALID_SENDER" -> 17032
        "INVALID_RECIPIENT_EMAIL" -> 17033
        "MISSING_EMAIL" -> 17034
        "MISSING_PASSWORD" -> 17035
        "MISSING_PHONE_NUMBER" -> 17041
        "INVALID_PHONE_NUMBER" -> 17042
        "MISSING_CODE" -> 17043
        "INVALID_CODE" -> 17044
        "MISSING_SESSION_INFO" -> 17045
        "INVALID_SESSION_INFO" -> 17046
        "INVALID_VERIFICATION_PROOF" -> 17049
        "SESSION_EXPIRED" -> 17051
        "QUOTA_EXCEEDED" -> 17052
        "INVALID_CERT_HASH" -> 17064
        "WEB_NETWORK_REQUEST_FAILED" -> 17061
        "WEB_INTERNAL_ERROR" -> 17062
        "WEB_STORAGE_UNSUPPORTED" -> 17065
        "MISSING_CONTINUE_URI" -> 17040
        "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
        "INVALID_PROVIDER_ID" -> 17071
        "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
        "WEB_CONTEXT_CANCELED" -> 17058
        "UNSUPPORTED_TENANT_OPERATION" -> 17073
        "INVALID_TENANT_ID" -> 17079
        "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
        "REJECTED_CREDENTIAL" -> 17075
        "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
        "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
        "MISSING_MFA_ENROLLMENT_ID" -> 17082
        "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
        "MFA_ENROLLMENT_NOT_FOUND" -> 17084
        "ADMIN_ONLY_OPERATION" -> 17085
        "UNVERIFIED_EMAIL" -> 17086
        "SECOND_FACTOR_EXISTS" -> 17087
        "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
        "UNSUPPORTED_FIRST_FACTOR" -> 17089
        "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
        "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
        "MISSING_CLIENT_IDENTIFIER" -> 17093
        "MISSING_OR_INVALID_NONCE" -> 17094
        "USER_CANCELLED" -> 18001
        "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
        "MISSING_RECAPTCHA_TOKEN" -> 17201
        "INVALID_RECAPTCHA_TOKEN" -> 17202
        "INVALID_RECAPTCHA_ACTION" -> 17203
        "RECAPTCHA_NOT_ENABLED" -> 17200
        "MISSING_CLIENT_TYPE" -> 17204
        "MISSING_RECAPTCHA_VERSION" -> 17205
        "INVALID_RECAPTCHA_VERSION" -> 17206
        "INVALID_REQ_TYPE" -> 17207
        "CAPTCHA_CHECK_FAILED" -> 17056
        "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> 18002
        else -> 17499
    }
    // Unknown codes keep the original code text in the status message.
    if (statusCode == 17499) {
        // With ("SOMETHING_NEW", "x"), the status message is built from "SOMETHING_NEW", ":" and
        // "x". With a null message, the code alone becomes the message, so an unmatched code
        // always stays in the text.
        if (message != null) {
            return Status(17499, TextJoin.concat(code, ":", message))
        }
        return Status(17499, code)
    }
    // Matched codes pass the message through unchanged, including null.
    return Status(statusCode, message)
}
