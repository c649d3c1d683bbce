package app.bible.bean

/**
 * 心情记录
 */
data class MoodRecordBean(
    val recordDate: String,// 记录日期
    val moodType: String,// 心情类型
    val prayer: String,// 祷告内容
    val prayerBook: String,// 祷告书籍
    val prayerChapter: Int,// 祷告章节
    val prayerVerse: Int,// 祷告经文
    val prayerBackgroundType: Int,// 祷告背景图片类型
    //扩展字段
    val temp1: String,// 扩展字段1
    val temp2: String,// 扩展字段2
    val temp3: String,// 扩展字段3
    val temp4: String,// 扩展字段4
    val temp5: String// 扩展字段5
)
