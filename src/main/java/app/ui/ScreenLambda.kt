/*
 * Emits one of four Compose layouts from a single invoke, chosen by variant: 0, 1, 2, or any other
 * value. The payload and extra arguments carry each layout's inputs, and each branch casts them to
 * a different type, so every variant must be constructed with matching objects or composition
 * throws ClassCastException. Branches 1, 2 and the default branch share one sequence: open
 * replaceable groups, start a reusable node, create or reuse it, apply a layout policy, the locals
 * and the key hash, emit children, then close everything in reverse order. Theme values are read
 * from ThemeLocals during composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import actions.StateCallbackLambda
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import components.DialogParts
import model.TimeRecord
import process.ProcessState
import process.StateLambda
import theme.AppColors
import theme.AppIcons
import theme.ThemeLocals
import app.fonts.AppFonts
import widgets.InfoWidgets
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

// Composable content lambdas; [variant] selects which content is emitted.
class ScreenLambda(val variant: Int, val payload: Any?, val extra: Any?) : xb.e_2<Any?, Any?, Any?> {

    /**
     * Casts both arguments before switching on variant. Every branch first decides whether it may
     * skip. When it may, it calls skipToGroupEnd and emits nothing new. The result does not depend
     * on the branch taken.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.p_2
        // changedArg must be a Number. Each branch tests its low two bits: with changed = 2
        // (binary 10) and composer.skipping true, the branch skips; with changed = 0 or 3, or when
        // the composer is not skipping, the content is emitted again.
        val changed = (changedArg as Number).toInt()
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.c_2.d(f0.j_2.a, 1.0f)
                    // Payload must be a T.W_2 whose value is a Boolean. The flag picks both the
                    // float and the integer id passed below. When it is false the float is 0.0f
                    // and extra is never read, so extra is only cast to y.d_2 when the flag is
                    // true.
                    val expanded = payload as T.W_2<*>
                    t0.d_2.o(
                        androidx.compose.foundation.a_2.b(
                            P9.a_2.e0(
                                modifier,
                                if (expanded.value as Boolean) ((extra as y.d_2<*, *>).e() as Number).toFloat() else 0.0f
                            ),
                            l0.t_2.g,
                            l0.p_2.a
                        ),
                        if (expanded.value as Boolean) 2131231235 else 2131231234,
                        null,
                        composer,
                        0,
                        4
                    )
                } else {
                    // Keeps what the composer recorded for this group last time instead of
                    // emitting new calls.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    // The groups opened here and the node started below are closed by the four
                    // calls at the end of this branch, in reverse order. Any early return between
                    // them would leave the composer's groups unbalanced.
                    composer.startReplaceableGroup(-483455358)
                    val modifier = f0.j_2.a
                    val columnPolicy = D.y_2.a(D.j_2.c, f0.a_2.m, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = A0.i_2.b
                    val content = y0.W_2.j(modifier)
                    composer.startReusableNode()
                    // On first composition at this position the composer is inserting, so a node
                    // is made from nodeFactory; on recomposition the existing node is reused
                    // rather than recreated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, columnPolicy, A0.i_2.f)
                    T.q_2.U(composer, localMap, A0.i_2.e)
                    val setCompositeKeyHash = A0.i_2.i
                    // The key hash is written only on insert or when the remembered value differs
                    // from compoundKeyHash. Recomposing the same position with an unchanged hash
                    // skips the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    s4.c_2.u(0, content, T.y0_2(composer), composer, 2058660585)
                    // The title string is looked up by id during composition, so it follows the
                    // current configuration; it is drawn with AppFonts.primary at a size derived
                    // from 18.
                    val title = Oa.d_2.G0(2131951901, composer)
                    val font = AppFonts.primary
                    val fontSize = Ja.d_2.O(18)
                    composer.startReplaceableGroup(1282831458)
                    // The colour is read through the LocalColors composition local inside its own
                    // group; the provided value must be an AppColors or the cast throws.
                    val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
                    composer.endReplaceableGroup()
                    val titleColor = colors.titleColor
                    val horizontalPadding = 16f
                    // The title gets 16 on the first two padding sides, 0 and 8 on the others,
                    // with 4 as the final argument.
                    R.m1_2.a(
                        title,
                        androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, horizontalPadding, 0.0f, 8f, 4),
                        titleColor,
                        fontSize,
                        null,
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575984,
                        0,
                        130992
                    )
                    // Call order here is the vertical order in the column: title, top spacer,
                    // divider, two action items, bottom spacer.
                    DialogParts.TopSpacer(0, composer)
                    DialogParts.Divider(0, composer)
                    composer.startReplaceableGroup(1715383673)
                    val iconsLocal = ThemeLocals.LocalIcons
                    // LocalIcons is read once before each action item, each time inside a group
                    // with the same key, so both reads take the same form.
                    val icons = composer.consume(iconsLocal) as AppIcons
                    composer.endReplaceableGroup()
                    // Payload goes to this item and extra to the next, in the same argument
                    // position; both must be xb.a_2 instances or the cast fails during
                    // composition.
                    DialogParts.ActionItem(
                        null,
                        Ja.d_2.b0(icons.primaryActionIcon, composer),
                        Oa.d_2.G0(2131952320, composer),
                        null,
                        false,
                        null,
                        payload as xb.a_2<*>,
                        null,
                        composer,
                        27648,
                        161
                    )
                    composer.startReplaceableGroup(1715383673)
                    val iconsAgain = composer.consume(iconsLocal) as AppIcons
                    composer.endReplaceableGroup()
                    DialogParts.ActionItem(
                        null,
                        Ja.d_2.b0(iconsAgain.secondaryActionIcon, composer),
                        Oa.d_2.G0(2131951934, composer),
                        null,
                        false,
                        null,
                        extra as xb.a_2<*>,
                        null,
                        composer,
                        27648,
                        161
                    )
                    DialogParts.BottomSpacer(0, composer)
                    // These four calls close, innermost first, what this branch opened above;
                    // their order must mirror the opening order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    val modifier = f0.j_2.a
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = D.y_2.a(D.j_2.c, f0.a_2.m, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = A0.i_2.b
                    val content = y0.W_2.j(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, columnPolicy, A0.i_2.f)
                    T.q_2.U(composer, localMap, A0.i_2.e)
                    val setCompositeKeyHash = A0.i_2.i
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Here content is invoked directly and the 2058660585 group is opened
                    // explicitly; the other branches pass these same values to s4.c_2.u instead.
                    content.invoke(T.y0_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val appContext: Context = E6.a_2.a()
                    // Fall back to English when the app locale cannot be resolved
                    val locale: Locale = try {
                        F6.d_2.d(appContext).c
                    } catch (e: Exception) {
                        Locale.ENGLISH
                    }
                    // The pattern gives the locale's abbreviated month, a two-digit day and a
                    // four-digit year. A new formatter is built on each composition, so no
                    // instance is shared.
                    val format: Format = SimpleDateFormat("MMM dd, yyyy", locale)
                    val record = payload as TimeRecord
                    // Format.format on a SimpleDateFormat accepts a Date or a Number of
                    // milliseconds and throws IllegalArgumentException for other types, so
                    // startTime must be one of those.
                    val formattedDate = format.format(record.startTime).toString()
                    composer.startReplaceableGroup(1282831458)
                    val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
                    composer.endReplaceableGroup()
                    val titleColor = colors.titleColor
                    val font = AppFonts.primary
                    val fontSize = Ja.d_2.O(18)
                    // The date heading uses padding 17 and 14 with 12 as the final argument,
                    // unlike the title padding in variant 1.
                    R.m1_2.a(
                        formattedDate,
                        androidx.compose.foundation.layout.a_2.n(modifier, 17f, 14f, 0.0f, 0.0f, 12),
                        titleColor,
                        fontSize,
                        null,
                        null,
                        font,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1575984,
                        0,
                        130992
                    )
                    composer.startReplaceableGroup(1715383673)
                    val iconsLocal = ThemeLocals.LocalIcons
                    val icons = composer.consume(iconsLocal) as AppIcons
                    composer.endReplaceableGroup()
                    // Extra must be a Context in this variant, unlike variant 1, where it must be
                    // an xb.a_2.
                    val firstIcon = icons.firstDurationIcon
                    val firstLabel = Oa.d_2.G0(2131952114, composer)
                    val startTime = record.startTime
                    val firstEndTime = record.firstEndTime
                    val viewContext = extra as Context
                    // The first row shows the time elapsed from startTime to firstEndTime,
                    // formatted with the Context taken from extra.
                    InfoWidgets.InfoRow(
                        null,
                        firstIcon,
                        firstLabel,
                        null,
                        InfoWidgets.formatElapsed(startTime, firstEndTime, viewContext),
                        composer,
                        0,
                        9
                    )
                    composer.startReplaceableGroup(1715383673)
                    val iconsAgain = composer.consume(iconsLocal) as AppIcons
                    composer.endReplaceableGroup()
                    // Both rows measure from the same startTime, so the second value is not the
                    // gap between the two end times.
                    InfoWidgets.InfoRow(
                        null,
                        iconsAgain.secondDurationIcon,
                        Oa.d_2.G0(2131952191, composer),
                        null,
                        InfoWidgets.formatElapsed(record.startTime, record.secondEndTime, viewContext),
                        composer,
                        0,
                        9
                    )
                    val statusLabel = Oa.d_2.G0(2131952107, composer)
                    val status = record.status
                    // When status is null, both the status icon and its text become null and are
                    // passed to InfoRow as null. The fixed integer before them is passed either
                    // way.
                    val statusIcon: Int? = status?.iconRes
                    // The conditional string lookup sits in its own group, so the composer sees
                    // the same group whether or not status is null. Status is read a second time
                    // inside it.
                    composer.startReplaceableGroup(768893508)
                    val statusAgain = record.status
                    val statusText: String? = if (statusAgain != null) Oa.d_2.G0(statusAgain.labelRes, composer) else null
                    composer.endReplaceableGroup()
                    InfoWidgets.InfoRow(
                        null,
                        2131231197,
                        statusLabel,
                        statusIcon,
                        statusText,
                        composer,
                        0,
                        1
                    )
                    // Called once, after the single column's content; the default branch makes one
                    // such call after each layout it opens.
                    s4.c_2.w(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Covers every variant other than 0, 1 and 2, for example 3 or -1.
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    val modifier = f0.j_2.a
                    val fullSize = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = D.r_2.c(f0.a_2.a, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = A0.i_2.b
                    val content = y0.W_2.j(fullSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = A0.i_2.f
                    T.q_2.U(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = A0.i_2.e
                    T.q_2.U(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = A0.i_2.i
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    s4.c_2.u(0, content, T.y0_2(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.startReplaceableGroup(-2084851967)
                    // The back callback is built once, when the slot still holds T.l_2.a, and then
                    // reused. It is not keyed on state, so a later payload does not replace the
                    // stored StateLambda.
                    var rememberedBack = composer.rememberedValue()
                    val empty = T.l_2.a
                    // Payload must be a T.W_2. Its value is compared with ProcessState constants
                    // below to decide which tab is highlighted.
                    val state = payload as T.W_2<*>
                    if (rememberedBack == empty) {
                        rememberedBack = StateLambda(state, 11)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as xb.a_2<*>
                    composer.endReplaceableGroup()
                    Ja.d_2.m(onBack, composer, 6)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val center = f0.a_2.e
                    // The row is placed inside the outer box through boxScope, with the alignment
                    // value taken from f0.a_2.e; that same value also sets the two tab boxes'
                    // policies.
                    val alignedRow = boxScope.a(rowModifier, center)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = D.h0_2.a(D.j_2.a, f0.a_2.j, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowContent = y0.W_2.j(alignedRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, rowPolicy, setMeasurePolicy)
                    T.q_2.U(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        s4.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    s4.c_2.u(0, rowContent, T.y0_2(composer), composer, 2058660585)
                    val rowScope = D.i0_2.a
                    // Both tabs are built with the same rowScope call, modifier and 1.0f, so they
                    // get equal treatment in the row.
                    val firstTabModifier = rowScope.a(modifier, 1.0f).i(VerticalAlignElement())
                    composer.startReplaceableGroup(-79426188)
                    // Extra must be an xb.c_2 here. Both tab callbacks share it with state.
                    val onSelect = extra as xb.c_2<*, *>
                    // changed(onSelect) runs in its own statement before the slot is read, so it
                    // is evaluated on every composition. When onSelect changes, the callback is
                    // rebuilt; otherwise the stored one is reused.
                    val firstSelectChanged = composer.changed(onSelect)
                    var rememberedFirstClick = composer.rememberedValue()
                    if (firstSelectChanged || rememberedFirstClick == empty) {
                        // The first tab gets StateCallbackLambda with 2 and the second with 3,
                        // both sharing state and onSelect.
                        rememberedFirstClick = StateCallbackLambda(2, state, onSelect)
                        composer.updateRememberedValue(rememberedFirstClick)
                    }
                    val onFirstClick = rememberedFirstClick as xb.a_2<*>
                    composer.endReplaceableGroup()
                    val clickableFirst = InfoWidgets.clickable(firstTabModifier, onFirstClick)
                    val bottomPadding = 2f
                    // The tab gets 2 of padding on one side only; 7 is the final argument, and the
                    // second tab repeats this.
                    val paddedFirst = androidx.compose.foundation.layout.a_2.n(clickableFirst, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    composer.startReplaceableGroup(733328855)
                    val firstBoxPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstKeyHash = composer.compoundKeyHash
                    val firstLocalMap = composer.currentCompositionLocalMap
                    val firstContent = y0.W_2.j(paddedFirst)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, firstBoxPolicy, setMeasurePolicy)
                    T.q_2.U(composer, firstLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                        s4.c_2.t(firstKeyHash, composer, firstKeyHash, setCompositeKeyHash)
                    }
                    s4.c_2.u(0, firstContent, T.y0_2(composer), composer, 2058660585)
                    val processingLabel = Oa.d_2.G0(2131951927, composer)
                    val font = AppFonts.primary
                    // The font size is derived from 18, as in the other variants; the second tab
                    // builds its size the same way.
                    val fontSize = Ja.d_2.O(18)
                    // Highlight the tab that matches the current state
                    val processingColor: Long
                    // Each side of the if opens a group with a different key, so switching between
                    // the highlighted and inactive colour replaces the group instead of reusing
                    // slots from the other side.
                    if (state.value == ProcessState.PROCESSING) {
                        composer.startReplaceableGroup(-736605044)
                        processingColor = H7.e0_2.a0(2131100485, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-736600642)
                        composer.startReplaceableGroup(1282831458)
                        val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
                        composer.endReplaceableGroup()
                        processingColor = colors.inactiveColor
                        composer.endReplaceableGroup()
                    }
                    // Both tab labels pass S0.g_2(3) in the same position, so their text is set up
                    // the same way apart from label and colour.
                    R.m1_2.a(
                        processingLabel,
                        null,
                        processingColor,
                        fontSize,
                        null,
                        null,
                        font,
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
                        130482
                    )
                    // Matches the first tab box; it must come before the second tab starts so the
                    // two boxes are siblings in the row.
                    s4.c_2.w(composer, false, true, false, false)
                    val secondTabModifier = rowScope.a(modifier, 1.0f).i(VerticalAlignElement())
                    composer.startReplaceableGroup(-79393392)
                    val secondSelectChanged = composer.changed(onSelect)
                    var rememberedSecondClick = composer.rememberedValue()
                    if (secondSelectChanged || rememberedSecondClick == empty) {
                        // The second tab's callback follows the same rule: it is rebuilt when
                        // onSelect changes and otherwise reused.
                        rememberedSecondClick = StateCallbackLambda(3, state, onSelect)
                        composer.updateRememberedValue(rememberedSecondClick)
                    }
                    val onSecondClick = rememberedSecondClick as xb.a_2<*>
                    composer.endReplaceableGroup()
                    val paddedSecond = androidx.compose.foundation.layout.a_2.n(
                        InfoWidgets.clickable(secondTabModifier, onSecondClick),
                        0.0f,
                        0.0f,
                        0.0f,
                        bottomPadding,
                        7
                    )
                    composer.startReplaceableGroup(733328855)
                    val secondBoxPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondKeyHash = composer.compoundKeyHash
                    val secondLocalMap = composer.currentCompositionLocalMap
                    val secondContent = y0.W_2.j(paddedSecond)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, secondBoxPolicy, setMeasurePolicy)
                    T.q_2.U(composer, secondLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                        s4.c_2.t(secondKeyHash, composer, secondKeyHash, setCompositeKeyHash)
                    }
                    s4.c_2.u(0, secondContent, T.y0_2(composer), composer, 2058660585)
                    val finishedLabel = Oa.d_2.G0(2131951880, composer)
                    val finishedFontSize = Ja.d_2.O(18)
                    val finishedColor: Long
                    // Because state.value holds one value, at most one tab is highlighted. For any
                    // state other than PROCESSING or FINISHED, both labels use inactiveColor.
                    if (state.value == ProcessState.FINISHED) {
                        composer.startReplaceableGroup(-736572660)
                        finishedColor = H7.e0_2.a0(2131100485, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-736568258)
                        composer.startReplaceableGroup(1282831458)
                        val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
                        composer.endReplaceableGroup()
                        finishedColor = colors.inactiveColor
                        composer.endReplaceableGroup()
                    }
                    R.m1_2.a(
                        finishedLabel,
                        null,
                        finishedColor,
                        finishedFontSize,
                        null,
                        null,
                        font,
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
                        130482
                    )
                    // One call for each layout still open: second tab box, row, outer box. With
                    // the call after the first tab, that gives four calls for the four layouts
                    // opened in this branch.
                    s4.c_2.w(composer, false, true, false, false)
                    s4.c_2.w(composer, false, true, false, false)
                    s4.c_2.w(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, skipped or not, falls through to this single return value.
        return ib.x_2.a
    }
}
