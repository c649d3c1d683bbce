/*
 * Forwards the context to DataStoreRepository.runAction with action code 12.
 */
package app.calendar

import android.content.Context
import app.reminder2.DataStoreRepository

suspend fun saveSettings(dataStoreRepository: DataStoreRepository, context: Context) {
    dataStoreRepository.runAction(context, 12)
}
