/*
 * Serves as an empty content function for Compose. Every kind runs the same check, skipping to the
 * end of the current group when the changed bits allow it and the Composer is skipping; otherwise
 * it returns without emitting anything. The five shared instances differ only in kind. They are
 * wrapped by the LambdaHolder classes above.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposable implements Function2 {
    /**
     * Shared instances, made once at class initialisation. Since every branch behaves the same,
     * which one a holder uses does not change the output.
     */
    public static final SkippableComposable instance0 = new SkippableComposable(0);
    public static final SkippableComposable instance1 = new SkippableComposable(1);
    public static final SkippableComposable instance2 = new SkippableComposable(2);
    public static final SkippableComposable instance3 = new SkippableComposable(3);
    public static final SkippableComposable instance4 = new SkippableComposable(4);
    public final int kind;

    public SkippableComposable(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The bitmask keeps the low two bits of the changed value. A value of 6 gives 6 &
                // 3 = 2, so a skipping Composer skips the group. A value of 3 gives 3, so
                // skipToGroupEnd is not called.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
