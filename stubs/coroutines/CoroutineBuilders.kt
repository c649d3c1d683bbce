// Shrunk name of kotlinx.coroutines' top-level delay as app.content.logPaywallShown calls it
// (CoroutineBuilders.delay): hands on to kotlinx.coroutines.delay.
package coroutines

object CoroutineBuilders {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
