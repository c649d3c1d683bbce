package app.calendar

import androidx.room.RoomDatabase
import app.analytics.AppGlobals
import app.reminder2.DataStoreRepository
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.data.source.BookReadDao
import holy.bible.kjv.verse.audio.data.source.BookReadDurationDao
import holy.bible.kjv.verse.audio.data.source.BookReadHistoryDao
import holy.bible.kjv.verse.audio.data.source.MoodRecordDao
import holy.bible.kjv.verse.audio.data.source.PlanRecordDao
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao
import holy.bible.kjv.verse.audio.data.source.VerseSettingDao

/*
 * The names the data reset (DatabaseResetCoroutine's resetDatabase) reads, as it reads them. Each DAO's `__db` (the
 * field Room's generated DAOs keep) is the database it runs on; adController/saveUserStatus are AppScreensKt's.
 */
internal val PrayerRecordDao.__db: RoomDatabase get() = database
internal val MoodRecordDao.__db: RoomDatabase get() = database
internal val BookReadDao.__db: RoomDatabase get() = database
internal val BookReadHistoryDao.__db: RoomDatabase get() = database
internal val VerseSettingDao.__db: RoomDatabase get() = database
internal val BookReadDurationDao.__db: RoomDatabase get() = database
internal val SearchVerseRecordDao.__db: RoomDatabase get() = database
internal val PlanRecordDao.__db: RoomDatabase get() = database

/** The reminder settings as the reset reaches them (DataStoreRepository.instance.resetData()). */
internal val DataStoreRepository.Companion.instance: DataStoreRepository get() = DataStoreRepository()

/**
 * The reset of the reminder settings: the four reminders' on/off states, times and the ringtone offset go back to
 * their defaults (the keys DataStoreRepository keeps them under). The first commit has no body for it (a guess
 * from its name and its place in the data reset).
 */
internal fun DataStoreRepository.resetData() {
    val prefs = AppGlobals.getAppContext().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }
    val edit = prefs.edit()
    for (kind in listOf("morning", "night", "quiz", "plan")) {
        edit.remove("${kind}_reminder_state").remove("${kind}_reminder_time")
    }
    edit.remove("reminder_offset").apply()
}
