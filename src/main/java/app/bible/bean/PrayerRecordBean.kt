package app.bible.bean

/**
 * 祈祷记录
 */
data class PrayerRecordBean(
    val prayDate: String,// 祈祷日期
    val prayType: Int,// 祈祷类型
    val prayTime: Long,// 祈祷时间
    //预留字段
    val temp1: String,
    val temp2: String,
    val temp3: String,
    val temp4: String,
    val temp5: String
)
