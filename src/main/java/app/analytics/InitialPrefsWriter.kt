/*
 * Fills an edit with the userId from HashUtils' lazy value and marks the store as migrated.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

internal class InitialPrefsWriter {
    suspend fun write(prefs: MutablePreferences) {
        val value = HashUtils.getLazyFileValue().value as String
        prefs[CoreStoreHolder.KEY_USER_ID] = value
        prefs[CoreStoreHolder.KEY_MIGRATED] = true
    }
}
