/*
 * Watches whatever observedValue reads from snapshot state and hands each new value to a
 * SelectionFlowCollector holding the settings, both callbacks and both states.
 */
package app.plan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.action.ValueProvider
import app.selection.SelectionSettings
import kotlinx.coroutines.CoroutineScope

class SelectionCollector(
    val observedValue: () -> Any?,
    val settings: SelectionSettings,
    val onAction: () -> Unit,
    val onSelect: (String) -> Unit,
    val selectedState: MutableState<Int>,
    val filterState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a snapshot flow does not complete on its own; this runs until the calling
        // coroutine is cancelled.
        snapshotFlow(ValueProvider(16, observedValue))
            .collect(SelectionFlowCollector(settings, onAction, onSelect, selectedState, filterState, 0))
    }
}
