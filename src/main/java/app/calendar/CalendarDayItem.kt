/*
 * Lays out one calendar day cell inside a ConstraintLayoutScope supplied by the caller: an
 * optional month heading, a status label centered in the cell with a background and day number
 * stacked on it, a spacer below, and a number label under that. Each invoke resets the scope,
 * re-adds every constraint, and calls onDayClick if the scope's helper hash differs from its value
 * before the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 单个日期格子的 ConstraintLayout 内容：
 * 顶部月份标题（每月 1 日）/ 日期数字 / 状态标签，以及选中页的动画标签或其余页的数字标签。
 */
class CalendarDayItem(
    private val constraintScope: ConstraintLayoutScope,
    private val onDayClick: () -> Unit,
    private val timeMillis: Long,
    private val selected: Boolean,
    private val selectedPage: Int,
    private val page: Int,
    private val progress: Float,
    private val spacingState: State<Dp>,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // 记录辅助对象的哈希，约束内容变化后通知外层
        val helpersHashCode = constraintScope.helpersHashCode
        // Clearing the scope first keeps constraints from the previous composition from lingering,
        // and the hash read just above is the value from before this pass re-adds them.
        constraintScope.reset()

        with(constraintScope) {
            // All seven references exist before any constrainAs block runs, which lets the
            // background, spacer and labels link to statusRef even though the status label is
            // composed later.
            val (statusRef, backgroundRef, dayNumberRef) = createRefs()
            val (spacerRef, numberRef, animatedRef, monthRef) = createRefs()

            // 每月 1 日在顶部额外打印一行月份名称
            val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }
            val isFirstDayOfMonth = calendar[Calendar.DAY_OF_MONTH] == 1

            if (isFirstDayOfMonth) {
                // For a timestamp on 1 March this prints the English abbreviation "Mar" at the top
                // of the cell, whatever the device language.
                Text(
                    text = SimpleDateFormat("MMM", Locale.ENGLISH).format(timeMillis),
                    modifier = Modifier.constrainAs(monthRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = AppTheme.localPalette.current.primary,
                    fontSize = 14.sp,
                    fontFamily = AppText.style,
                )
            }

            AdScreens.DayBackground(Modifier.constrainAs(backgroundRef) {
                // The background centers on the status label rather than on the parent, so both
                // share one center, and the day number then centers on the background.
                centerTo(statusRef)
            })

            // 日期数字
            AdScreens.drawDayNumber(Modifier.constrainAs(dayNumberRef) {
                centerTo(backgroundRef)
            }, timeMillis, selected)

            AdScreens.DaySpacer(spacingState.value, Modifier.constrainAs(spacerRef) {
                top.linkTo(backgroundRef.bottom)
                centerHorizontallyTo(statusRef)
            })

            AdScreens.StatusLabel(Modifier.constrainAs(statusRef) {
                centerTo(parent)
            }, selectedPage == page)

            // 选中页以动画显示标签，其余页在有进度时显示数字
            if (selectedPage == page) {
                // The label shows only when visibleState turns true. It then slides up from one
                // full height below its final place while fading in, both over 300 ms.
                AnimatedVisibility(
                    visible = visibleState.value,
                    modifier = Modifier.constrainAs(animatedRef) {
                        top.linkTo(spacerRef.bottom)
                        centerHorizontallyTo(statusRef)
                    },
                    enter = slideInVertically(
                        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                        initialOffsetY = { it },
                    ) + fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
                ) {
                    AdScreens.ShowNumberLabel(Modifier, progress.toInt())
                }
            } else {
                if (progress > 0f) {
                    // The progress is truncated, not rounded: 2.7 shows as 2, and a value such as
                    // 0.4 passes the check above yet shows 0.
                    val day = (progress.toInt())
                    AdScreens.ShowNumberLabel(Modifier.constrainAs(numberRef) {
                        top.linkTo(spacerRef.bottom)
                        centerHorizontallyTo(statusRef)
                    }, day)
                }
            }
        }

        if (constraintScope.helpersHashCode != helpersHashCode) {
            onDayClick()
        }
    }
}
