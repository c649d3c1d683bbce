/*
 * Renders one of two composable layouts, chosen by kind. The four constructor arguments are typed
 * Any and cast inside each branch. Kind 0 draws a settings column with a title and three clickable
 * rows. Every other kind lays out a screen body above a list that is fed from state holders. A
 * caller that passes other types for the chosen kind gets a ClassCastException when the content is
 * composed.
 */
package app.calendar

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.analytics2.IconStyles
import app.audio.AppUiHelpers
import app.core.CalendarUtils
import app.model.SelectedDay
import app.plan.PlanViewModel2
import app.ui.ActivityAction
import app.ui6.ItemRow
import app.calendar.ModifierStateLambda
import app.ui6.currentAppColors
import app.ui6.currentTypography
import java.util.Calendar

/**
 * The meaning of activity, viewModel, onTimeClick and onResetClick depends on kind: 0 selects the
 * settings branch, and any other value selects the screen branch.
 */
class SettingsContent(
    val activity: Any,
    val viewModel: Any,
    val onTimeClick: Any,
    val onResetClick: Any,
    val kind: Int
) : @Composable  () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // In kind 0 the arguments must be an Activity, a PlanViewModel2 and two
                // no-argument lambdas, in that order.
                val hostActivity = activity as Activity
                val planViewModel = viewModel as PlanViewModel2
                val onTime = onTimeClick as () -> Unit
                val onReset = onResetClick as () -> Unit
                Column(modifier = Modifier) {
                    Text(
                        text = AppUiHelpers.getStringResource(R.string.general_settings_title),
                        color = currentAppColors().textColor,
                        fontSize = CalendarUtils.toSp(18),
                        fontFamily = IconStyles.iconStyle2,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
                    )

                    // Exact alarms
                    ItemRow(
                        icon = CalendarUtils.iconPainter(currentTypography().exactAlarmIcon),
                        title = AppUiHelpers.getStringResource(R.string.exact_alarms_settings),
                        onClick = remember(hostActivity, planViewModel) {
                            // remember keyed on the activity and the view model keeps the same
                            // ActivityAction across recompositions and builds a new one only when
                            // either key changes.
                            ActivityAction(4, hostActivity, planViewModel)
                        }
                    )

                    // Plan start time
                    ItemRow(
                        icon = CalendarUtils.iconPainter(currentTypography().startTimeIcon),
                        title = AppUiHelpers.getStringResource(R.string.daily_plan_start_time),
                        onClick = remember(hostActivity, onTime) {
                            // This is keyed on onTime as well, so a caller that passes a new
                            // lambda gets a fresh ActivityAction instead of one holding the old
                            // callback.
                            ActivityAction(5, hostActivity, onTime)
                        }
                    )

                    // Reset settings
                    ItemRow(
                        icon = CalendarUtils.iconPainter(currentTypography().resetIcon),
                        title = AppUiHelpers.getStringResource(R.string.reset_settings),
                        onClick = { onReset() }
                    )
                }
            }
            else -> {
                // Any other kind expects a CalendarScreenState and three MutableState holders.
                // pageState goes only to the screen body, and itemsState only to the list below
                // it.
                val screenState = activity as CalendarScreenState
                val pageState = viewModel as MutableState<*>
                val dateState = onTimeClick as MutableState<*>
                val itemsState = onResetClick as MutableState<*>
                Column(modifier = Modifier.fillMaxSize()) {
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        ShowScreenBody(screenState, pageState, dateState)
                    }
                    // itemsState.value must be a List, and dateState.value must be a SelectedDay
                    // whose calendar is a Calendar, which is passed as epoch milliseconds. These
                    // state values are read during composition, so a change to either recomposes
                    // this block. The ScreenCallback is remembered per screenState.
                    ModifierStateLambda(
                        Modifier.padding(top = 27.dp),
                        itemsState.value as List<*>,
                        ((dateState.value as SelectedDay).calendar as Calendar).timeInMillis,
                        remember(screenState) { ScreenCallback(screenState, 2) }
                    )
                }
            }
        }
    }
}
