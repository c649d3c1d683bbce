/*
 * Replays ComposeScreensKt.showDialogIfNeeded as a function of (Composer, ignored) that returns
 * Unit. It passes a captured MutableState, two callbacks and a CalendarViewModel.
 */
package app.ui9;

import app.calendar.CalendarViewModel;
import app.guide.ComposeScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final int mode;
    public final MutableState state;
    public final Function1 onChange;
    public final Function0 onAction;
    public final CalendarViewModel viewModel;

    /**
     * Arguments map by position: p_viewModel fills state, state fills onChange, p_onChange fills
     * onAction, onAction fills viewModel, and the last int becomes mode.
     */
    public ScreenRenderer(MutableState p_viewModel, Function1 state, Function0 p_onChange, CalendarViewModel onAction, int p_state, int p_onAction) {

        this.mode = p_onAction;
        this.state = p_viewModel;
        this.onChange = state;
        this.onAction = p_onChange;
        this.viewModel = onAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content;
        // Both branches make the same call, so the output does not depend on mode.
        switch (this.mode) {
            case 0: {
                content = (Composer) o1;
                // The changed value is the constant 7 on every replay, and no captured flags are
                // used.
                int index = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreensKt.showDialogIfNeeded(this.state, this.onChange, this.onAction, this.viewModel, content, index);
                return Unit.INSTANCE;
            }
            default: {
                content = (Composer) o1;
                int index = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreensKt.showDialogIfNeeded(this.state, this.onChange, this.onAction, this.viewModel, content, index);
                return Unit.INSTANCE;
            }
        }
    }
}
