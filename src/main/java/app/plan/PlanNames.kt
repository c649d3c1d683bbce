package app.plan

import app.plan2.PlanRepository
import app.plan3.PlanCategoryBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names the plan pieces call under other names (area map §3), each handing on to the one that does
 * the work, and the plan list's loader, which the first commit names but lacks.
 */

/** LoadStateCoroutine's planLoadState is the category the plan_category page shows (planInfo). */
val PlanViewModel.planLoadState: MutableStateFlow<PlanCategoryBean> get() = planInfo

/** LoadStateCoroutine's lookup: app.plan2.findPlanByName. */
suspend fun findPlanByName(name: String, repository: PlanRepository): PlanCategoryBean? =
    app.plan2.findPlanByName(name, repository)

/**
 * The plan list's load, which ScopeLauncher launches on IO (missing from the first commit):
 * PlanRepository.collectPlans() into planList. The continuation is the Java caller's trailing null.
 */
class ListLoader(
    private val viewModel: PlanViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.planList.emit(viewModel.repository.collectPlans())
    }
}

/** A boxed Dp for Java, which cannot build the value class (DpOffsetProvider's cell paddings). */
object PlanDp {
    @JvmStatic
    fun of(value: Int): Any = androidx.compose.ui.unit.Dp(value.toFloat())
}

/** PlanTypeTracker's ChapterRepository is the plan view model (it calls refreshData on it). */
typealias ChapterRepository = PlanViewModel

/** RefreshDataContinuation's isOpen is the view model's _isOpen. */
val PlanViewModel.isOpen: MutableStateFlow<Boolean> get() = _isOpen

/** PlanTypeTracker's job: PlanViewModel.refreshData for the plan type. */
class RefreshDataContinuation(private val viewModel: PlanViewModel, private val planType: String) {
    suspend fun run() = viewModel.refreshData(planType)
}

/** Increment/DecrementAndNotifyContinuation's check: a chapter index of the day (isIndexValid). */
fun PlanViewModel.isValidIndex(index: Int): Boolean = isIndexValid(index)

/** Increment/DecrementAndNotifyContinuation's move: loads the day's chapter at index into planDayInfo. */
suspend fun PlanViewModel.switchToIndex(index: Int) = loadPlan(index)
