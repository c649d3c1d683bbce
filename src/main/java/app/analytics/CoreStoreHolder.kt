/*
 * Holds the two preference keys and two DataStore instances: the current store and, through a
 * Context extension, the older one. The userId is read from the older store only while the
 * migrated flag in the current store is not true.
 */
package app.analytics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.File

internal object CoreStoreHolder {
    @JvmField val KEY_USER_ID = stringPreferencesKey("userId")
    @JvmField val KEY_MIGRATED = booleanPreferencesKey("hasMigrate")
    // Older store that the userId is migrated from.
    val Context.coreDataStore: DataStore<Preferences> by preferencesDataStore(name = "alpha_core_store")
    /**
     * The file comes from CoreStoreProvider.fileFactory, so the current store lives in
     * device-protected storage rather than the default files directory.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(produceFile = { CoreStoreProvider.fileFactory() as File })
}
