package app.ui8;

/**
 * Mode 0 always clears the flag and then calls j().
 */
public final class ToggleFlagAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final g3.A_2 owner;
    public final T.W_2 flag;

    public ToggleFlagAction(g3.A_2 backStack, T.W_2 mutableState, int i) {
        this.mode = i;
        this.owner = backStack;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.owner.j();
                return ib.x_2.a;
            // Other modes act in two steps: if the flag is set, it is only cleared, and j() runs
            // only when the flag was already false.
            default:
                T.W_2 mutableState = this.flag;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.owner.j();
                }
                return ib.x_2.a;
        }
    }
}
