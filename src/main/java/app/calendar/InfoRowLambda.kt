/*
 * Renders one settings-style row, with a tinted leading icon and a title on the left and an
 * optional icon and a value text on the right. The leading icon anchors the row's left side and
 * the title follows it. The value anchors the right side, and the optional icon is attached to the
 * value's start, so it shifts as the value's width changes.
 */
package app.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.fonts.AppFonts
import app.theme.AppThemeColors as AppTheme

/**
 * 信息行（图标 + 标签 + 可选图标 + 值）
 */
@Composable
fun InfoRowLambda(
    iconRes: Int,
    title: String,
    trailingIconRes: Int?,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (iconRef, titleRef, trailingIconRef, valueRef) = createRefs()

        // With 18 dp of padding above and below a 24 dp icon, this child is 60 dp tall, which sets
        // the row height unless another child is taller.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 18.dp)
                .size(24.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            colorFilter = ColorFilter.tint(Color(0x66FFFFFF))
        )

        Text(
            text = title,
            fontSize = 16.sp,
            fontFamily = AppFonts.titleFont,
            color = AppTheme.colors.primaryText,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end)
                centerVerticallyTo(iconRef)
            }
        )

        // When trailingIconRes is null, its reference is still created but left unconstrained and
        // unused, and the value text stays flush to the right edge.
        if (trailingIconRes != null) {
            Image(
                painter = painterResource(trailingIconRes),
                contentDescription = null,
                modifier = Modifier.size(29.dp).constrainAs(trailingIconRef) {
                    end.linkTo(valueRef.start)
                    centerVerticallyTo(valueRef)
                }
            )
        }

        // 没有值时显示占位符
        Text(
            text = subtitle ?: "--",
            fontSize = 16.sp,
            fontFamily = AppFonts.valueFont,
            color = AppTheme.colors.valueText,
            modifier = Modifier.constrainAs(valueRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        )
    }
}
