package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ads.ContextCallback;

/**
 * Grant callback that sets the held state to true. Every kind does the same, so kind does not
 * change the outcome.
 */
public final class PermissionGrantCallback extends ContextCallback {

    public final int kind;
    public final MutableState state;

    public PermissionGrantCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final void onGranted(Context context) {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return;
            default:
                this.state.setValue(Boolean.TRUE);
                return;
        }
    }

    /**
     * The banner slots hold this callback as their adManager (DisposableEffectHandler types 0/1, the home
     * banner kind 2): the slot reports its loaded banner here, and the screen's state then shows it.
     */
    @Override
    public final void onAdSuccess(Context context) {
        onGranted(context);
    }
}
