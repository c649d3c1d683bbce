/*
 * One day of a plan: its book, chapter and verse positions, reading texts and a download URL.
 */
package app.plan3

data class PlanDayBean(
    val day: Int = 0,
    val book: String = "",
    val moreChapters: List<PlanDayChapterBean> = listOf(),
    val chapterPosition: Int = 0, //章节位置信息
    val versePosition: String = "", //经文节点位置
    val verse: String = "",
    val inspiration: String = "",
    val prayer: String = "",
    @JvmField val downloadUrl: String = ""
)
