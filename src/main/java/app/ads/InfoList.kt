package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.DailyViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** AdDebugUtils.showInfoList's rows: each reminder's time beside a read-only switch showing whether it is on (a guess). */
@Composable
internal fun InfoList(viewModel: DailyViewModel) = Column {
    for (reminder in viewModel.reminders.collectAsState().value) {
        Row {
            Text(SimpleDateFormat("HH:mm", Locale.getDefault()).format(reminder.timeMillis))
            Switch(checked = reminder.enabled, onCheckedChange = null)
        }
    }
}

/** AdDebugUtils.showForecastCards' cards: each day of weekStrip, its name, number and amen count (a guess). */
@Composable
internal fun ForecastCards(viewModel: DailyViewModel) = Row {
    for (day in viewModel.weekStrip.collectAsState().value) {
        Column {
            Text(day.dayOfWeek ?: "")
            Text(day.dayOfMonth)
            Text(day.amenCount.toString())
        }
    }
}
