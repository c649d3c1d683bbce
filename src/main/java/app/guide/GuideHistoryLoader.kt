package app.guide

import kotlinx.coroutines.CoroutineScope

/** The history's load as GuideHistoryLogger runs it on the IO dispatcher: VerseViewModel.fetchVerses. */
class GuideHistoryLoader(private val viewModel: VerseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchVerses()
    }
}
