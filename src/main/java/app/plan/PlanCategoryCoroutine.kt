package app.plan

import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase

fun PlanViewModel.loadPlanCategories(category: () -> String) {
    // category is evaluated on the caller's thread before the IO launch, not inside it.
    val planCategoryType = category()
    ViewUtilsBase.launchIo(viewModelScope) {
        loadState(
            planCategoryType
        )
    }
}
