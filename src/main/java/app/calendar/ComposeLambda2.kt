/*
 * Bundles several composable bodies and one grid measurement function into a single two-argument
 * function object, with the integer kind choosing the branch. Most branches read the first
 * argument as the Composer and the second as the changed-flags int. Kind 1 instead takes a Density
 * and Constraints and returns column sizes and positions. Kind 0 and the fallback build
 * constraint-layout rows, remember constraint blocks and click handlers keyed on what they depend
 * on, and call the action when the scope's helpersHashCode differs after composing. The remaining
 * kinds forward their stored values to another composable with fixed or updated changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.calendar

import app.common.CommonUi
import app.fonts.AppFonts
import app.items.ReplacementItems
import app.menu.MenuConstraints
import app.menu.MenuItem
import androidx.navigation.NavHostController as BackStack
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.products.ProductList
import androidx.compose.runtime.saveable.SaveableStateHolder as SavedStateHolder
import app.screens.Screens
import app.style.ItemStyle
import app.theme.AppThemeColors as ThemeLocals
import app.ui.ContextAction
import app.ui.ConstraintBlock as RefConstrainBlock
import app.ui.ConstraintBlockCallback as RefPairConstrainBlock
import app.calendar.ConstrainAction as RefConstrainLambda
import app.util.ActionsHelper
import app.ui7.ComposeUtils

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * target, action and extra take different types in each branch, so the values passed at
 * construction must match the chosen kind.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val target: Any?,
    @JvmField val action: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * flags is not used. The other arguments are reordered into the primary constructor.
     */
    constructor(flags: Int, kind: Int, target: Any?, action: Any?, extra: Any?) : this(target, action, extra, kind)

    /**
     * Each branch casts its arguments only when called, so a mismatch throws ClassCastException
     * during composition or measurement.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val composer = a as Composer
            val changed = b as Int
            // The body runs unless the low change bits equal 2 and the composer is allowed to
            // skip. In that case skipToGroupEnd reuses the previous output.
            if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                val scope = target as Z0.o_2
                // Records scope.helpersHashCode before composing so that the check at the end can see whether
                // composing these children changed it.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // Every startReplaceableGroup here is closed by a matching endReplaceableGroup.
                // Removing either one unbalances the composer's groups.
                composer.startReplaceableGroup(-781919638)
                // Each component call returns a new reference. Their order here decides which
                // reference belongs to the title and to each of the three rows.
                val refScope = scope.createRefs()
                val titleRef = refScope.component1()
                val firstRef = refScope.component2()
                val secondRef = refScope.component3()
                val thirdRef = refScope.component4()
                // Links the three rows into a horizontal chain. The title stays outside the chain
                // and is placed by its own remembered constraints.
                scope.createHorizontalChain(*arrayOf(firstRef, secondRef, thirdRef), chainStyle = Z0.e_2.c)
                val title = Oa.d_2.G0(2131952030, composer)
                val titleFont = AppFonts.title
                val titleSize = Ja.d_2.O(18)
                val titleColor = Screens.colors(composer).textColor
                val modifier = Modifier
                // The title's constraint block depends on no key, so it is stored once on the
                // first composition and reused afterwards. Composer.Empty marks a slot that has
                // not been filled yet.
                composer.startReplaceableGroup(-856496750)
                var titleConstraints = composer.rememberedValue()
                val empty = Composer.Empty
                if (titleConstraints === empty) {
                    titleConstraints = ConstrainLambdas.title
                    composer.updateRememberedValue(titleConstraints)
                }
                composer.endReplaceableGroup()
                // The title text uses the theme text color, the title font and size 18, together
                // with the fixed flag masks passed at the end.
                R.m1_2.a(
                    title, with(scope) { modifier.constrainAs(titleRef, titleConstraints as (Any?) -> Unit) }, titleColor.value.toLong(), titleSize,
                    null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1575936, 0, 130992,
                )

                val firstPainter = Ja.d_2.b0(Screens.icons(composer).firstMenuIcon, composer)
                val firstLabel = Oa.d_2.G0(2131951920, composer)
                composer.startReplaceableGroup(-856473090)
                // The first row's block is keyed on titleRef. A changed reference builds a new
                // block, and otherwise the remembered one is reused.
                val titleChanged = composer.changed(titleRef)
                var firstConstraints = composer.rememberedValue()
                if (titleChanged || firstConstraints === empty) {
                    firstConstraints = RefConstrainBlock(titleRef, 23)
                    composer.updateRememberedValue(firstConstraints)
                }
                composer.endReplaceableGroup()
                val firstModifier = with(scope) { modifier.constrainAs(firstRef, firstConstraints as (Any?) -> Unit) }
                composer.startReplaceableGroup(-856485783)
                // The click handler is rebuilt only when the context instance changes. Each row
                // passes its own number, 1, 2 or 3, to ContextAction.
                val context = extra as Context
                val contextChanged = composer.changedInstance(context)
                var firstClick = composer.rememberedValue()
                if (contextChanged || firstClick === empty) {
                    firstClick = ContextAction(context, 1)
                    composer.updateRememberedValue(firstClick)
                }
                composer.endReplaceableGroup()
                Screens.MenuRow(firstPainter, firstLabel, firstModifier, firstClick as () -> Unit, composer, 0)

                val secondPainter = Ja.d_2.b0(Screens.icons(composer).secondMenuIcon, composer)
                val secondLabel = Oa.d_2.G0(2131952205, composer)
                composer.startReplaceableGroup(-856445809)
                // The middle row depends on both neighbours, so a change to either one rebuilds
                // its block. or is used instead of || so that both changed calls always run and
                // each keeps its own slot up to date.
                val neighboursChanged = composer.changed(firstRef) or composer.changed(thirdRef)
                var secondConstraints = composer.rememberedValue()
                if (neighboursChanged || secondConstraints === empty) {
                    secondConstraints = RefPairConstrainBlock(3, firstRef, thirdRef)
                    composer.updateRememberedValue(secondConstraints)
                }
                composer.endReplaceableGroup()
                val secondModifier = with(scope) { modifier.constrainAs(secondRef, secondConstraints as (Any?) -> Unit) }
                composer.startReplaceableGroup(-856458050)
                val contextChangedForSecond = composer.changedInstance(context)
                var secondClick = composer.rememberedValue()
                if (contextChangedForSecond || secondClick === empty) {
                    secondClick = ContextAction(context, 2)
                    composer.updateRememberedValue(secondClick)
                }
                composer.endReplaceableGroup()
                Screens.MenuRow(secondPainter, secondLabel, secondModifier, secondClick as () -> Unit, composer, 0)

                val thirdPainter = Ja.d_2.b0(Screens.icons(composer).thirdMenuIcon, composer)
                val thirdLabel = Oa.d_2.G0(2131951712, composer)
                composer.startReplaceableGroup(-856416453)
                val firstRefChanged = composer.changed(firstRef)
                var thirdConstraints = composer.rememberedValue()
                if (firstRefChanged || thirdConstraints === empty) {
                    // The third row's block is anchored to firstRef, not to secondRef, and is
                    // rebuilt only when firstRef changes.
                    thirdConstraints = RefConstrainBlock(firstRef, 24)
                    composer.updateRememberedValue(thirdConstraints)
                }
                composer.endReplaceableGroup()
                val thirdModifier = with(scope) { modifier.constrainAs(thirdRef, thirdConstraints as (Any?) -> Unit) }
                composer.startReplaceableGroup(-856429049)
                val contextChangedForThird = composer.changedInstance(context)
                var thirdClick = composer.rememberedValue()
                if (contextChangedForThird || thirdClick === empty) {
                    thirdClick = ContextAction(context, 3)
                    composer.updateRememberedValue(thirdClick)
                }
                composer.endReplaceableGroup()
                Screens.MenuRow(thirdPainter, thirdLabel, thirdModifier, thirdClick as () -> Unit, composer, 0)
                // Closes the group opened before the references were created.
                composer.endReplaceableGroup()
                // The layout helpers changed during this composition, so the owner has to be told.
                if (scope.helpersHashCode != helpersHashCode) {
                    (action as () -> Unit).invoke()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Measures a fixed-column vertical grid. It returns the pixel width of each column
        // together with its offset from the start of the grid.
        1 -> {
            val density = a as Density
            val constraints = b as Constraints
            // A width with no bound cannot be divided into columns, so it throws instead of
            // measuring.
            if (constraints.maxWidth == Int.MAX_VALUE) {
                throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
            }
            // Start and end padding are resolved with Ltr, and arrange below uses the same
            // direction.
            val layoutDirection = LayoutDirection.Ltr
            val contentPadding = target as PaddingValues
            val startPadding = contentPadding.calculateStartPadding(layoutDirection)
            val horizontalPadding = contentPadding.calculateEndPadding(layoutDirection) + startPadding
            // The grid width is maxWidth minus both paddings in pixels. For example, 1080 with
            // 16dp on each side at density 3 gives 1080 - 96 = 984.
            val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
            val arrangement = extra as Arrangement.Horizontal
            val spacing = with(density) { arrangement.spacing.roundToPx() }
            // GridCells.Fixed keeps its count private; the sizes it hands out have one entry per
            // column.
            val columnCount = with(action as F.a_2) { density.calculateCrossAxisCellSizes(gridWidth, spacing) }.size
            // With gridWidth 984, spacing 12 and 3 columns, available is 960, each cell 320 and
            // the remainder 0. With 985, available is 961 and the remainder 1, so the first column
            // becomes 321.
            val availableWidth = gridWidth - (columnCount - 1) * spacing
            val cellWidth = availableWidth / columnCount
            val remainder = availableWidth % columnCount
            // The first columns take one extra pixel each until the remainder is used up.
            val list = ArrayList<Int>(columnCount)
            for (index in 0 until columnCount) {
                list.add((if (index < remainder) 1 else 0) + cellWidth)
            }
            val sizes = list.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange writes each column's offset into positions in place, using the sizes and the
            // arrangement's spacing.
            with(arrangement) { density.arrange(gridWidth, sizes, layoutDirection, positions) }
            // Returns the sizes and positions together as the measurement result.
            F.u_2(sizes, positions)
        }
        // Kinds 2 and 3 ignore b and forward their stored values with a fixed mask passed through
        // updateChangedFlags.
        2 -> {
            val composer = a as Composer
            ProductList.listProductListRight(
                target as N3.i_2, action as G.u_2, extra as y0.Z_2, composer, updateChangedFlags(577),
            )
            Unit
        }
        3 -> {
            val composer = a as Composer
            ReplacementItems.renderReplacementItem(
                target as Modifier, action as ItemStyle, extra as b0.a_2, composer, updateChangedFlags(449),
            )
            Unit
        }
        4 -> {
            val composer = a as Composer
            val changed = b as Int
            if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                // Reading the state's value during composition makes this branch recompose when
                // the color changes. The padded content is then composed inside the provider.
                val providedColor = O.K_2.a.provides((target as MutableState<*>).value as Color)
                val content = extra as b0.a_2
                val contentPadding = action as PaddingValues
                T.q_2.b(
                    arrayOf(providedColor),
                    b0.f_2.b(composer, -1699085201, O.F_2(contentPadding, content, 1)),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = a as Composer
            val changed = b as Int
            if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                // Uses the same skip rule as kind 0 and composes the content for the given view
                // with the fixed flag 72.
                val view = target as AndroidComposeView
                val content = extra as b0.a_2
                androidx.compose.ui.platform.f0_2.a(
                    view, action as androidx.compose.ui.platform.X_2, content, composer, 72,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = a as Composer
            // Same callee as kind 5, but typed as Owner. It always runs, using flags from
            // updateChangedFlags(73).
            androidx.compose.ui.platform.f0_2.a(
                target as Owner, action as androidx.compose.ui.platform.X_2, extra as b0.a_2, composer,
                updateChangedFlags(73),
            )
            Unit
        }
        7 -> {
            val composer = a as Composer
            // Wraps the content so it composes with the back stack entry and the saveable state
            // holder, using the fixed flag 457.
            ActionsHelper.ProvideEntryOwners(
                target as BackStackEntry, action as SavedStateHolder, extra as b0.a_2, composer, 457,
            )
            Unit
        }
        8 -> {
            val composer = a as Composer
            // Draws the top bar from the back stack, the title string and a string callback.
            ComposeUtils.TopBar(target as BackStack, action as String, extra as (String) -> Unit, composer, 49)
            Unit
        }
        9 -> {
            val composer = a as Composer
            // Forwards the modifier, content and extra value with a mask passed through
            // updateChangedFlags(49).
            y0.W_2.a(target as Modifier, action as b0.a_2, extra as y0.I_2, composer, updateChangedFlags(49))
            Unit
        }
        else -> {
            // Builds one menu cell: an icon and a label constrained against it. It uses the same
            // skip rule, hash check and action call as kind 0.
            val composer = a as Composer
            if (((b as Int) and 0x0000000b) != 0x00000002 || !composer.skipping) {
                val scope = target as Z0.o_2
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                composer.startReplaceableGroup(1026680686)
                // Each component call returns a new reference. The icon reference is created first,
                // then the label reference.
                val refScope = scope.createRefs()
                val iconRef = refScope.component1()
                val labelRef = refScope.component2()
                val modifier = Modifier
                composer.startReplaceableGroup(1418596502)
                var iconConstraints = composer.rememberedValue()
                val empty = Composer.Empty
                // The icon's constraint block has no key, so it is stored once and reused on every
                // later composition.
                if (iconConstraints === empty) {
                    iconConstraints = MenuConstraints.icon
                    composer.updateRememberedValue(iconConstraints)
                }
                composer.endReplaceableGroup()
                val iconModifier = with(scope) { modifier.constrainAs(iconRef, iconConstraints as (Any?) -> Unit) }
                // The value 10 is used both for the icon's horizontal padding and for the label's
                // start and end padding, so both stay aligned.
                val horizontalPadding = 10f
                val noPadding = 0f
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.k(iconModifier, horizontalPadding, noPadding)
                val iconSize = 52f
                // The icon is given 52 in both width and height after padding, and the AppImage
                // call gets no content description.
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(paddedModifier, iconSize, iconSize)
                val item = extra as MenuItem
                CommonUi.AppImage(sizedModifier, item.icon, null, composer, 0, 4)
                val label = Oa.d_2.G0(item.titleRes, composer)
                // The label padding is given as 10, 8, 10, 0.
                val labelPadding = androidx.compose.foundation.layout.a_2.m(
                    modifier, horizontalPadding, 8f, horizontalPadding, noPadding,
                )
                composer.startReplaceableGroup(1418623106)
                // The label's block is rebuilt only when iconRef changes, so the label keeps
                // following the icon.
                val iconChanged = composer.changed(iconRef)
                var labelConstraints = composer.rememberedValue()
                if (iconChanged || labelConstraints === empty) {
                    labelConstraints = RefConstrainLambda(iconRef, 23)
                    composer.updateRememberedValue(labelConstraints)
                }
                composer.endReplaceableGroup()
                val labelModifier = with(scope) { labelPadding.constrainAs(labelRef, labelConstraints as (Any?) -> Unit) }
                composer.startReplaceableGroup(1282831458)
                // Colors are read straight from ThemeLocals.LocalColors in their own group, not
                // through Screens.colors.
                val colors = composer.consume(ThemeLocals.LocalColors)
                composer.endReplaceableGroup()
                // The label text is drawn at size 14 in the theme text color, with fixed flag
                // masks.
                R.m1_2.a(
                    label, labelModifier, colors.textColor.value.toLong(), Ja.d_2.O(14), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056,
                )
                composer.endReplaceableGroup()
                // The layout helpers changed during this composition, so the owner has to be told.
                if (scope.helpersHashCode != helpersHashCode) {
                    (action as () -> Unit).invoke()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
