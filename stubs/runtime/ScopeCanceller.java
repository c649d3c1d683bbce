// Facade: runtime.ScopeCanceller = compose-runtime's CompositionScopedCoroutineScopeCanceller (internal to Kotlin,
// hence Java), the remembered holder of rememberCoroutineScope()'s scope that cancels it when it leaves the
// composition; app/guide/VerseScreensKt.kt builds it by this name and reads `scope`. Every call hands on to the real one.
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeCanceller implements RememberObserver {
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public ScopeCanceller(CoroutineScope scope) {
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    public CoroutineScope getScope() {
        return canceller.getCoroutineScope();
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
