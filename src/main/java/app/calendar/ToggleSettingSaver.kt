package app.calendar

import app.reminder2.DataStoreRepository

object ToggleSettingSaver {
    suspend fun run(viewModel: CalendarViewModel, key: Int, enabled: Boolean) {
        // Update the ViewModel's in-memory state flow; the toggled reminder entry is copied, not shared
        val currentState = viewModel.timeRange.value
        var newState = currentState
        // Keys 11 to 14 select reminder1 to reminder4. Any other key changes no entry but is still
        // persisted below.
        when (key) {
            11 -> newState = newState.copy(reminder1 = newState.reminder1.copy(enabled = enabled))
            12 -> newState = newState.copy(reminder2 = newState.reminder2.copy(enabled = enabled))
            13 -> newState = newState.copy(reminder3 = newState.reminder3.copy(enabled = enabled))
            14 -> newState = newState.copy(reminder4 = newState.reminder4.copy(enabled = enabled))
            else -> {}
        }
        viewModel.timeRange.value = newState

        // Persist the toggle state
        DataStoreRepository.setReminderEnabled(key, enabled)
    }
}
