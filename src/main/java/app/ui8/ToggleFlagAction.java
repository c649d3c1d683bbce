/*
 * A back action driven by a MutableState flag and a NavHostController. Mode 0 clears the flag and
 * pops the back stack. Any other mode clears the flag if it is set and otherwise pops.
 */
package app.ui8;


import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
public final class ToggleFlagAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final NavHostController owner;
    public final MutableState flag;

    public ToggleFlagAction(NavHostController backStack, MutableState mutableState, int i) {
        this.mode = i;
        this.owner = backStack;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.owner.popBackStack();
                return ib.x_2.a;
            default:
                MutableState mutableState = this.flag;
                // In a mode other than 0, a first call while the flag is true only clears it, and
                // a second call then pops the back stack.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.owner.popBackStack();
                }
                return ib.x_2.a;
        }
    }
}
