/*
 * Writes the userId and migrated flag into the current store; an exception is logged at level 6
 * and reported to ErrorReporter, not rethrown.
 */
package app.analytics

import androidx.datastore.preferences.core.edit
import app.logging.Logger
import app.reporting.ErrorReporter

internal class UserIdSaver {
    suspend fun save() {
        try {
            CoreStoreHolder.dataStore.edit { prefs -> InitialPrefsWriter().write(prefs) }
        } catch (e: Exception) {
            Logger.get("CoreStoreModel").log(6, e, "saveUserId error")
            ErrorReporter.instance().report(e)
        }
    }
}
