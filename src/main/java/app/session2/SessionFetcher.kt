/*
 * Limits how many blocking fetches run at once: collect waits on the shared semaphore and returns
 * DispatchFunction's result cast to CreateChannelIfAbsentContinuation.
 */
package app.session2

import app.lambdas.DispatchFunction
import app.request.RequestOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SessionFetcher(val source: SessionHandle, val settings: RequestOptions, val flow: Semaphore) {

	suspend fun collect(): CreateChannelIfAbsentContinuation {
		// The blocking work runs interruptibly while a permit is held.
		return flow.withPermit {
			runInterruptible(block = DispatchFunction(this, 10)) as CreateChannelIfAbsentContinuation
		}
	}
}
