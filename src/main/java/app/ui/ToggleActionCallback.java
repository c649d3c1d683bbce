/*
 * Reacts to a tap in one of three ways, using MainViewModel and one shared state. Mode 0 sets the
 * flag and sets counterState to false; mode 1 clears notify and sets counterState to true. Any
 * other mode launches ToggleCoroutine while not onboarded. Once onboarded, it either consumes a
 * true soundEnabled by navigating to an aiChatContext route, or increments counterState by one.
 * counterState therefore holds a Boolean in modes 0 and 1 and a Number in the other modes.
 */
package app.ui;

import java.net.URLEncoder;

import androidx.lifecycle.O_2;

import app.flow.AppRoute;
import app.startup.MainViewModel;
import app.startup.ToggleCoroutine;
import app.util.CoroutineHelpersKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleActionCallback implements Function0 {
    public final int mode;
    public final MainViewModel viewModel;
    public final MutableState counterState;

    public ToggleActionCallback(MainViewModel mainViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
        this.counterState = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            MutableState mutableState = this.counterState;
            MainViewModel mainViewModel = this.viewModel;
            switch (this.mode) {
                case 0:
                    mainViewModel.setFlag(true);
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                case 1:
                    mainViewModel.setNotify(false);
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                default:
                    // Before onboarding, only the coroutine is launched; neither soundEnabled nor
                    // the counter changes.
                    if (!((Boolean) mainViewModel.onboarded.getValue()).booleanValue()) {
                        CoroutineHelpersKt.launchIoIn(O_2.j(mainViewModel), new ToggleCoroutine(mainViewModel, true, null));
                    } else {
                        MutableStateFlow soundEnabled = mainViewModel.soundEnabled;
                        if (((Boolean) soundEnabled.getValue()).booleanValue()) {
                            // soundEnabled is reset before navigating, so the next tap increments
                            // the counter instead of navigating again.
                            soundEnabled.setValue(Boolean.FALSE);
                            // URLEncoder.encode with a charset name declares
                            // UnsupportedEncodingException, which the catch below passes on
                            // unchanged.
                            String strEncode = URLEncoder.encode("1001", "UTF-8");
                            AppRoute[] routes = AppRoute.$VALUES;
                            ComposeUtils.navigateToRoute(58, "aiChatContext?contextTitle=" + strEncode, "bible");
                        } else {
                            // For example, 2 becomes 3; no upper bound is applied.
                            mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                        }
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // Every throwable, including the checked one that encode declares, leaves this method
            // as it was thrown.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
