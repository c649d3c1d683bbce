/*
 * Forwards the context to DataStoreRepository.runAction with action code 11.
 */
package app.calendar

import android.content.Context
import app.reminder2.DataStoreRepository

suspend fun loadSettings(dataStoreRepository: DataStoreRepository, context: Context) {
    dataStoreRepository.runAction(context, 11)
}
