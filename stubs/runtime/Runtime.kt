// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// the Compose runtime: the empty slot, Updater.set (T.q_2.U), mutableStateOf with its policy, the
// SkippableUpdater of the composer (T.y0_2) and MutableState.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias ValueState = MutableState<Any?>

object ComposerSlots {
    @JvmField val EMPTY: Any? = Composer.Empty
}

object SlotMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object RuntimeHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        T.q_2.U<Any?, Any?>(composer, value, setter as Function2<Any?, Any?, Unit>)

    @JvmStatic
    fun mutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}

/** SkippableUpdater on the composer, handed to the materializer. */
fun UpdaterScope(composer: Composer): Any = T.y0_2(composer)
