package app.startup

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until the view model's repository has finished its load call: the prayer cache
 * (cacheManager) looks up the prayer of the moment and the view model shows it, as at start-up.
 */
class AwaitRepositoryLoad(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    /** The Java callers' form (InitAppJob, ResumeCheckJob): the view model and an unused completion. */
    constructor(viewModel: MainViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkPrayerCache(viewModel.getApplication<Application>())
    }
}
