/*
 * Callback that invokes two SetStateAction objects in constructor order; an exception from the
 * first stops the second from running.
 */
package app.downloads;

import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunPairAction implements Function0 {
    public final int $$default;
    public final SetStateAction $onFont;
    public final SetStateAction $onSpeed;

    public RunPairAction(SetStateAction setStateAction, SetStateAction setStateAction2, int i) {
        this.$$default = i;
        this.$onFont = setStateAction;
        this.$onSpeed = setStateAction2;
    }

    @Override
    public final Object invoke() {
        this.$onFont.invoke();
        this.$onSpeed.invoke();
        return Unit.INSTANCE;
    }
}
