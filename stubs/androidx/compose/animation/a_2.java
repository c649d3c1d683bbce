// Facade: androidx.compose.animation.a_2 is Compose's AnimatedVisibilityKt under its shrunk name; the restart
// lambdas app/animation/TransitionSetupLambda (c) and TransitionContentLambda (a, d) call it again with their
// stored arguments. Each member hands on to the real AnimatedVisibility in its compiled form.
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with the defaults mask. */
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** Transition.AnimatedVisibility(visible, modifier, enter, exit, content). */
    public static void a(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, ComposableLambda content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible, modifier, enter, exit, (Function3) content, composer, changed, 0);
    }

    /**
     * The enter/exit body under the transition (AnimatedEnterExitImpl); reached through the public
     * Transition.AnimatedVisibility, which calls it with its default dispose rule (a reading).
     */
    public static void d(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, ComposableLambda content, Composer composer, int changed) {
        a(transition, visible, modifier, enter, exit, content, composer, changed);
    }
}
