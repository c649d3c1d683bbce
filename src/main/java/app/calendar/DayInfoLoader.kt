/*
 * Builds a DialogState for the date in viewModel.endDate and emits it on viewModel.dialogState. It
 * first reads that date's prayer records to fill the two prayer times, then loads the journal
 * record for the same date and resolves its moodType to a MoodType. Both lookups format the date
 * the same way with toTimestampString.
 */
package app.calendar

import app.calendar.model.DialogState
import app.ui.MoodType
import prayer.PrayerHelper

object DayInfoLoader {
    suspend fun run(viewModel: MainViewModel) {
        val dialogState = DialogState()
        
        // Set the timestamp from the endDate calendar
        dialogState.timeMillis = viewModel.endDate.value.timeInMillis
        
        // Query prayer records for the selected date
        viewModel.application.let {
            val dateStr = viewModel.toTimestampString(viewModel.endDate.value)
            val records = PrayerHelper.getRecordsForDate(it, dateStr)
            for (record in records) {
                val prayType = record.prayType
                val prayTime = record.prayTime
                // Type 1 fills firstPrayTime and every other type fills secondPrayTime; if several
                // records share a slot, the last one read wins.
                if (prayType == 1) {
                    dialogState.firstPrayTime = prayTime
                } else {
                    dialogState.secondPrayTime = prayTime
                }
            }
        }
        
        // Query prayer journal record to determine mood type
        val journal = viewModel.application.let {
            val dateStr = viewModel.toTimestampString(viewModel.endDate.value)
            PrayerHelper.getPrayerRecord(it, dateStr)
        }
        
        val moodEntries = journal?.moodType
        val moodTypeEntries = MoodType.values()
        val mtlen = moodTypeEntries.size
        
        var matchedMood: MoodType? = null
        // The first MoodType whose code equals the journal's moodType is taken; with no match,
        // mood ends up null.
        for (i in 0 until mtlen) {
            val mt = moodTypeEntries[i]
            val mc = mt.code
            if (moodEntries == mc) {
                matchedMood = mt
                break
            }
        }
        
        dialogState.mood = matchedMood
        
        // Emit the fully constructed DialogState
        viewModel.dialogState.emit(dialogState)
    }
}
