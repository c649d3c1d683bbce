/*
 * Publishes a lifecycle event to LifecycleViewModel, skipping the emit when the held event is
 * already the same.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import app.bible.bean.Holder

suspend fun LifecycleViewModel.setLifecycleStateContinuation(lifecycleEvent: Lifecycle.Event) {
    if (lifecycleState.value.lifecycleEvent === lifecycleEvent) return
    lifecycleState.emit(Holder(lifecycleEvent))
}
