/*
 * Serves as the catch step on DataStore flows: logs the failure at level 6 and emits empty
 * preferences, so first() still receives a value.
 */
package app.analytics

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdErrorHandler(private val mode: Int) {
    suspend fun handle(collector: FlowCollector<Preferences>, cause: Throwable) {
        Logger.get("CoreStoreModel").log(6, cause, "get UserId error")
        collector.emit(emptyPreferences())
    }
}
