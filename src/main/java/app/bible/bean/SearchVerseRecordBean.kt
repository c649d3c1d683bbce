package app.bible.bean

/**
 * 搜索经文记录
 */
data class SearchVerseRecordBean(
    val content: String,// 搜索内容
    val recordTime: Long// 记录时间
)
