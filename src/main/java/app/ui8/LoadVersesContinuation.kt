package app.ui8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BibleViewModel.loadVerses(
) {
    // Database setup runs on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        initDatabase()
    }

    // Runs only after initDatabase returns, so the list is cleared once setup is done.
    noteListState.emit(emptyList())
}
