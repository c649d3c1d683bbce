// Facade for the shrunk name a.a_2 (CONVENTIONS 2.2): of the merged holder `i0` is foundation-layout
// Spacer(modifier) on the caller's composer; `r` (ui/QuizComposeLambda kind 0: a default modifier, a Boolean state,
// 100, a content taking the state) is read as animation's Crossfade(state, modifier, tween(100), content), a guess;
// `k1` is ui's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in its $default form with the clip
// argument dropped by R8 (handed on through a.ShadowCalls, the real name being mangled); `r1` is
// lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) with key and factory dropped (a null
// owner or extras takes the default: LocalViewModelStoreOwner's, the owner's default extras).
package a;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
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

    public static Modifier k1(Modifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        return ShadowCalls.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    public static ViewModel r1(Class modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer, int changed) {
        int defaults = 4 | 8 | (owner == null ? 2 : 0) | (extras == null ? 16 : 0);
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, defaults);
    }
}
