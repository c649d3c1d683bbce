package app.bible.bean

/**
 * 心情及祈祷文
 */
data class MoodPrayerBean(
    val chapter: Int,// 章节
    val verse: Int,// 经文编号
    val type: String,// 心情类型
    val book: String?,// 书本
    val prayer: String?,// 祈祷文
    val book_type: String// 书本类型
)
