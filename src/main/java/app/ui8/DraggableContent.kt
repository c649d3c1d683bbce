/*
 * Supplies one of two composable bodies, chosen by kind, and both read the MutableState<Int>
 * values dragOffset, targetOffset and settledState. The secondary constructors fix kind: 0 for a
 * callback of three Ints, 1 for a dialog state. Kind 0 reads all three values, remembers one
 * OffsetChangeHandler per state and passes the values and handlers to DragPanels.Content. The
 * other kind builds a padded constraint layout whose content, BottomDialogContent, gets the same
 * states plus the dialog state. Both bodies return early when Compose reports nothing changed and
 * the composer is skipping.
 */
package app.ui8

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import app.panels.DragPanels

/**
 * Private, so kind is set only by the two constructors below, and each pairs it with the callback
 * type that invoke casts to: Function3 for 0, MutableState for 1.
 */
class DraggableContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val callback: Any,
    private val dragOffset: MutableState<Int>,
    private val targetOffset: MutableState<Int>,
    private val settledState: MutableState<Int>
) : Function3<Any, Composer, Int, Unit> {

    constructor(
        dragOffset: MutableState<Int>,
        targetOffset: MutableState<Int>,
        settledState: MutableState<Int>,
        callback: Function3<Int, Int, Int, Unit>,
        enabled: Boolean
    ) : this(0, enabled, callback, dragOffset, targetOffset, settledState)

    constructor(
        enabled: Boolean,
        dragOffset: MutableState<Int>,
        targetOffset: MutableState<Int>,
        settledState: MutableState<Int>,
        dialogState: MutableState<*>
    ) : this(1, enabled, dialogState, dragOffset, targetOffset, settledState)

    /**
     * Any kind other than 0 takes the dialog branch, and neither branch reads p0.
     */
    override fun invoke(p0: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Mask 17 keeps the force bit (1) and bit 16, and only 16 passes: changed = 16 may
                // skip if the composer allows it, while 17 or 0 always runs the body.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onValuesChange = callback as Function3<Int, Int, Int, Unit>

                // Reading .value during composition subscribes this body to the state, so a new
                // offset recomposes it with the fresh value.
                val dragValue = dragOffset.value
                composer.startReplaceableGroup(-1322561057)
                // Each remembered handler is rebuilt only on first composition or when
                // onValuesChange changes. The states themselves are not compared, because the
                // handler is given the MutableState objects rather than their values.
                val dragInvalid = composer.changed(onValuesChange)
                var onDragChange = composer.rememberedValue()
                if (dragInvalid || onDragChange == Composer.Empty) {
                    // Each handler gets its own state first, then the other two, plus 0, 1 or 2.
                    // The three groups must keep this order, because remembered slots are matched
                    // by position.
                    val handler = OffsetChangeHandler(onValuesChange, dragOffset, targetOffset, settledState, 0)
                    composer.updateRememberedValue(handler)
                    onDragChange = handler
                }
                composer.endReplaceableGroup()

                val targetValue = targetOffset.value
                composer.startReplaceableGroup(-1322553117)
                val targetInvalid = composer.changed(onValuesChange)
                var onTargetChange = composer.rememberedValue()
                if (targetInvalid || onTargetChange == Composer.Empty) {
                    val handler = OffsetChangeHandler(onValuesChange, targetOffset, dragOffset, settledState, 1)
                    composer.updateRememberedValue(handler)
                    onTargetChange = handler
                }
                composer.endReplaceableGroup()

                val settledValue = settledState.value
                composer.startReplaceableGroup(-1322544859)
                val settledInvalid = composer.changed(onValuesChange)
                var onSettledChange = composer.rememberedValue()
                if (settledInvalid || onSettledChange == Composer.Empty) {
                    val handler = OffsetChangeHandler(onValuesChange, settledState, dragOffset, targetOffset, 2)
                    composer.updateRememberedValue(handler)
                    onSettledChange = handler
                }
                composer.endReplaceableGroup()

                // The trailing 0 is the changed mask, so DragPanels.Content compares every
                // argument itself.
                DragPanels.Content(
                    enabled,
                    dragValue,
                    onDragChange as (Int) -> Unit,
                    targetValue,
                    onTargetChange as (Int) -> Unit,
                    settledValue,
                    onSettledChange as (Int) -> Unit,
                    onValuesChange,
                    composer,
                    0
                )
            }

            else -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The outer padding applies first: 38dp top and 33dp bottom, then 32dp on each
                // side. A 400dp-wide slot therefore leaves 336dp for the layout.
                val layoutModifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 38.dp, bottom = 33.dp)
                    .padding(horizontal = 32.dp)
                // Constraint layout hosting the dialog's content
                composer.startReplaceableGroup(-270267587)
                // The measurer, scope and remeasure flag are each created on first composition and
                // read back from the slot afterwards, so the same instances survive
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
                // Yields the policy that MultiMeasureLayout uses, and onHelpersChanged, which goes
                // to BottomDialogContent along with the same scope.
                val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    scope,
                    remeasureRequester as MutableState<Boolean>,
                    measurer,
                    composer
                )
                // Exposes the measurer as designInfoProvider in semantics, and false leaves
                // descendant semantics unmerged.
                val semanticsModifier = layoutModifier.semantics(false) { designInfoProvider = measurer }
                val dialogState = callback as MutableState<*>
                // BottomDialogContent gets the remembered scope and every state, including the
                // dialog state cast from callback.
                MultiMeasureLayout(
                    semanticsModifier,
                    composableLambda(
                        composer,
                        -819894182,
                        BottomDialogContent(scope, onHelpersChanged, enabled, dragOffset, targetOffset, settledState, dialogState)
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
