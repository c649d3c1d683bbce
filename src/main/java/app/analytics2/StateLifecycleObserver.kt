package app.analytics2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observer that app.ui.StateUpdateCallback kind 3 adds in its DisposableEffect: each event goes to
 * the handler its state holds (the latest lifecycle-event handler, as StateUpdateCallback kind 1 is one). Kind 0 is
 * the only kind any file builds.
 */
class StateLifecycleObserver(private val handler: MutableState<Any?>, private val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (handler.value as (Lifecycle.Event) -> Any?).invoke(event)
    }
}
