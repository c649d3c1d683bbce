/*
 * Either reloads the plan day when it has no further chapters, or selects the chapter at
 * indexState from moreChapters into itemState and shows it in a coroutine on listModel's scope.
 */
package app.plan

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.plan3.PlanDayBean
import app.plan3.PlanDayChapterBean
import app.util.launchDefault
import app.ui8.BibleViewModel
import app.ui8.ShowChapterJob

internal suspend fun AdvanceItemJob(
    viewModel: PlanViewModel,
    nameSupplier: () -> String,
    indexSupplier: () -> Number,
    counter: MutableIntState,
    itemState: MutableState<PlanDayChapterBean>,
    listModel: BibleViewModel,
    itemsState: MutableState<PlanDayBean>,
    indexState: MutableState<Number>
) {
    if (itemsState.value.moreChapters.isEmpty()) {
        val name = nameSupplier()
        val length = indexSupplier().toInt()
        viewModel.loadPlanDetail(name, length, false)
        counter.intValue = counter.intValue + 1
        return
    }
    itemState.value = itemsState.value.moreChapters[indexState.value.toInt()!!]
    // The chapter is kept in a local so the launched job shows this chapter even if itemState
    // changes later.
    val chapter = itemState.value
    launchDefault(listModel.viewModelScope) {
        ShowChapterJob(listModel, chapter)
    }
}
