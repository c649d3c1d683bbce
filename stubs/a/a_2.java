// Facade for the shrunk name a.a_2 (CONVENTIONS 2.2): of the merged holder `i0` is foundation-layout
// Spacer(modifier) on the caller's composer; `r` (ui/QuizComposeLambda kind 0: a default modifier, a Boolean state,
// 100, a content taking the state) is read as animation's Crossfade(state, modifier, tween(100), content), a guess.
package a;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static void i0(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void r(Modifier modifier, Object state, int durationMillis, Object content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(state, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing()), "Crossfade", (Function3) content,
                composer, 0, 0);
    }
}
