/*
 * Reads the category once before launching, then calls loadState with it inside launchIo on
 * viewModelScope.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.util.launchIo

fun PlanViewModel.loadPlanCategories(category: () -> String) {
    val planCategoryType = category()
    launchIo(viewModelScope) {
        loadState(
            planCategoryType
        )
    }
}
