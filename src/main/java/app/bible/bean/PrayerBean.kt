package app.bible.bean

/**
 * 祈祷Bean(经文祷告)
 */
data class PrayerBean(
    val type: Int = 0,// 经文类型
    val book: String = "",// 书籍
    val chapter: Int = 0,// 章节
    val verse: Int = 0,// 经文编号
    val verseContent: String = "",// 经文内容
    val prayer: String? = "",// 祷告语
    val inspiration: String = "",// 启示语
)
