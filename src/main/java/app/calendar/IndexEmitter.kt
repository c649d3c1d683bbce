package app.calendar

import app.bible.bean.Holder

/**
 * Wraps an index value into a Holder and emits it
 * through viewModel.selectedId StateFlow.
 */
object IndexEmitter {
    suspend fun run(index: Int, viewModel: CalendarViewModel) {
        // Every call creates a new Holder, even for an unchanged index.
        viewModel.selectedId.emit(Holder(index))
    }
}
