/*
 * Serves as the first() predicate for the current store. It copies the stored userId, or "", into
 * the shared holder and always returns true, so the first emission ends the read.
 */
package app.analytics

import androidx.datastore.preferences.core.Preferences
import app.logging.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class UserIdFetcher(private val userIdHolder: Ref.ObjectRef<String>) {
    suspend fun fetch(prefs: Preferences): Boolean {
        userIdHolder.element = prefs[CoreStoreHolder.KEY_USER_ID] ?: ""
        // If the store is not yet migrated, it reads the older store once; UserIdReader overwrites
        // the holder and launches a save.
        if (prefs[CoreStoreHolder.KEY_MIGRATED] != true) with(CoreStoreHolder) { AppGlobals.appContext.coreDataStore }.data.catch { cause -> UserIdErrorHandler(1).handle(this, cause) }.first { prefsData -> UserIdReader(userIdHolder).invoke(prefsData) }
        Logger.get("CoreStoreModel").log(3, null, "get userId success ${userIdHolder.element}")
        return true
    }
}
