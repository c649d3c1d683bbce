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

/** initDatabase is DatabaseInitCoroutine's body (the withContext block under that name): search_verse_record cleared. */
fun BibleViewModel.initDatabase() {
    DatabaseInitCoroutine(this, null).invokeSuspend(Unit)
}

/** plan.ViewModelActionCallback's last kind builds LoadVersesContinuation(view model, completion) and launches it on IO: loadVerses. */
class LoadVersesContinuation(private val viewModel: BibleViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadVerses()
}
