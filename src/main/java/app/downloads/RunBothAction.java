/*
 * Callback that runs a Function0 and then a SetStateAction; if the first throws, the second is not
 * invoked.
 */
package app.downloads;

import app.ui.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunBothAction implements Function0 {
    public final int $$default;
    public final Function0 $onDownload;
    public final SetStateAction $onProgress;

    public RunBothAction(Function0 function0, SetStateAction setStateAction, int i) {
        this.$$default = i;
        this.$onDownload = function0;
        this.$onProgress = setStateAction;
    }

    @Override
    public final Object invoke() {
        this.$onDownload.invoke();
        this.$onProgress.invoke();
        return Unit.INSTANCE;
    }
}
