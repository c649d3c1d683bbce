// Facade for the shrunk name t4.b_2 (CONVENTIONS 2.2). Only j is called (PaywallSheetContent kind 0, a value it keys
// the remove-ads action by): rememberCoroutineScope() as compiled (a guess: a composer-only call whose result is
// remembered and handed to an action).
package t4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope j(Composer composer) {
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
        composer.endReplaceableGroup();
        return scope;
    }
}
