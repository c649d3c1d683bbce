package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bible.bean.PrayerRecordShowBean
import app.theme.appColors
import java.util.Calendar

/**
 * AppHelpers.drawMonthCalendar(modifier, items, timestamp, onSelect): only its restart lambda (calendar.WeekItemsLambda)
 * is in the first commit. A month of day beans (the calendar view model's PrayerRecordShowBean list, a guess by the
 * name) in week rows, the first one shifted to the weekday [timestamp]'s month starts on; a tap on a day that is not
 * in the future hands its bean to [onSelect]. The selected day is in the accent colour.
 */
@Composable
fun MonthCalendar(modifier: Modifier, items: List<*>, timestamp: Long, onSelect: (Any?) -> Any?) {
    val first = Calendar.getInstance().apply { timeInMillis = timestamp; set(Calendar.DAY_OF_MONTH, 1) }
    val cells = List(first.get(Calendar.DAY_OF_WEEK) - 1) { null } + items
    Column(modifier) {
        cells.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                for (i in 0 until 7) {
                    val day = week.getOrNull(i) as PrayerRecordShowBean?
                    Box(Modifier.weight(1f).height(40.dp), contentAlignment = Alignment.Center) {
                        if (day != null) Text(
                            day.dayOfMonth,
                            Modifier.clickable(enabled = !day.isFutureDate) { onSelect(day) },
                            color = if (day.isSelect) appColors().primary else appColors().textPrimary
                        )
                    }
                }
            }
        }
    }
}
