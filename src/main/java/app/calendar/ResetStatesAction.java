/*
 * Zero-argument action that updates three Boolean MutableStates in a single call. closedState
 * becomes false and openedState becomes true for every kind. choiceState becomes true for kind 0
 * and false for any other kind.
 */
package app.calendar;


import androidx.compose.runtime.MutableState;
public final class ResetStatesAction implements kotlin.jvm.functions.Function0 {
    public final MutableState closedState;
    public final MutableState openedState;
    public final int kind;
    public final MutableState choiceState;

    /**
     * i becomes kind. The three states are stored in argument order as closed, opened and choice.
     */
    public ResetStatesAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.closedState = mutableState;
        this.openedState = mutableState2;
        this.choiceState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.closedState.setValue(bool);
                this.openedState.setValue(Boolean.TRUE);
                this.choiceState.setValue(Boolean.TRUE);
                return ib.x_2.a;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.closedState.setValue(bool2);
                this.openedState.setValue(Boolean.TRUE);
                this.choiceState.setValue(bool2);
                return ib.x_2.a;
        }
    }
}
