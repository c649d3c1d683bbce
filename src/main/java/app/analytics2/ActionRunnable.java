/*
 * Wraps a callback as a Compose DisposableEffectResult, so the callback runs when the effect is
 * disposed. The kind number is stored, but every kind runs the callback the same way.
 */
package app.analytics2;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements DisposableEffectResult {
    public final int kind;
    public final Function0 action;

    public ActionRunnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * Any Throwable from the action is caught and dropped, so dispose never throws.
     */
    public final void dispose() {
        switch (this.kind) {
            case 0:
                try {
                    this.action.invoke();
                    return;
                } catch (Throwable t) {
                    return;
                }
            default:
                try {
                    this.action.invoke();
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }
}
