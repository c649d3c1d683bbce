/*
 * Handles a finished chapter of a plan day. On the day's last chapter it logs completion,
 * navigates to a finish route and launches jobs that save the first plan date and the plan with
 * its reading seconds. Otherwise it launches a repository index increment that takes onDone as its
 * callback. Reading seconds are the stored seconds plus the time elapsed since startNanos.
 */
package app.plan

import app.util.launchDefault
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.CommonUtils
import app.plan3.PlanDayBean
import app.route.RouteNavigator
import app.util.launchIo
import java.util.concurrent.TimeUnit

class PlanCompletionAction(
    private val viewModel: PlanDetailViewModel,
    private val repository: ChapterRepository,
    private val planTypeProvider: () -> String,
    private val storedSeconds: MutableIntState,
    private val startNanos: MutableLongState,
    private val planDayState: MutableState<PlanDayBean>,
    private val dayIndexState: MutableState<Int>,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        planDayState.value.let { bean ->
            if (dayIndexState.value == bean.moreChapters.size - 1) {
                androidx.work.A_2.h0()
                CommonUtils.logPlanCompleted()
                // Day 365 marks the whole plan finished; any other day marks only today's plan
                // finished.
                val data = if (planDayState.value.day == 365)
                    "whole_plan_finished"
                else
                    "today_plan_finished"
                RouteNavigator.navigateToRoute(
                    60,
                    data,
                    null
                )
                launchDefault(viewModel.viewModelScope) {
                    SaveFirstPlanDateJob(viewModel)
                }
                val planType = planTypeProvider()
                // For example, 120 stored seconds plus 30_000_000_000 ns elapsed gives 150
                // seconds.
                val pt = storedSeconds.intValue +
                        TimeUnit.NANOSECONDS.toSeconds(
                            System.nanoTime() - startNanos.longValue
                        ).toInt()
                val planDay = planDayState.value
                launchDefault(repository.viewModelScope) {
                    SavePlanJob(repository, planType, pt, planDay)
                }
            } else {
                // The index is captured before launching, so the coroutine uses the index from the
                // time of the call.
                val currentIndex = dayIndexState.value
                launchIo(repository.viewModelScope) {
                    repository.incrementAndNotify(
                        currentIndex,
                    ) { onDone() }
                }
            }
        }
    }
}
