package app.ui8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** LoadReaderSettings in the form ScopeLaunchCoroutine builds it (`new LoadReaderSettings(viewModel, null)`). */
class LoadReaderSettings(private val viewModel: BibleViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadReaderSettings(viewModel)
}
