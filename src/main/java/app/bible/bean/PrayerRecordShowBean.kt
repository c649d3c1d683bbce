package app.bible.bean

/**
 * 用于展示祷告数据的实体类
 */
data class PrayerRecordShowBean(
    val dayOfMonth: String,
    val dayOfWeek: String?,
    val amenCount: Int,// 今日总共多少阿门
    val isToday: Boolean,
    val isFutureDate: Boolean,
    val isSelect: Boolean,
)
