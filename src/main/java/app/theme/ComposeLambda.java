/*
 * Adapts a ComposableLambda into a plain two-argument function that takes a Composer and a
 * changed-flags number. When invoked, it either skips the current group or runs the wrapped
 * content with zero change flags.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // Both variants behave the same
    public final int variant;
    public final ComposableLambda content;

    public ComposeLambda(ComposableLambda content, int variant) {
        this.variant = variant;
        this.content = content;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        // The group is skipped only when the low two bits equal 2 and the composer reports
        // skipping. For example, changed 6 gives 6 & 3 = 2 and skips, while changed 7 gives 3 and
        // runs the content.
        if ((((Number) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            content.invoke((Composer) composer, 0);
        }

        return Unit.INSTANCE;
    }
}
