package app.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Written from its one caller (PlanViewModel2.refreshPlanDay), which launches load in scope, apart
 * from the view model's scope. Nothing in the tree shows where the audio of a label is fetched
 * from, so load fetches nothing: it runs the request's onLoaded block at once.
 */
object LoadAudioTag {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun load(request: AudioRequest) {
        request.onLoaded()
    }
}
