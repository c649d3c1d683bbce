package app.plan

import app.plan3.PlanDayBean

/**
 * The text PlanViewModel2 hashes into the audio key of a plan day's reading (kind 1; kinds 2 and 3
 * hash the inspiration and the prayer). Written from that one caller: the chapter at position in
 * the day's list for a day that lists chapters, else the day's own book, chapter and verses.
 */
fun getItemTitle(dayInfo: PlanDayBean, position: Int): String {
    if (dayInfo.moreChapters.isNotEmpty()) {
        val chapter = dayInfo.moreChapters[position]
        return "${chapter.book} ${chapter.chapter + 1}"
    }
    return "${dayInfo.book} ${dayInfo.chapterPosition + 1}:${dayInfo.versePosition}"
}
