/*
 * Reads the stored last-shown time, decides whether the reminder dialog is due, and emits that
 * Boolean to refreshing on the main thread.
 */
package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * 检查是否需要展示提醒弹窗
 *
 * 根据存储的上次弹窗时间判断是否满足条件，结果发射到 [PlanViewModel2.refreshing]。
 */
internal suspend fun PlanViewModel2.checkAlarmDialog() {
    val lastTime = CalendarUtils.getLong(application, "show_alarm_dialog", 0L) // 上次弹窗时间（毫秒）
    val currentTime = CalendarUtils.currentTimeMillis() // 当前时间（毫秒）
    val angle = lastTime != 11L // 值为 11 时不弹窗
    // abs counts a stored time ahead of now by its distance as well.
    val weekPassed = abs(currentTime - lastTime) >= 604800000L // 存储的上次弹窗时间距离当前时间已满一周
    val shouldShow = angle && (weekPassed || lastTime == 0L) // 若从未弹窗过，也视为满足条件

    // 回到主线程更新 UI 状态
    withContext(Dispatchers.Main) {  refreshing  .emit(shouldShow) }
}
