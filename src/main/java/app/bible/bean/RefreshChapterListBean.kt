package app.bible.bean

/**
 * 用于刷新章节列表
 */
data class RefreshChapterListBean(
    val time: Long = System.currentTimeMillis(),
    val chapterList: List<ChapterShowBean> = emptyList()
)
