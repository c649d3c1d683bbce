/*
 * Reports whether any in-progress or completed plan records exist, querying each status on the IO
 * dispatcher one after the other.
 */
package app.plan2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hasAnyPlans(repository: PlanRepository): Boolean {
    val hasStartedPlans = withContext(Dispatchers.IO) {
        loadAllPlans(repository, true)
    }
    val hasAlreadyCompletedPlans = withContext(Dispatchers.IO) {
        loadAllPlans(repository, false)
    }
    return hasStartedPlans.isNotEmpty() || hasAlreadyCompletedPlans.isNotEmpty()
}
