package app.calendar

import app.reminder2.DataStoreRepository

object ToggleSettingSaver {
    suspend fun run(viewModel: CalendarViewModel, key: Int, enabled: Boolean) {
        // Update the ViewModel's in-memory state flow; the copy shares its reminder entries
        val currentState = viewModel.timeRange.value
        val newState = currentState.copy()
        // Keys 11 to 14 select reminder1 to reminder4. Any other key changes no entry but is still
        // persisted below.
        when (key) {
            11 -> newState.reminder1.enabled = enabled
            12 -> newState.reminder2.enabled = enabled
            13 -> newState.reminder3.enabled = enabled
            14 -> newState.reminder4.enabled = enabled
            else -> {}
        }
        viewModel.timeRange.value = newState

        // Persist the toggle state
        DataStoreRepository.setReminderEnabled(key, enabled)
    }
}
