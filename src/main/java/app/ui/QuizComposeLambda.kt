/*
 * Holds nine composable content blocks behind one three-argument function. `type` is fixed at
 * construction and chooses the block, while `onClick` and `context` carry that block's captured
 * inputs, whose real types differ from block to block. Each call to invoke casts the second
 * argument to the composer and, in most blocks, the third to change flags. It then remembers a
 * click or select action built from the captured inputs and hands it to a component or modifier.
 * Remembered values sit in the composer's slots, so each block must repeat the same remember and
 * group steps in the same order on every recomposition. Block 3 alone returns a modifier; the
 * others return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import app.actions.SimpleAction
import app.components.ContextHandler
import app.components.showOptionRow
import app.components.showOptionsHeader
import app.components.showSelector
import app.components.showTextAction
import app.controller.SelectionController
import app.handlers.SelectAction
import app.items.showListItem
import app.mapping.toOption
import app.model.Item
import app.options.Option
import app.options.OptionType
import app.panels.showPanel
import app.quiz.QuizViewModel
import app.screens.showQuizButtons
import app.screens.showQuizProgressBar
import app.sorting.OptionComparator
import app.state.StateAction
import app.analytics2.IconStyles
import app.theme.LocalPalette
import app.theme.ThemeColors
import app.util.isHighlighted
import app.widgets.showSpinner

// Composable content blocks; `type` selects which one runs, `onClick` and `context` hold its captured values.
class QuizComposeLambda(
    @JvmField val type: Int,
    @JvmField val onClick: Any?,
    @JvmField val context: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    // Takes the captured values in the opposite order.
    constructor(context: Any?, ignored: Boolean, onClick: Any?, type: Int) : this(type, onClick, context)

    /**
     * Dispatches on `type`. Values 0 through 7 each have their own block, and every other value,
     * negative ones included, falls to the options list in the else branch. Each cast throws
     * ClassCastException when the captured values or arguments do not match what the chosen block
     * expects, for example a `context` that is not a T.W_2 in block 2. Only block 3 reads
     * receiver. Blocks 3, 5 and 6 ignore changedObject.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        return when (type) {
            // Block 0 builds a clickable full-width row coloured from LocalPalette. The Context in
            // `onClick` drives the click action, and the list held by `context` supplies a flag at
            // index 2.
            0 -> {
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4. The body is skipped only when the result
                // is 16 (bit 4 set, bit 0 clear) and the composer reports that it is skipping. For
                // example, changed = 0x12 gives 0x10 = 16 and can skip, while changed = 0x11 gives
                // 17 and always runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = f0.j_2.a
                    val cardModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 92f)
                    // The palette is read with composer.consume inside its own short group. The
                    // same pattern repeats wherever palette colours are needed below, so each read
                    // picks up the current theme colours on recomposition.
                    composer.startReplaceableGroup(1282831458)
                    val localPalette = LocalPalette
                    val palette = composer.consume(localPalette) as ThemeColors
                    composer.endReplaceableGroup()
                    val backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, palette.background, K.e_2.a(16f))
                    composer.startReplaceableGroup(786094347)
                    // In this block `onClick` carries a nullable Context, not a click handler.
                    val androidContext = onClick as Context?
                    val contextChanged = composer.changedInstance(androidContext)
                    // The ContextAction with code 4 is rebuilt only when changedInstance reports a
                    // different Context, or when the slot still compares identical to T.l_2.a.
                    // Recompositions with the same Context therefore reuse one action object for
                    // the clickable modifier.
                    var openAction = composer.rememberedValue()
                    if (contextChanged || openAction === T.l_2.a) {
                        openAction = ContextAction(androidContext, 4)
                        composer.updateRememberedValue(openAction)
                    }
                    val clickAction = openAction as () -> Unit
                    composer.endReplaceableGroup()
                    val clickableModifier = p7.b_2.F(backgroundModifier, clickAction)
                    val centerVertically = f0.a_2.k
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = D.h0_2.a(D.j_2.a, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeConstructor = A0.i_2.b
                    val rowContent = y0.W_2.j(clickableModifier)
                    // A node is created only while the composer is inserting. On later
                    // recompositions the existing node is reused, so the layout must be emitted at
                    // the same position each time.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, rowPolicy, A0.i_2.f)
                    T.q_2.U(composer, localMap, A0.i_2.e)
                    val setKeyHash = A0.i_2.i
                    // The key hash is written again only on insertion or when the remembered value
                    // differs from the current compoundKeyHash, which avoids a write on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s4.c_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    s4.c_2.u(0, rowContent, T.y0_2(composer), composer, 2058660585)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.p(modifier, 14f))
                    // `context` must be a T.W_2 whose value is a List with at least three entries.
                    // The entry at index 2 is cast to Boolean?, so a shorter list throws
                    // IndexOutOfBoundsException and a non-Boolean entry throws ClassCastException.
                    a.a_2.r(null, ((context as T.W_2).value as List<*>)[2] as Boolean?, 100, UiContents.content, composer, 3456, 1)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.p(modifier, 13f))
                    val title = Oa.d_2.G0(2131951701, composer)
                    composer.startReplaceableGroup(1282831458)
                    // The palette is read a second time for the title colour, rather than reusing
                    // `palette`, inside the same kind of group.
                    val textPalette = composer.consume(localPalette) as ThemeColors
                    composer.endReplaceableGroup()
                    R.m1_2.a(title, null, textPalette.text, Ja.d_2.O(20), null, null, IconStyles.style3, 0L, null, S0.g_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 1575936, 0, 130482)
                    s4.c_2.w(composer, false, true, false, false)
                }
                Unit
            }
            // Block 1 shows a list item, with `onClick` holding the item (an E.D_2, may be null)
            // and `context` holding the callback.
            1 -> {
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The callback is wrapped in a CallbackAction with code 21. It is rebuilt
                    // whenever composer.changed reports a different callback, so a new lambda from
                    // the caller replaces the stored one.
                    composer.startReplaceableGroup(-127906849)
                    val callback = context as (() -> Unit)?
                    val callbackChanged = composer.changed(callback)
                    var itemAction = composer.rememberedValue()
                    if (callbackChanged || itemAction === T.l_2.a) {
                        itemAction = CallbackAction(21, callback)
                        composer.updateRememberedValue(itemAction)
                    }
                    val action = itemAction as () -> Unit
                    composer.endReplaceableGroup()
                    showListItem(onClick as E.D_2?, action, composer, 0)
                }
                Unit
            }
            // Block 2 lays out a full-width column: a progress bar, a title, the quiz buttons and
            // a conditional spinner. The parts are separated by a.a_2.i0 calls with sizes 103, 48,
            // 86, 35 and 11.
            2 -> {
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With no inputs to compare, the SimpleAction(24) is created once on first
                    // composition and reused from then on.
                    composer.startReplaceableGroup(1810447580)
                    var backAction = composer.rememberedValue()
                    if (backAction === T.l_2.a) {
                        backAction = SimpleAction(24)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as () -> Unit
                    composer.endReplaceableGroup()
                    p7.b_2.b(48, composer, onBack, false)
                    val modifier = f0.j_2.a
                    val columnModifier = p7.b_2.P(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                    val centerHorizontally = f0.a_2.n
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = D.y_2.a(D.j_2.c, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeConstructor = A0.i_2.b
                    val columnContent = y0.W_2.j(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, columnPolicy, A0.i_2.f)
                    T.q_2.U(composer, localMap, A0.i_2.e)
                    val setKeyHash = A0.i_2.i
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s4.c_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    s4.c_2.u(0, columnContent, T.y0_2(composer), composer, 2058660585)
                    val column = D.z_2.a
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.c(D.z_2.a(column, modifier, 103.0f), 1.0f))

                    // In this block `onClick` carries the QuizViewModel. It is cast to the
                    // nullable type and passed straight to the progress bar.
                    showQuizProgressBar(onClick as QuizViewModel?, composer, 0)

                    a.a_2.i0(composer,
                        androidx.compose.foundation.layout.c_2.c(D.z_2.a(column,
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48.0f), 1.0f))

                    // The title gets 44 on one side and 43 on the other as its horizontal values,
                    // plus a fixed colour constant and font size 24.
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 44f, 0.0f, 43f, 0.0f, 10)
                    val title = Oa.d_2.G0(2131952202, composer)
                    val fontSize = Ja.d_2.O(24)
                    val fontFamily = IconStyles.style2
                    O.b1_2.b(title, titleModifier, l0.p_2.c(4294965229L), fontSize, fontFamily, 0L, S0.g_2(3), 0L, 0, false, 0, 0, null, composer,
                        1576368, 0, 130480)

                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.c(D.z_2.a(column, modifier, 86.0f), 1.0f))

                    showQuizButtons(0, composer)

                    a.a_2.i0(composer, D.z_2.a(column, modifier, 35.0f))

                    composer.startReplaceableGroup(1223546818)
                    // The spinner is composed only while the Boolean held by `context` is false; a
                    // null or non-Boolean value throws. The surrounding group keeps the slots
                    // after it aligned whether or not the spinner is present.
                    if (!((context as T.W_2).value as Boolean)) {
                        showSpinner(0, composer)
                    }
                    composer.endReplaceableGroup()

                    a.a_2.i0(composer, D.z_2.a(column, modifier, 11.0f))

                    composer.endReplaceableGroup()
                    com.google.android.gms.internal.firebase_auth_api.a_2.o(composer, true, false, false)
                }
                Unit
            }
            3 -> {
                // Block 3 extends a modifier: the receiver is the modifier to build on, and the
                // branch returns clickableModifier instead of Unit. It has no skip check.
                val receiverModifier = receiver as f0.m_2
                val composer = composerObject as T.p_2
                // The interaction source is stored only when the value read back equals the marker
                // held in `empty`. As a result, one source object lasts across recompositions.
                var interactionSource = y.j_2.c(963065978, 873347527, composer)
                val empty = T.l_2.a
                if (interactionSource === empty) {
                    interactionSource = C.l_2()
                    composer.updateRememberedValue(interactionSource)
                }
                val source = interactionSource as C.l_2
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(873352816)
                // Here `onClick` carries a T.b0_2 and `context` the callback. Both, plus the
                // constant 600, go through composer.changed.
                val state = onClick as T.b0_2?
                val stateChanged = composer.changed(state) or composer.changed(600)
                val callback = context as (() -> Unit)?
                val anyChanged = stateChanged or composer.changed(callback)
                // The checks are joined with Kotlin's non-short-circuit `or`, so every changed
                // call runs on each composition and the slot layout stays fixed. With `||`, a true
                // first result would skip the later calls. PairAction(14, state, callback) is
                // replaced when any check reports a change.
                var clickAction = composer.rememberedValue()
                if (anyChanged || clickAction === empty) {
                    clickAction = PairAction(14, state, callback)
                    composer.updateRememberedValue(clickAction)
                }
                val onClickAction = clickAction as () -> Unit
                composer.endReplaceableGroup()
                val clickableModifier = androidx.compose.foundation.a_2.d(receiverModifier, source, null, true, null, null, onClickAction)
                composer.endReplaceableGroup()
                clickableModifier
            }
            4 -> {
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The selected value is read as a Number and narrowed with toInt, so a stored
                    // 2L or 2.0 both give 2.
                    val selected = ((context as T.W_2).value as Number).toInt()
                    // The StateAction with code 23 is built once from the T.W_2 in `onClick`.
                    // Nothing is compared, so if a different state object is captured later, the
                    // stored action keeps the first one.
                    composer.startReplaceableGroup(2098663866)
                    var selectAction = composer.rememberedValue()
                    if (selectAction === T.l_2.a) {
                        selectAction = StateAction(onClick as T.W_2?, 23)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.endReplaceableGroup()
                    showSelector(selected, onSelect, composer, 48)
                }
                Unit
            }
            // Block 5 has no skip check, so its column, row and panel are composed on every call.
            // A row with a bar and a title nests inside a column. The row reuses nodeConstructor
            // and the setter references taken for the column.
            5 -> {
                val composer = composerObject as T.p_2
                composer.startReplaceableGroup(-483455358)
                val modifier = f0.j_2.a
                val columnPolicy = D.y_2.a(D.j_2.c, f0.a_2.m, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeConstructor = A0.i_2.b
                val columnContent = y0.W_2.j(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = A0.i_2.f
                T.q_2.U(composer, columnPolicy, setPolicy)
                val setLocals = A0.i_2.e
                T.q_2.U(composer, localMap, setLocals)
                val setKeyHash = A0.i_2.i
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    s4.c_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                s4.c_2.u(0, columnContent, T.y0_2(composer), composer, 2058660585)
                // horizontalPadding (14) and verticalPadding (8) are reused below. 14 is also the
                // second size given for the bar modifier, and 8 is the size passed to a.a_2.i0
                // after the bar, so changing either moves more than the row padding.
                val horizontalPadding = 14f
                val verticalPadding = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, verticalPadding)
                val centerVertically = f0.a_2.k
                composer.startReplaceableGroup(693286680)
                val rowPolicy = D.h0_2.a(D.j_2.a, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowContent = y0.W_2.j(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                T.q_2.U(composer, rowPolicy, setPolicy)
                T.q_2.U(composer, rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    s4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                s4.c_2.u(0, rowContent, T.y0_2(composer), composer, 2058660585)
                val barModifier = androidx.compose.foundation.layout.c_2.n(modifier, 3f, horizontalPadding)
                composer.startReplaceableGroup(1282831458)
                val localPalette = LocalPalette
                val palette = composer.consume(localPalette) as ThemeColors
                composer.endReplaceableGroup()
                // The bar uses palette.primary. The title below reads the palette again and uses
                // the same primary colour.
                D.r_2.a(androidx.compose.foundation.a_2.b(barModifier, palette.primary, K.e_2.a(2f)), composer, 0)
                a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.m(modifier, verticalPadding))
                val title = Oa.d_2.G0(2131951846, composer)
                val fontSize = Ja.d_2.O(13)
                val fontFamily = IconStyles.style3
                composer.startReplaceableGroup(1282831458)
                val textPalette = composer.consume(localPalette) as ThemeColors
                composer.endReplaceableGroup()
                R.m1_2.a(title, null, textPalette.primary, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1575936, 0, 130994)
                s4.c_2.w(composer, false, true, false, false)
                // The ContextHandler with code 0 pairs the Context from `onClick` with the (Any?)
                // -> Unit callback from `context`. Only the Context instance is compared, so a new
                // callback on its own does not rebuild the handler.
                composer.startReplaceableGroup(651740317)
                val androidContext = onClick as Context?
                val contextChanged = composer.changedInstance(androidContext)
                var resultAction = composer.rememberedValue()
                if (contextChanged || resultAction === T.l_2.a) {
                    resultAction = ContextHandler(androidContext, context as ((Any?) -> Unit)?, 0)
                    composer.updateRememberedValue(resultAction)
                }
                val onResult = resultAction as (Any?) -> Unit
                composer.endReplaceableGroup()
                // showPanel gets null as its first argument and reports through onResult.
                showPanel(null, onResult, composer, 0)
                s4.c_2.w(composer, false, true, false, false)
                Unit
            }
            // Block 6 has no skip check and shows a text action with the String in `onClick` and
            // the callback in `context`.
            6 -> {
                val composer = composerObject as T.p_2
                // Both the callback and the text go through composer.changed, joined with `or` so
                // both checks always run. A new text or a new callback rebuilds PairAction(22,
                // callback, text).
                composer.startReplaceableGroup(124535673)
                val callback = context as ((Any?) -> Unit)?
                val callbackChanged = composer.changed(callback)
                val text = onClick as String?
                val anyChanged = callbackChanged or composer.changed(text)
                var textAction = composer.rememberedValue()
                if (anyChanged || textAction === T.l_2.a) {
                    textAction = PairAction(22, callback, text)
                    composer.updateRememberedValue(textAction)
                }
                val onTextClick = textAction as () -> Unit
                composer.endReplaceableGroup()
                // The same nullable text is both shown and captured by the action, so the two stay
                // in step.
                showTextAction(text, onTextClick, composer, 0)
                Unit
            }
            // Block 7 builds a clickable card with nested box, row and icon box, coloured by
            // whether the captured item is highlighted.
            7 -> {
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = f0.j_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 28f, 0.0f, 29f, 0.0f, 10)
                    // inset (16) is used twice: for the shape passed to Oa.d_2.X and as the start
                    // padding of the title, so changing it moves both.
                    val inset = 16f
                    val clippedModifier = Oa.d_2.X(paddedModifier, K.e_2.a(inset))
                    // isHighlighted receives the Item from `context`, the Context from `onClick`
                    // and the flag in darkTheme. A true result picks the first colour constant and
                    // false the second, so a theme change on recomposition can switch the card
                    // colour.
                    val darkTheme = t4.b_2.j(composer)
                    val cardColor = l0.p_2.c(if (isHighlighted(context as Item?, onClick as Context?, darkTheme)) 4065941849L else 3845996871L)
                    val rectangle = l0.p_2.a
                    val cardModifier = androidx.compose.foundation.a_2.b(clippedModifier, cardColor, rectangle)
                    composer.startReplaceableGroup(-1223662209)
                    // Like block 2's action, this SimpleAction(24) is created once and never
                    // rebuilt.
                    var cardAction = composer.rememberedValue()
                    if (cardAction === T.l_2.a) {
                        cardAction = SimpleAction(24)
                        composer.updateRememberedValue(cardAction)
                    }
                    val onCardClick = cardAction as () -> Unit
                    composer.endReplaceableGroup()
                    val clickableCard = p7.b_2.F(cardModifier, onCardClick)
                    val center = f0.a_2.e
                    // Three layouts nest here: the box for the card, a row padded 20, 19, 21, 19,
                    // and an icon box inside the row. Each repeats the insert-or-reuse node steps
                    // and the key-hash check with its own hash.
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeConstructor = A0.i_2.b
                    val boxContent = y0.W_2.j(clickableCard)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = A0.i_2.f
                    T.q_2.U(composer, boxPolicy, setPolicy)
                    val setLocals = A0.i_2.e
                    T.q_2.U(composer, localMap, setLocals)
                    val setKeyHash = A0.i_2.i
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s4.c_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    s4.c_2.u(0, boxContent, T.y0_2(composer), composer, 2058660585)
                    val verticalPadding = 19f
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 20f, verticalPadding, 21f, verticalPadding)
                    val start = D.j_2.a
                    val centerVertically = f0.a_2.k
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = D.h0_2.a(start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowContent = y0.W_2.j(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, rowPolicy, setPolicy)
                    T.q_2.U(composer, rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        s4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    s4.c_2.u(0, rowContent, T.y0_2(composer), composer, 2058660585)
                    // The icon box has a fixed size of 48 and its own colour constant on the
                    // shared rectangle, independent of the highlight colour chosen above.
                    val iconModifier = androidx.compose.foundation.a_2.b(Oa.d_2.X(androidx.compose.foundation.layout.c_2.m(modifier,
                        48f), K.e_2.a), l0.p_2.c(4289296197L), rectangle)
                    composer.startReplaceableGroup(733328855)
                    val iconPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val iconKeyHash = composer.compoundKeyHash
                    val iconLocalMap = composer.currentCompositionLocalMap
                    val iconContent = y0.W_2.j(iconModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, iconPolicy, setPolicy)
                    T.q_2.U(composer, iconLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                        s4.c_2.t(iconKeyHash, composer, iconKeyHash, setKeyHash)
                    }
                    s4.c_2.u(0, iconContent, T.y0_2(composer), composer, 2058660585)
                    t4.u_2.e(Ja.d_2.b0(2131231272, composer), "", androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        null, null, null, composer, 432, 120)
                    s4.c_2.w(composer, false, true, false, false)
                    val title = Oa.d_2.G0(2131952380, composer)
                    val textColor = l0.t_2.d
                    val fontFamily = IconStyles.titleStyle
                    val fontSize = Ja.d_2.O(24)
                    val lineHeight = Ja.d_2.O(32)
                    // The title's start padding equals inset, with line height 32 for font size
                    // 24.
                    R.m1_2.a(title, androidx.compose.foundation.layout.a_2.n(modifier, inset, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, null,
                        null, fontFamily, 0L, null, S0.g_2(5), lineHeight, 0, false, 0, 0, null, null, composer, 1576368, 6,
                        129456)
                    s4.c_2.w(composer, false, true, false, false)
                    s4.c_2.w(composer, false, true, false, false)
                }
                Unit
            }
            else -> {
                // The else branch lists every option type as a selectable row under a header,
                // followed by a spacer-sized call.
                val composer = composerObject as T.p_2
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The option list is computed once. Each OptionType value is mapped with
                    // toOption into an ArrayList sized to the enum's count, then passed with an
                    // OptionComparator to jb.n_2.v1. The result is remembered, so later
                    // recompositions reuse the same list. With no OptionType values the list is
                    // empty, and only the header and the trailing a.a_2.i0 call run.
                    composer.startReplaceableGroup(-682321216)
                    var options = composer.rememberedValue()
                    val empty = T.l_2.a
                    if (options === empty) {
                        val optionTypes = OptionType.values()
                        val list = ArrayList<Option>(optionTypes.size)
                        for (optionType in optionTypes) {
                            list.add(toOption(optionType))
                        }
                        options = jb.n_2.v1(OptionComparator(), list)
                        composer.updateRememberedValue(options)
                    }
                    val optionList = options as List<*>
                    composer.endReplaceableGroup()
                    showOptionsHeader(0, composer)
                    // The outer group wraps the whole loop. Because the list is fixed after the
                    // first composition, each option keeps the same slot position across
                    // recompositions.
                    composer.startReplaceableGroup(-682316802)
                    for (option in optionList as Iterable<Option>) {
                        // selected is read again from the same T.W_2 for each option, so every row
                        // sees the same current value.
                        val selectedState = context as T.W_2
                        val selected = (selectedState.value as Number).toInt()
                        val optionCode = option.code
                        // Each iteration opens a group with the same key and remembers its own
                        // SelectAction(5, selectedState, controller). That action is rebuilt only
                        // when the SelectionController instance in `onClick` changes; the state
                        // object is not compared.
                        composer.startReplaceableGroup(-1717480942)
                        val controller = onClick as SelectionController?
                        val controllerChanged = composer.changedInstance(controller)
                        var selectAction = composer.rememberedValue()
                        if (controllerChanged || selectAction === empty) {
                            selectAction = SelectAction(5, selectedState, controller)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        // Each row gets the option, the shared selected value, that option's code
                        // and the action remembered for it.
                        showOptionRow(option, selected, optionCode, onSelect, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    a.a_2.i0(composer,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(f0.j_2.a,
                            1.0f), 30f))
                }
                Unit
            }
        }
    }
}
