/*
 * Callback that sets a MutableState to false and then invokes a SetStateAction, so the state is
 * already false when the action runs.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int $$default;
    public final MutableState $uiState;
    public final SetStateAction $onResume;

    public ResetFlagAction(MutableState mutableState, SetStateAction setStateAction, int i) {
        this.$$default = i;
        this.$uiState = mutableState;
        this.$onResume = setStateAction;
    }

    @Override
    public final Object invoke() {
        this.$uiState.setValue(Boolean.FALSE);
        this.$onResume.invoke();
        return Unit.INSTANCE;
    }
}
