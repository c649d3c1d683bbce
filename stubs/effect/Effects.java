// Facade: effect.Effects, the names app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives two compose-runtime effects of the number picker: LaunchedEffect(key, block) (the T.q_2
// facade) and an effect that runs a plain action after the composition, SideEffect(effect) (a guess from the action's
// type, () -> Unit; the call's other values, 6, 2 and null, are R8's leftovers and are not read).
package effect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    public static void keyedEffect(Object key, Function2 block, Composer composer, int changed) {
        T.q_2.e(composer, key, block);
    }

    @SuppressWarnings("unchecked")
    public static void actionEffect(int changed, int mask, Composer composer, Object key, Function0 effect) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
