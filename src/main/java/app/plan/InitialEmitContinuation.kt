/*
 * Resets count to zero, then launches EmitStateLambda on the IO scope.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.util.launchIo

suspend fun PlanViewModel2.emitInitialCount() {
    count.emit(0)
    launchIo(viewModelScope,
        EmitStateLambda(this))
}
