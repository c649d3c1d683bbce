/*
 * Picks an audio type from mode. When the plan's audio already has that type with status 1, it
 * refreshes the plans. Otherwise it saves a day plan with the provided text, two resource strings,
 * the retry count and the current day.
 */
package app.plan

import android.content.Context
import androidx.compose.runtime.MutableState
import app.plan3.PlanAudioShowBean
import app.plan3.PlanDayBean

class ReminderDialogAction(
    private val viewModel: PlanDetailViewModel,
    private val textProvider: () -> String,
    private val context: Context,
    private val planState: MutableState<PlanAudioShowBean>,
    private val dayState: MutableState<PlanDayBean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        planState.value.let { bean ->
            val type = if (mode == 0) 2 else 3
            val needRetry = bean.audioType == type && bean.audioStatus == 1
            if (needRetry) {
                viewModel.refreshPlans()
            } else {
                val tip = textProvider()
                viewModel.saveDayPlan(
                    type,
                    tip,
                    context.getString(2131951929),
                    context.getString(2131952257),
                    viewModel.retryCount.value.toInt(),
                    dayState.value
                )
            }
        }
    }
}
