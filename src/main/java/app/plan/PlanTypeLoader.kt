package app.plan

import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase

suspend fun PlanViewModel.loadPlanType(typeProvider: () -> String) {
    // The provider is read once, before the IO launch, so later changes are not seen.
    val type = typeProvider()
    ViewUtilsBase.launchIo(viewModelScope,
        LoadPlanDetailLambda(this, type, null))
}
