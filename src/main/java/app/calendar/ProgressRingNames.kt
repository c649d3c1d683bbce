package app.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Dp

/*
 * DrawScope's members as ProgressRingDrawer calls them in their decompiled forms: a Dp passed as its raw float
 * (Density's Dp.toPx) and a colour as its packed Long (Color's value).
 */
fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, style: DrawStyle) =
    drawArc(Color(color.toULong()), startAngle, sweepAngle, false, topLeft, size, style = style)
