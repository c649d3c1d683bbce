// Facade: runtime.ComposeRuntime = compose-runtime's top-level functions as app/guide/VerseScreensKt.kt (the first
// commit's decompiled file, written over invented packages) calls them with its composer: collectAsState,
// LaunchedEffect, DisposableEffect, Updater.set, mutableStateOf, mutableIntStateOf and the remembered composition
// coroutine scope (rememberCoroutineScope's createCompositionCoroutineScope, @PublishedApi internal, hence Java).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** StateFlow.collectAsState() (the T.q_2 facade). */
    public static <V> State<V> collectAsState(StateFlow<? extends V> flow, Composer composer) {
        return T.q_2.w(flow, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        T.q_2.e(composer, key, block);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        T.q_2.d(key, effect, composer);
    }

    /** Updater.set(value, block) of an inlined Layout. */
    @SuppressWarnings("unchecked")
    public static void updateNode(Composer composer, Object value, Function2 block) {
        T.q_2.U(composer, value, block);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableIntStateOf(int value) {
        return T.q_2.K(value);
    }

    /** mutableStateOf(value, policy). */
    public static <V> MutableState<V> mutableStateOf(V value, SnapshotMutationPolicy<V> policy) {
        return T.q_2.M(value, policy);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope() remembers. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
