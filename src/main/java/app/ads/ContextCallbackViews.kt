@file:JvmName("ContextCallbackViews")
@file:Suppress("UNCHECKED_CAST")

package app.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import holy.bible.kjv.verse.audio.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ContentItem
import app.verse.VerseStyle

/** Placeholder: the row ContextCallback.ItemPair draws (ActionDispatcher3 kind 1); it shows both items' titles. */
fun ItemPair(first: ContentItem, second: ContentItem, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Row { Text(first.title); Text(second.title) } }
    bible.show(composer, content)
}

/** Placeholder: the row ContextCallback.VerseStyleItem draws (ActionDispatcher3 kind 2); it shows the style's and the item's titles. */
fun VerseStyleItem(style: VerseStyle, item: ContentItem, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Row { Text(style.title); Text(item.title) } }
    bible.show(composer, content)
}

/**
 * The mine detail screen ContextCallback.MineDetailScreen draws (route mineDetail/{tabSelectedType}, PRAYER or TIME; the
 * view model is null there, so the route's own CalendarViewModel is used). The first commit lacks its body; it is composed
 * from the calendar view model's workers: the prayer month (ListReloader's days in refreshTrigger, amen counts from
 * MonthReminderSync, MonthBackRefresh / MonthForwardRefresh on the arrows, the selected day's first and second prayer from
 * DayInfoLoader in ViewUtilsBase.PrayerDayInfoCard) and the reading-time strip (MonthlyStatsCollector's six months of
 * DayStat in lastEvent, scrolled to today's dayOffset). Guess: tapping a past day selects it (endDate) and reloads both.
 */
fun MineDetailScreen(viewModel: app.calendar.CalendarViewModel?, navController: androidx.navigation.NavHostController, tabSelectedType: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        MineDetail(viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel(), tabSelectedType)
    }
    bible.show(composer, content)
}

@Composable
private fun MineDetail(viewModel: app.calendar.CalendarViewModel, tabSelectedType: String) {
    val tab = remember { mutableStateOf(tabSelectedType) }
    Column(Modifier.fillMaxSize().background(appColors().screenBackground).padding(horizontal = 14.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            DetailTab(stringResource(R.string.mine_prayer_calendar), tab.value == "PRAYER") { tab.value = "PRAYER" }
            DetailTab(stringResource(R.string.mine_reading_time), tab.value == "TIME") { tab.value = "TIME" }
        }
        if (tab.value == "TIME") ReadingTimeStrip(viewModel) else PrayerMonth(viewModel)
    }
}

@Composable
private fun DetailTab(title: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = title,
        color = if (selected) appColors().primary else appColors().textSecondary,
        fontSize = 18.sp,
        modifier = Modifier.clickable(onClick = onClick).padding(end = 20.dp)
    )
}

@Composable
private fun PrayerMonth(viewModel: app.calendar.CalendarViewModel) {
    val month = viewModel.startDate.collectAsState()
    val days = viewModel.refreshTrigger.collectAsState()
    val currentMonth = viewModel.isEnabled.collectAsState()
    val dayInfo = viewModel.dialogState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("<", fontSize = 20.sp, color = appColors().textPrimary,
            modifier = Modifier.clickable { scope.launch(Dispatchers.Default) { app.calendar.MonthBackRefresh(viewModel).run() } }.padding(12.dp))
        Text(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.value.value.time), fontSize = 18.sp,
            color = appColors().textPrimary, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
        // The current month is the last one: the forward arrow is grey and does nothing there.
        Text(">", fontSize = 20.sp, color = if (currentMonth.value) appColors().hintText else appColors().textPrimary,
            modifier = Modifier.clickable(enabled = !currentMonth.value) {
                scope.launch(Dispatchers.Default) { app.calendar.MonthForwardRefresh(viewModel).run() }
            }.padding(12.dp))
    }
    val first = (month.value.value.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
    val cells = List(first.get(Calendar.DAY_OF_WEEK) - 1) { null } + days.value
    cells.chunked(7).forEach { week ->
        Row(Modifier.fillMaxWidth()) {
            for (i in 0 until 7) {
                val day = week.getOrNull(i)
                Box(Modifier.weight(1f).height(40.dp), contentAlignment = Alignment.Center) {
                    if (day != null) PrayerDayCell(day) {
                        viewModel.endDate.value = (month.value.value.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day.dayOfMonth.toInt()) }
                        scope.launch(Dispatchers.Default) {
                            viewModel.refreshTrigger.emit(viewModel.buildDays())
                            app.calendar.MonthReminderSync.run(viewModel)
                            app.calendar.DayInfoLoader.run(viewModel)
                        }
                    }
                }
            }
        }
    }
    app.ui.util.ViewUtilsBase.PrayerDayInfoCard(Modifier.padding(top = 16.dp), context, dayInfo.value)
}

