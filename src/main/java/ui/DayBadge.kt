package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.appColors

/**
 * The number under a day of the reading-time strip (app.calendar.AnimatedVisibilityContent draws it with the day's
 * progress cut to Int, as CalendarDayItem's ShowNumberLabel does): no body is in the first commit. The number in
 * the accent colour, as the written strip shows a day's hours.
 */
@Composable
fun DayBadge(modifier: Modifier?, value: Int) {
    Text(value.toString(), modifier ?: Modifier, color = appColors().primary, fontSize = 14.sp)
}
