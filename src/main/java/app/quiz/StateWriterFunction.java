/*
 * Keeps one MutableState and a change mask, so invoke can call W3.f_2.f again with them. Every
 * mode value leads to the same call, so mode does not change the outcome.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the composable showing the given state.
public final class StateWriterFunction implements Function2 {
    public final int mode;
    public final MutableState state;
    public final int changed;

    /**
     * The parameters come as changed, mode and state, which differs from the order of the fields
     * above.
     */
    public StateWriterFunction(int changed, int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(mode) {
            case 0:
                Composer comp = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                // The Integer cast above only checks the second argument's type. changed has its
                // lowest bit set before updateChangedFlags adjusts it, so a stored 0 enters as 1.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                W3.f_2.f(this.state, comp, i);
                return Unit.INSTANCE;
            default:
                comp = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                W3.f_2.f(this.state, comp, i);
                return Unit.INSTANCE;
        }
    }
}
