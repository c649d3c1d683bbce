package app.plan

import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase

/**
 * Count is reset to zero before the background emission is launched.
 */
suspend fun PlanViewModel2.emitInitialCount() {
    count.emit(0)
    ViewUtilsBase.launchIo(viewModelScope,
        EmitStateLambda(this, null))
}
