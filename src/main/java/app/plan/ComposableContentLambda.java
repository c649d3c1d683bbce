/*
 * Singleton composable body that emits nothing. When Compose reports the call skippable it skips
 * to the end of the group, and otherwise it returns at once.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public static final ComposableContentLambda INSTANCE;

    static {
        INSTANCE = new ComposableContentLambda();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Low bits equal to 2 mean no parameter changed, and the skip happens only if the composer
        // also allows skipping.
        if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
