/*
 * Stateless action that navigates back through ComposeUtils when invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenResetAction implements Function0 {
    /**
     * Shared single instance, since the action holds no state.
     */
    public static final ScreenResetAction INSTANCE = new ScreenResetAction();

    @Override
    public final Object invoke() {
        app.ui7.ComposeUtils.navigateBack();
        return Unit.INSTANCE;
    }
}
