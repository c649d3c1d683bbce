/*
 * Backs AppDatabase with one DAO per table, each built on first request and bound to this
 * database. The TABLES list is shared by the invalidation tracker and clearAllTables. Room asks
 * this class for its open delegate, and that delegate's onOpen must call o so the tracker is set
 * up on the opened connection.
 */
package holy.bible.kjv.verse.audio.data.source

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import app.aichat.SchemaOpenDelegate

/**
 * The implementation Room's builder instantiates for AppDatabase (found by the "_Impl" name).
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent callers still share a single DAO for
     * each table.
     */
    private val prayerRecordDao by lazy { PrayerRecordDao(this) }
    private val moodRecordDao by lazy { MoodRecordDao(this) }
    private val bookReadDao by lazy { BookReadDao(this) }
    private val bookReadHistoryDao by lazy { BookReadHistoryDao(this) }
    private val verseSettingDao by lazy { VerseSettingDao(this) }
    private val bookReadDurationDao by lazy { BookReadDurationDao(this) }
    private val searchVerseRecordDao by lazy { SearchVerseRecordDao(this) }
    private val backupDataDao by lazy { BackupDataDao(this) }
    private val planRecordDao by lazy { PlanRecordDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = SchemaOpenDelegate(this)

    /**
     * The two empty maps mean no shadow tables and no views are tracked; only the tables in TABLES
     * are watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        // false means no foreign-key handling. A table missing from TABLES is not cleared.
        performClear(false, *TABLES)
    }

    /** Called by the open delegate's onOpen. */
    fun o(connection: SQLiteConnection) {
        // Must run before change tracking can report writes.
        internalInitInvalidationTracker(connection)
    }

    override fun historyDao(): PrayerRecordDao = prayerRecordDao
    override fun prayerDao(): MoodRecordDao = moodRecordDao
    override fun audioDao(): BookReadDao = bookReadDao
    override fun readingDao(): BookReadHistoryDao = bookReadHistoryDao
    override fun settingsDao(): VerseSettingDao = verseSettingDao
    override fun noteDao(): BookReadDurationDao = bookReadDurationDao
    override fun searchDao(): SearchVerseRecordDao = searchVerseRecordDao
    override fun verseDao(): BackupDataDao = backupDataDao
    override fun planDao(): PlanRecordDao = planRecordDao

    private companion object {
        /**
         * A new table must be added here, or it is neither tracked nor cleared.
         */
        val TABLES = arrayOf(
            "prayer_record", "mood_record", "book_read", "book_read_history", "verse_setting",
            "book_read_duration", "search_verse_record", "back_up_data", "plan_record"
        )
    }
}
