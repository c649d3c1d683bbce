package app.content

import pointer.EventPass
import pointer.TouchEvent
import pointer.TouchScope
import androidx.compose.runtime.MutableState as MutableValue

/**
 * Never returns normally; the loop ends only when the scope is cancelled.
 */
suspend fun collectEntitlementState(
    purchaseCache: TouchScope,
    entitled: MutableValue<Boolean>
) {
    purchaseCache.awaitEvents {
        // Publishes after every event whether any pointer is still pressed.
        while (true) {
            // Reads on the Initial pass, before children see the event.
            val event: TouchEvent = awaitEvent(EventPass.Initial)
            entitled.value = event.changes.any { it.pressed }
        }
    }
}
