/*
 * Delegates to DataStoreRepository.suspendFlushAndRecreateDatabase, passing nothing and returning
 * nothing.
 */
package app.startup

import app.reminder2.DataStoreRepository

class FlushDatabaseSuspend {
    suspend operator fun invoke() {
        DataStoreRepository.suspendFlushAndRecreateDatabase()
    }
}
