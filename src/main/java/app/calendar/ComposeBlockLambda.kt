/*
 * Draws a small stat block: a 44 dp icon, the count beneath it, and a one-line label beneath that,
 * all centred horizontally in the parent. Each child is linked to the bottom of the one above, so
 * the block's height is the three heights added together.
 */
package app.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.fonts.AppFonts
import app.text.StyledText
import app.theme.AppThemeColors as AppTheme

/**
 * 图标、数量与单行标签依次排列的统计块
 */
@Composable
fun ComposeBlockLambda(
    icon: Painter,
    count: Int,
    label: String,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (iconRef, countRef, labelRef) = createRefs()

        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(44.dp).constrainAs(iconRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        )

        // The count is printed as plain digits with no grouping, so 1200 shows as 1200 and -3 as
        // -3.
        Text(
            text = count.toString(),
            fontSize = 22.sp,
            fontFamily = AppFonts.valueFont,
            color = AppTheme.colors.primaryText,
            modifier = Modifier.constrainAs(countRef) {
                top.linkTo(iconRef.bottom)
                centerHorizontallyTo(parent)
            }
        )

        // The Box carries the constraint, and StyledText is capped at one line so a long label
        // does not make the block taller.
        Box(
            Modifier.constrainAs(labelRef) {
                top.linkTo(countRef.bottom)
                centerHorizontallyTo(parent)
            }
        ) {
            StyledText(
                text = label,
                fontSize = 14.sp,
                maxLines = 1,
                fontFamily = AppFonts.captionFont,
                color = AppTheme.colors.secondaryText
            )
        }
    }
}
