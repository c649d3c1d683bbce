package mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calendar.MainViewModel
import app.theme.LocalAppColors
import model.DayStat

/**
 * The reading chart of the prayer ("mine") screen, from the calendar view model's collected flows:
 * one bar per day of [days] (DayStat, MonthlyStatsCollector), its height the day's hours against
 * [scale] (the largest day, in hours), future days faint, scrolled to [todayIndex].
 */
fun MineStatsContent(
    viewModel: MainViewModel,
    todayIndex: State<Int>,
    scale: State<Int>,
    days: State<List<Any>>,
    kind: Int
): @Composable () -> Unit = {
    val colors = LocalAppColors.current
    val listState = rememberLazyListState()
    LaunchedEffect(todayIndex.value) {
        listState.scrollToItem(todayIndex.value)
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(160.dp).padding(16.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        items(days.value) { day ->
            val stat = day as DayStat
            val fraction = (stat.hours.toFloat() / scale.value.coerceAtLeast(1)).coerceIn(0.02f, 1f)
            Box(
                Modifier
                    .width(8.dp)
                    .fillMaxHeight(fraction)
                    .background(colors.primary.copy(alpha = if (stat.isFuture) 0.3f else 1f), RoundedCornerShape(4.dp))
            )
        }
    }
}
