package app.bible.bean

/**
 * 用于展示心情数据的实体类
 * @param dayOfMonth 天，如15
 * @param dayOfWeek 周几，如周一
 * @param isToday 是否是今天
 * @param isFutureDate 是否是未来日期
 * @param date 时间
 * @param moodRecordBean 心情数据记录
 */
data class MoodRecordShowBean(
    val dayOfMonth: String,
    val dayOfWeek: String?,
    val isToday: Boolean,
    val isFutureDate: Boolean,
    val date: Long,
    val moodRecordBean: MoodRecordBean?
)
