/*
 * Chooses the verse for a picked day and emits it into the view model's dailyVerse. The day's
 * record fields, with nulls turned into empty strings, decide the choice. temp2 is used before
 * prayerBook as the book passed to findVerseOrDefault, and a fixed Isaiah verse is used when there
 * is neither book or no record.
 */
package app.ui

import android.app.Application
import app.bible.bean.MoodPrayerBean
import app.bible.bean.MoodRecordShowBean
import prayer.PrayerHelper

suspend fun verseFetchJob(day: MoodRecordShowBean, viewModel: DailyViewModel) {
    var moodType =""
    var prayerBook = ""
    var temp2 = ""
    var prayerChapter = 0
    var prayerVerse = 0
    val record = day.moodRecordBean
    if(record != null) {
        moodType = record.moodType ?: ""
        prayerBook = record.prayerBook ?: ""
        temp2 = record.temp2 ?: ""
        prayerChapter = record.prayerChapter
        prayerVerse = record.prayerVerse
    }
    val ctx = viewModel.getApplication<Application>()
    val verse = if (temp2 != "") {
        PrayerHelper.findVerseOrDefault(ctx, moodType, temp2, prayerChapter, prayerVerse)

    } else if (prayerBook != "") {
        PrayerHelper.findVerseOrDefault(ctx, moodType, prayerBook, prayerChapter, prayerVerse)
    } else {
        MoodPrayerBean(
            26, 3, "peace",
            "Isaiah",
            "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
            "Isaiah"
        )
    }
    viewModel.dailyVerse.emit(verse)
}