/** One day of the month: its number, on the accent colour when an amen was said that day, framed when selected. */
@Composable
private fun PrayerDayCell(day: app.bible.bean.PrayerRecordShowBean, onClick: () -> Unit) {
    val colors = appColors()
    Text(
        text = day.dayOfMonth,
        color = when {
            day.amenCount > 0 -> Color.White
            day.isFutureDate -> colors.hintText
            else -> colors.textPrimary
        },
        textAlign = TextAlign.Center,
        modifier = Modifier
            .size(34.dp)
            .background(if (day.amenCount > 0) colors.primary else Color.Transparent, CircleShape)
            .border(if (day.isSelect || day.isToday) 1.dp else 0.dp, if (day.isSelect) colors.primary else if (day.isToday) colors.border else Color.Transparent, CircleShape)
            .clickable(enabled = !day.isFutureDate, onClick = onClick)
            .padding(top = 7.dp)
    )
}

@Composable
private fun ReadingTimeStrip(viewModel: app.calendar.CalendarViewModel) {
    val stats = viewModel.lastEvent.collectAsState()
    val todayIndex = viewModel.dayOffset.collectAsState()
    val listState = rememberLazyListState()
    LaunchedEffect(stats.value.size) {
        if (stats.value.isNotEmpty()) listState.scrollToItem(todayIndex.value)
    }
    LazyRow(state = listState, modifier = Modifier.fillMaxWidth()) {
        items(stats.value.size) { index ->
            val stat = stats.value[index] as model.DayStat
            val day = Calendar.getInstance().apply { timeInMillis = stat.dateKey.toLong() * 1000 }
            Column(Modifier.padding(horizontal = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The month's short name over its first day.
                Text(if (day.get(Calendar.DAY_OF_MONTH) == 1) SimpleDateFormat("MMM", Locale.getDefault()).format(day.time) else "",
                    fontSize = 12.sp, color = appColors().textSecondary)
                Text(day.get(Calendar.DAY_OF_MONTH).toString(), fontSize = 14.sp, color = appColors().textPrimary)
                Text(if (stat.isFuture) "" else stat.hours.toString(), fontSize = 14.sp, color = appColors().primary)
            }
        }
    }
}

/**
 * Placeholder: the daily block ContextCallback.renderBlock draws (ComposableLambdaA kind 0; its body is not in the first
 * commit): the view model's daily verse (prayer text, then book chapter:verse) in a block [height] dp high; a tap hands
 * the verse to [onClick].
 */
fun DailyBlock(viewModel: app.ui.DailyViewModel, height: Float, onClick: (Any?) -> Unit, composer: Composer) {
    val content: @Composable () -> Unit = {
        val verse = viewModel.dailyVerse.collectAsState().value
        Column(Modifier.fillMaxWidth().height(androidx.compose.ui.unit.Dp(height)).clickable { onClick(verse) }) {
            Text(verse.prayer.orEmpty())
            Text("${verse.book.orEmpty()} ${verse.chapter}:${verse.verse}")
        }
    }
    bible.show(composer, content)
}
