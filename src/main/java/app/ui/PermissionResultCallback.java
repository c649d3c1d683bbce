/*
 * Handles a boolean permission result in one of two modes, updating two Boolean states and the
 * MainViewModel. Mode 0, built by the constructor that takes the view model first, branches on
 * AdDebugUtils.isFeatureEnabled. When that is true, it sets notify and clears whichever state
 * matches the result; otherwise it only sets the flag. Mode 1 requests navigation to an
 * openNotification route named by the result, clears the matching state and sets the flag.
 */
package app.ui;

import app.ads.AdDebugUtils;
import app.flow.AppRoute;
import app.permission.PermissionSource;
import app.startup.MainViewModel;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1 {
    public final int mode;
    public final MutableState trueState;
    public final MutableState falseState;
    public final MainViewModel overlayController;

    public PermissionResultCallback(MutableState mutableState, MutableState mutableState2, MainViewModel mainViewModel) {
        this.mode = 1;
        this.trueState = mutableState;
        this.falseState = mutableState2;
        this.overlayController = mainViewModel;
    }

    public PermissionResultCallback(MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.overlayController = mainViewModel;
        this.trueState = mutableState;
        this.falseState = mutableState2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.overlayController;
        MutableState mutableState = this.falseState;
        MutableState mutableState2 = this.trueState;
        int i = this.mode;
        // The argument must be a Boolean, or the cast throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                if (AdDebugUtils.isFeatureEnabled()) {
                    mainViewModel.setNotify(true);
                    // Only the state matching the result is set to false; the other keeps its
                    // value.
                    if (booleanValue) {
                        mutableState2.setValue(Boolean.FALSE);
                    } else {
                        mutableState.setValue(Boolean.FALSE);
                    }
                } else {
                    mainViewModel.setFlag(true);
                }
                return unit;
            default:
                AppRoute[] routes = AppRoute.$VALUES;
                PermissionSource[] sources = PermissionSource.$VALUES;
                // true selects the notification name and false the float-window name. For example,
                // true gives the route openNotification/FROM_OPEN_NOTIFICATION_PERMISSION.
                String name = booleanValue ? "FROM_OPEN_NOTIFICATION_PERMISSION" : "FROM_OPEN_FLOAT_WINDOW_PERMISSION";
                // Navigation is requested before the states change and before the flag is set.
                ComposeUtils.navigateToRoute(62, "openNotification/".concat(name), null);
                if (booleanValue) {
                    mutableState2.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.FALSE);
                }
                mainViewModel.setFlag(true);
                return unit;
        }
    }
}
