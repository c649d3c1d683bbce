/*
 * Lays out two plan screens with ConstraintLayout. PlanDaysOverview puts a title above a day count
 * and unit label at the right edge, with a horizontal lazy row whose items come from
 * DayRowContent. PlanScreenContent centers the page for the selected day and adds previous and
 * next buttons only when a neighbouring day exists. Both read MutableState values during
 * composition, so changing those states updates the layout.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.bible.BibleViewModel
import app.model.Plan
import app.model.PlanDetails
import app.plan.NextDayButton
import app.plan.PlanDayPage
import app.plan.PreviousDayButton
import app.theme.LocalAppColors
import app.fonts.AppFonts
import app.ui.PlanCallbacks
import app.ui.PlanListener

/**
 * The caller owns listState and every state passed in; days, itemSize and windowInsets go
 * unchanged to DayRowContent for the row items.
 */
@Composable
fun PlanDaysOverview(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    days: MutableState<List<*>>,
    itemSize: MutableState<Int>,
    windowInsets: MutableState<*>,
    viewModel: CalendarViewModel,
    dayCount: MutableState<Int>
) {
    ConstraintLayout(modifier = modifier) {
        val (titleRef, countRef, unitRef, rowRef, spareRef) = createRefs()
        Text(
            text = stringResource(2131951709),
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = LocalAppColors.current.textPrimary,
            fontSize = 18.sp,
            fontFamily = AppFonts.heading
        )
        // The count and the unit label both sit below the title, and the count's end is linked to
        // the unit's start, so the pair reads count then unit against the right edge.
        Text(
            text = dayCount.value.toString(),
            modifier = Modifier.constrainAs(countRef) {
                top.linkTo(titleRef.bottom)
                end.linkTo(unitRef.start)
            },
            color = LocalAppColors.current.textPrimary,
            fontSize = 22.sp,
            fontFamily = AppFonts.heading
        )
        Text(
            text = stringResource(2131952103),
            modifier = Modifier.constrainAs(unitRef) {
                top.linkTo(titleRef.bottom)
                end.linkTo(parent.end)
            },
            color = LocalAppColors.current.textSecondary,
            fontSize = 14.sp,
            fontFamily = AppFonts.body
        )
        // The row sits under the title at the start edge, and its content is a DayRowContent built
        // from the current arguments.
        LazyRow(
            modifier = Modifier.constrainAs(rowRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            },
            state = listState,
            content = DayRowContent(days, viewModel, itemSize, windowInsets)
        )
    }
}

/**
 * selectedDays holds a zero-based index into plan.value.days, and the same index goes to the page
 * and to each button.
 */
@Composable
fun PlanScreenContent(
    modifier: Modifier = Modifier,
    callbacks: PlanCallbacks,
    dayDetails: PlanDetails,
    viewModel: BibleViewModel,
    listener: PlanListener,
    selectedDays: MutableState<Int>,
    plan: MutableState<Plan>
) {
    ConstraintLayout(modifier = modifier) {
        val (previousRef, nextRef, pageRef) = createRefs()
        // No "previous" button on the first day.
        if (selectedDays.value != 0) {
            PreviousDayButton(
                Modifier.constrainAs(previousRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
                selectedDays.value,
                callbacks
            )
        }
        // The page stays centered whichever buttons are shown.
        PlanDayPage(
            Modifier.constrainAs(pageRef) {
                centerTo(parent)
            },
            selectedDays.value,
            dayDetails,
            viewModel,
            listener
        )
        // No "next" button on the last day.
        if (selectedDays.value != plan.value.days.size - 1) {
            NextDayButton(
                Modifier.constrainAs(nextRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                selectedDays.value,
                callbacks
            )
        }
    }
}
