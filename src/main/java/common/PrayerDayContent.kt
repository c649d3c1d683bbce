/*
 * Builds a composable lambda, rather than being a composable itself, that lays out three prayer
 * rows from one DialogState inside 16 dp side padding. The two time rows pass the day's timeMillis
 * and a prayer time to formatDateLabel, and the mood row passes the mood's code.
 */
package common

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.model.DialogState
import app.ui.util.ViewUtilsBase
import holy.bible.kjv.verse.audio.R

/**
 * The selected day's card on the prayer ("mine") screen: the day's first and second prayer times
 * and its mood, one PrayerInfoItem each ("--" where there is none).
 */
fun PrayerDayContent(
    kind: Int,
    dayInfo: DialogState,
    context: Context
): @Composable () -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // A stored time of 0L counts as no prayer, so takeIf turns it into null before
        // formatDateLabel receives it.
        ViewUtilsBase.PrayerInfoItem(
            iconRes = R.drawable.day_attendance,
            title = stringResource(R.string.first_prayer),
            value = ViewUtilsBase.formatDateLabel(dayInfo.timeMillis, dayInfo.firstPrayTime.takeIf { it != 0L }, context)
        )
        // Same zero-to-null rule as the first row, applied to secondPrayTime.
        ViewUtilsBase.PrayerInfoItem(
            iconRes = R.drawable.day_attendance,
            title = stringResource(R.string.second_prayer),
            value = ViewUtilsBase.formatDateLabel(dayInfo.timeMillis, dayInfo.secondPrayTime.takeIf { it != 0L }, context)
        )
        // When the day has no mood, the value passed is null rather than a code.
        ViewUtilsBase.PrayerInfoItem(
            iconRes = R.drawable.day_attendance,
            title = stringResource(R.string.prayer_mood),
            value = dayInfo.mood?.code
        )
    }
}
