/*
 * Resolves the type from typeProvider, then launches LoadPlanDetailLambda for it on IO.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.util.launchIo

suspend fun PlanViewModel.loadPlanType(typeProvider: () -> String) {
    val type = typeProvider()
    launchIo(viewModelScope,
        LoadPlanDetailLambda(this, type, null))
}
