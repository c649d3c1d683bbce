/*
 * Builds a coroutine block that waits 200 ms, then emits zero to the view model's retry count.
 */
package app.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun resetRetryCountDelayed(viewModel: PlanDetailViewModel): suspend CoroutineScope.() -> Unit = {
    delay(200)
    viewModel.retryCount.emit(0)
}
