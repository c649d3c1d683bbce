/*
 * Acts either as the switch handler for a reminder setting or as the builder of the plan settings
 * list, chosen by kind through the two public constructors. The switch path changes nothing unless
 * all alarm permissions are granted; otherwise it passes the setting kind to onResult. The list
 * path takes its rows from state.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.option.ItemContentLambda
import app.plan.DetailComposableCache
import app.ui6.AppScreensKt
import app.tasks.TaskLauncher

// kind 0 toggles a reminder setting, kind 1 builds the plan settings list.
class PlanSettingLambda private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val context: Context,
    private val kindProvider: () -> Any?,
    private val dataState: Any?,
    private val onToggled: Any?,
    private val onResult: Any?
) : (Any?) -> Unit {

    /**
     * Builds kind 1, the list builder; state must hold a List, and onToggled and onResult feed the
     * restart item.
     */
    constructor(
        state: MutableState<*>,
        context: Context,
        kindProvider: () -> Any?,
        dataState: MutableState<*>,
        onToggled: E.D_2,
        onResult: () -> Any?
    ) : this(1, state, context, kindProvider, dataState, onToggled, onResult)

    /**
     * Builds kind 0, the switch handler; dataState must be a CalendarViewModel.
     */
    constructor(
        context: Context,
        state: MutableState<*>,
        dataState: CalendarViewModel,
        kindProvider: () -> Any?,
        onToggled: (Any?) -> Any?,
        onResult: (Any?) -> Any?
    ) : this(0, state, context, kindProvider, dataState, onToggled, onResult)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                if (AppScreensKt.hasAllAlarmPermissions(context)) {
                    (state as MutableState<Any?>).value = enabled
                    // kindProvider is called again at each use instead of being cached, so every
                    // read takes its current value.
                    val k = (kindProvider() as Number).toInt()
                    val vm = dataState as CalendarViewModel
                    TaskLauncher.launch(vm.viewModelScope, QuizComposeLambda(vm, k, enabled, null))
                    // Only setting 14 also forwards the new value to onToggled.
                    if ((kindProvider() as Number).toInt() == 14) {
                        (onToggled as (Any?) -> Any?).invoke(enabled)
                    }
                    // For example, kind 12 switched off logs "setting_nightpray" with item_id
                    // "off"; kinds outside 11 to 14 give an empty name.
                    val s = when ((kindProvider() as Number).toInt()) {
                        11 -> "setting_morningpray"
                        12 -> "setting_nightpray"
                        13 -> "setting_quiz"
                        14 -> "setting_plan"
                        else -> ""
                    }
                    val on = if (enabled) {
                        "on"
                    } else {
                        "off"
                    }
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", on)
                        A_2.j0(context, s, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Without permission the state keeps its old value, and onResult receives the
                    // setting kind.
                    val k = kindProvider()
                    (onResult as (Any?) -> Any?).invoke(k)
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                // Items appear in the order they are added: title, header, one row per list entry,
                // footer, then the restart item.
                scope.item(key = "title_head", content = DetailComposableCache.titleItem)
                scope.item(content = DetailComposableCache.listHeaderItem)
                val size = (state.value as List<*>).size
                // Each row renderer gets dataState, the list state, the context and kindProvider.
                val itemContent = LazyItemRenderer(dataState as MutableState<*>, state, context, kindProvider)
                scope.items(size, itemContent = composableLambdaInstance(922067758, true, itemContent))
                scope.item(content = DetailComposableCache.listFooterItem)
                val restartContent = ItemContentLambda(1, onToggled as E.D_2, onResult as () -> Any?)
                scope.item(key = "restart_plan", content = composableLambdaInstance(2028786206, true, restartContent))
            }
        }
    }
}
