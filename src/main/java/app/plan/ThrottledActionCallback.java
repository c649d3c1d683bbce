/*
 * Runs the stored action together with a state update chosen by caseId: 0 sets the state to true
 * before the action, 2 and any other value set it to false before the action, and 1 treats the
 * state as the time of the last run and skips the action if fewer than 600 ms have passed.
 */
package app.plan;


import androidx.compose.runtime.MutableState;
public final class ThrottledActionCallback implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState flag;

    public ThrottledActionCallback(MutableState mutableState, kotlin.jvm.functions.Function0 function0, int i) {
        this.caseId = i;
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The state is set before the action, so the action already sees true.
                this.flag.setValue(bool);
                this.action.invoke();
                return ib.x_2.a;
            case 1:
                MutableState mutableState = this.flag;
                kotlin.jvm.functions.Function0 function0 = this.action;
                // Runs the action at most once per 600 ms, keeping the last run time in the state
                try {
                    // Example: last run stored as 10000 and the clock at 10450 gives 450, so the
                    // action is skipped; at 10600 it runs and 10600 is stored. The state must hold
                    // a Number here, or the ClassCastException is caught and printed.
                    if (Math.abs(System.currentTimeMillis() - ((Number) mutableState.getValue()).longValue()) >= 600) {
                        function0.invoke();
                        // Stored only after the action returns; if the action throws, the catch
                        // prints it and the old time stays, so the next call may run it again.
                        mutableState.setValue(Long.valueOf(System.currentTimeMillis()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ib.x_2.a;
            case 2:
                Boolean bool2 = Boolean.FALSE;
                this.flag.setValue(bool2);
                this.action.invoke();
                return ib.x_2.a;
            default:
                Boolean bool3 = Boolean.FALSE;
                this.flag.setValue(bool3);
                this.action.invoke();
                return ib.x_2.a;
        }
    }
}
