// Stand-in for Firebase's component event bus (com.google.firebase.events.Subscriber in firebase-components), under the
// name BillingManager's merged Messaging auto-init code gives it; called members only. No Firebase event is published
// here, so a subscribed handler is only kept.
package events

import java.util.concurrent.Executor

class AppEventBus(@JvmField val defaultExecutor: Executor) {
    private val handlers = ArrayList<Pair<Executor, Any>>()

    fun subscribe(executor: Executor, handler: Any) {
        synchronized(handlers) {
            handlers.add(executor to handler)
        }
    }
}
