/*
 * Takes the current store's first emission, or empty preferences on error, and passes it to
 * UserIdFetcher to fill the holder.
 */
package app.analytics

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class UserIdLoadRunner(private val userIdHolder: Ref.ObjectRef<String>) {
    suspend fun run() {
        CoreStoreHolder.dataStore.data.catch { cause -> UserIdErrorHandler(0).handle(this, cause) }.first { prefs -> UserIdFetcher(userIdHolder).fetch(prefs) }
    }
}
