/*
 * One extra chapter read on a day: book, chapter number and verse strings.
 */
package app.plan3

data class PlanDayChapterBean(
    val book: String,
    val chapter: Int,
    val moreVerses: List<String>
)
