/*
 * Writes one offset into reminder1, reminder2 and reminderOffset of the current timeRange value in
 * place, then persists it through DataStoreRepository.
 */
package app.calendar

import app.reminder2.DataStoreRepository

object ReminderOffsetSaver {
    suspend fun run(viewModel: MainViewModel, offset: Int) {
        val currentState = viewModel.timeRange.value
        // Update the ViewModel's in-memory state
        currentState.reminder2.offset = offset
        currentState.reminder1.offset = offset
        currentState.reminderOffset = offset
        // Persist the offset
        DataStoreRepository.saveReminderOffset(offset)
    }
}
