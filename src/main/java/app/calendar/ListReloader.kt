package app.calendar

object ListReloader {
    suspend fun run(viewModel: MainViewModel) {
        // Build the days list
        val days = viewModel.buildDays()
        // Emit the new list to the flow
        viewModel.refreshTrigger.emit(days)
        // Call the internal refresh method
        viewModel.refresh()
    }
}
