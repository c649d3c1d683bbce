package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.appColors
import app.ui.modifier.clickAction

/**
 * One day in the day row: its number (index + 1), a ring with its reading progress (full when
 * done) and the minutes read. The cell is itemSize dp wide; the current day (currentDay as an
 * index) gets the card background. Tapping it hands index to onClick.
 */
@Composable
fun PlanDayItem(
    modifier: Modifier?,
    itemSize: Int,
    index: Int,
    currentDay: Float,
    progress: Float,
    done: Boolean,
    timeMillis: Long,
    onClick: (Int) -> Unit,
) {
    val colors = appColors()
    Column(
        modifier = (modifier ?: Modifier)
            .width(itemSize.dp)
            .background(if (currentDay.toInt() == index) colors.cardBackground else colors.background, RoundedCornerShape(12.dp))
            .clickAction { onClick(index) }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = (index + 1).toString(), color = colors.titleText, fontSize = 16.sp, fontFamily = AppFonts.primary)
        CircularProgressIndicator(
            progress = { if (done) 1f else progress },
            modifier = Modifier.padding(top = 6.dp).size(24.dp),
            color = colors.accent,
            trackColor = colors.divider
        )
        Text(text = (timeMillis / 60000L).toString() + "m", color = colors.hintText, fontSize = 12.sp, fontFamily = AppFonts.secondary)
    }
}
