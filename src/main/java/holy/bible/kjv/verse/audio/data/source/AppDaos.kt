/*
 * Gives each table of AppDatabase a DAO that wraps the RoomDatabase passed in and runs every
 * statement through Room's performBlocking. A write takes its SQL from an EntityInsertAdapter's
 * createQuery and fills the ? slots in bind, in the same order as the column list, so the SQL and
 * bind must change together. A read either prepares its SQL inline and maps each stepped row to a
 * bean, or hands performBlocking a query object such as QueryMapper or PrayerQuery and casts the
 * result. Writes run with isReadOnly false inside a transaction; reads run read-only with no
 * transaction.
 */
package holy.bible.kjv.verse.audio.data.source

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.bible.bean.BookReadBean
import app.bible.bean.BookReadDurationBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.SearchVerseRecordBean
import app.bible.bean.VerseSettingBean
import app.dao.QueryMapper
import app.plan3.PlanRecordBean
import app.reminder2.PrayerQuery
import backup.BackupDataBean

// The DAOs of AppDatabase. Each holds the database it runs on, the insert adapter for its table,
// and the queries its callers name; the app's other queries are the function objects
// (QueryMapper, PrayerQuery, VerseSettingQuery, ReadDurationQueryFunction ...) run on `database`.

private fun SQLiteStatement.bindTemps(first: Int, vararg temps: String) {
    // Binds the strings to consecutive slots starting at first. For example, first 4 with five
    // temps puts temp1 to temp5 in slots 4 through 8. Every caller here passes them as the last
    // five placeholders of its insert.
    temps.forEachIndexed { i, value -> bindText(first + i, value) }
}

/** prayer_record */
class PrayerRecordDao(@JvmField val database: RoomDatabase) {
    /**
     * Shared by insert: Room's EntityInsertAdapter prepares createQuery's SQL once and calls bind
     * for each entity it inserts.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PrayerRecordBean>() {
        // OR REPLACE means a row that clashes on the table's primary or unique key is deleted and
        // the new one is stored, so saving the same key twice keeps only the latest row.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `prayer_record` (`pray_date`,`pray_type`,`pray_time`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?)"

        // Slots 1 to 3 follow pray_date, pray_type and pray_time. The Int type is widened to Long
        // because SQLiteStatement binds integers only as Long.
        override fun bind(statement: SQLiteStatement, entity: PrayerRecordBean) {
            statement.bindText(1, entity.prayDate)
            statement.bindLong(2, entity.prayType.toLong())
            statement.bindLong(3, entity.prayTime)
            // The five temps take slots 4 to 8, the last of the eight placeholders.
            statement.bindTemps(4, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * Runs as a write inside a transaction and blocks the calling thread until the row is stored.
     */
    fun insert(bean: PrayerRecordBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /**
     * Runs QueryMapper with the date and kind 6, read-only and outside a transaction. The
     * unchecked cast only checks that the result is a List, so a wrong element type fails only
     * when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRecordsForDate(recordDate: String): List<PrayerRecordBean> =
        performBlocking(database, true, false, QueryMapper(recordDate, 6)) as List<PrayerRecordBean>

    /**
     * Same pattern with PrayerQuery, given the date, the type and 0; the same cast caveat holds.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRecordsByTypeAndDate(prayType: Int, recordDate: String): List<PrayerRecordBean> =
        performBlocking(database, true, false, PrayerQuery(recordDate, prayType, 0)) as List<PrayerRecordBean>

    /**
     * count(*) always yields one row, so the else 0 only guards a step that finds no row. use
     * closes the statement even when reading throws, and the Long count is narrowed to Int.
     */
    fun getAllRecordsCount(): Int = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT count(*) FROM prayer_record").use { statement ->
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** mood_record */
class MoodRecordDao(@JvmField val database: RoomDatabase) {
    /**
     * Same adapter pattern as the other DAOs, here for twelve columns.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<MoodRecordBean>() {
        // Twelve columns and twelve slots: the seven named fields, then the five temps.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `mood_record` (`record_date`,`mood_type`,`prayer`,`prayer_book`,`prayer_chapter`,`prayer_verse`,`prayer_bg`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // prayer_bg takes prayerBackgroundType. Chapter, verse and background type are Ints
        // widened to Long.
        override fun bind(statement: SQLiteStatement, entity: MoodRecordBean) {
            statement.bindText(1, entity.recordDate)
            statement.bindText(2, entity.moodType)
            statement.bindText(3, entity.prayer)
            statement.bindText(4, entity.prayerBook)
            statement.bindLong(5, entity.prayerChapter.toLong())
            statement.bindLong(6, entity.prayerVerse.toLong())
            statement.bindLong(7, entity.prayerBackgroundType.toLong())
            // The temps take slots 8 to 12.
            statement.bindTemps(8, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * One bean per call, written in its own transaction.
     */
    fun insert(bean: MoodRecordBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /**
     * QueryMapper with kind 5. The cast to MoodRecordBean? lets a null result through as "no
     * record for that date"; a result of any other type throws ClassCastException.
     */
    fun getRecordByDate(recordDate: String): MoodRecordBean? =
        performBlocking(database, true, false, QueryMapper(recordDate, 5)) as MoodRecordBean?

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** book_read */
class BookReadDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<BookReadBean>() {
        // read_chapters holds readChapters as a single text value.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `book_read` (`book`,`chapter_count`,`read_chapters`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?)"

        // chapterCount is the only number here and is widened to Long; slots 4 to 8 are the temps.
        override fun bind(statement: SQLiteStatement, entity: BookReadBean) {
            statement.bindText(1, entity.book)
            statement.bindLong(2, entity.chapterCount.toLong())
            statement.bindText(3, entity.readChapters)
            statement.bindTemps(4, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * Replaces any clashing book_read row, as the OR REPLACE insert does.
     */
    fun insert(bean: BookReadBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** book_read_history */
class BookReadHistoryDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<BookReadHistoryBean>() {
        // OR REPLACE again. With eleven slots, the temps take 7 to 11.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `book_read_history` (`book`,`chapter`,`verse`,`verse_content`,`date`,`sync_status`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // date is already a Long and is bound as is. chapter, verse and syncStatus are widened
        // Ints.
        override fun bind(statement: SQLiteStatement, entity: BookReadHistoryBean) {
            statement.bindText(1, entity.book)
            statement.bindLong(2, entity.chapter.toLong())
            statement.bindLong(3, entity.verse.toLong())
            statement.bindText(4, entity.verseContent)
            statement.bindLong(5, entity.date)
            statement.bindLong(6, entity.syncStatus.toLong())
            statement.bindTemps(7, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /** Inserts the row, replacing the one stored for the same verse. */
    fun fetchFromDatabase(bean: BookReadHistoryBean) =
        performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /** insertAdapter under the name the cloud restore reads (DispatchingAction mode 1). */
    @JvmField
    val secondary: EntityInsertAdapter<BookReadHistoryBean> = insertAdapter

    /** Deletes the row of the bean's verse (DispatchingAction mode 0). */
    @JvmField
    val tertiary = object : EntityDeleteOrUpdateAdapter<BookReadHistoryBean>() {
        // Matches on book, chapter and verse only, so every row for that verse is removed whatever
        // its date, content or sync status.
        override fun createQuery() =
            "DELETE FROM `book_read_history` WHERE `book` = ? AND `chapter` = ? AND `verse` = ?"

        // Only the three key fields of the bean are read; its other fields play no part in the
        // delete.
        override fun bind(statement: SQLiteStatement, entity: BookReadHistoryBean) {
            statement.bindText(1, entity.book)
            statement.bindLong(2, entity.chapter.toLong())
            statement.bindLong(3, entity.verse.toLong())
        }
    }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** verse_setting */
class VerseSettingDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<VerseSettingBean>() {
        // Fifteen columns. The field insertTime feeds the column time, which queryRecords sorts
        // by.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `verse_setting` (`book`,`chapter`,`verse`,`verse_content`,`setting_type`,`setting_value`,`note_id`,`time`,`update_time`,`sync_status`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Slot order must stay aligned with the column list above, because a shift would store
        // values under the wrong columns without any error.
        override fun bind(statement: SQLiteStatement, entity: VerseSettingBean) {
            statement.bindText(1, entity.book)
            statement.bindLong(2, entity.chapter.toLong())
            statement.bindLong(3, entity.verse.toLong())
            statement.bindText(4, entity.verseContent)
            statement.bindLong(5, entity.settingType.toLong())
            statement.bindText(6, entity.settingValue)
            statement.bindText(7, entity.noteId)
            // insertTime goes to the column named time, and updateTime to update_time.
            statement.bindLong(8, entity.insertTime)
            statement.bindLong(9, entity.updateTime)
            statement.bindLong(10, entity.syncStatus.toLong())
            // The temps take slots 11 to 15. temp1 is the language that queryRecords filters on.
            statement.bindTemps(11, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * Single-row write, in its own transaction.
     */
    fun insert(bean: VerseSettingBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /** insertAdapter under the name the cloud restore reads (VerseDispatch mode 1). */
    @JvmField
    val secondary: EntityInsertAdapter<VerseSettingBean> = insertAdapter

    /** Deletes the row of the bean's verse and setting type (VerseDispatch mode 0). */
    @JvmField
    val tertiary = object : EntityDeleteOrUpdateAdapter<VerseSettingBean>() {
        // Unlike the history delete, setting_type is part of the match, so deleting one setting
        // type of a verse leaves that verse's rows of other types.
        override fun createQuery() =
            "DELETE FROM `verse_setting` WHERE `book` = ? AND `chapter` = ? AND `verse` = ? AND `setting_type` = ?"

        // Bind order matches the four ? in the WHERE clause.
        override fun bind(statement: SQLiteStatement, entity: VerseSettingBean) {
            statement.bindText(1, entity.book)
            statement.bindLong(2, entity.chapter.toLong())
            statement.bindLong(3, entity.verse.toLong())
            statement.bindLong(4, entity.settingType.toLong())
        }
    }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database

    /**
     * Every mark of one Bible language (temp1; "" is English), newest first: the reader's
     * highlights, bookmarks and notes (BibleViewModel.loadBooks).
     */
    fun queryRecords(language: String): List<VerseSettingBean> = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT * FROM verse_setting WHERE temp1 = ? ORDER BY time DESC").use { statement ->
            statement.bindText(1, language)
            // Rows are collected in the order the query returns them, newest time first. A
            // language with no rows yields an empty list, not null.
            val records = ArrayList<VerseSettingBean>()
            while (statement.step()) {
                // Columns are looked up by name for each row, so the column order of SELECT * does
                // not matter, but a missing column throws.
                records.add(readVerseSetting(statement))
            }
            // The list is the value of use, and so also the value of performBlocking.
            records
        }
    }

    /** The marks of one setting type in a book's chapter, in verse order (BibleRepository.loadVerseList). */
    fun queryChapter(book: String, chapter: Int, settingType: Int): List<VerseSettingBean> = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT * FROM verse_setting WHERE book = ? AND chapter = ? AND setting_type = ? ORDER BY verse").use { statement ->
            statement.bindText(1, book)
            // chapter and settingType are bound as Long, the same way the insert stores them.
            statement.bindLong(2, chapter.toLong())
            statement.bindLong(3, settingType.toLong())
            val records = ArrayList<VerseSettingBean>()
            while (statement.step()) {
                // Shares readVerseSetting with queryRecords, so both return beans built the same
                // way.
                records.add(readVerseSetting(statement))
            }
            // A chapter with no marks of that type gives an empty list.
            records
        }
    }

    /** One verse_setting row (SELECT *) as its bean. */
    private fun readVerseSetting(statement: SQLiteStatement) = VerseSettingBean(
        book = statement.getText(getColumnIndexOrThrow(statement, "book")),
        chapter = statement.getLong(getColumnIndexOrThrow(statement, "chapter")).toInt(),
        verse = statement.getLong(getColumnIndexOrThrow(statement, "verse")).toInt(),
        verseContent = statement.getText(getColumnIndexOrThrow(statement, "verse_content")),
        settingType = statement.getLong(getColumnIndexOrThrow(statement, "setting_type")).toInt(),
        settingValue = statement.getText(getColumnIndexOrThrow(statement, "setting_value")),
        noteId = statement.getText(getColumnIndexOrThrow(statement, "note_id")),
        insertTime = statement.getLong(getColumnIndexOrThrow(statement, "time")),
        updateTime = statement.getLong(getColumnIndexOrThrow(statement, "update_time")),
        syncStatus = statement.getLong(getColumnIndexOrThrow(statement, "sync_status")).toInt(),
        temp1 = statement.getText(getColumnIndexOrThrow(statement, "temp1")),
        temp2 = statement.getText(getColumnIndexOrThrow(statement, "temp2")),
        temp3 = statement.getText(getColumnIndexOrThrow(statement, "temp3")),
        temp4 = statement.getText(getColumnIndexOrThrow(statement, "temp4")),
        temp5 = statement.getText(getColumnIndexOrThrow(statement, "temp5")),
    )
}

/** book_read_duration; id 0 lets SQLite pick the next id. */
class BookReadDurationDao(@JvmField val database: RoomDatabase) {
    /**
     * Takes a whole list: the adapter binds and executes each entity in turn.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<BookReadDurationBean>() {
        // nullif(?, 0) turns a bound 0 into NULL, and any other id is stored as given. OR ABORT
        // makes an id that is already present throw instead of replacing the row.
        override fun createQuery() =
            "INSERT OR ABORT INTO `book_read_duration` (`id`,`read_date`,`read_duration`,`start_read_time`,`end_read_time`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BookReadDurationBean) {
            // id is bound first because slot 1 is the nullif placeholder.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.readDate.toLong())
            statement.bindLong(3, entity.readDuration.toLong())
            statement.bindLong(4, entity.startReadTime)
            statement.bindLong(5, entity.endReadTime)
            // The temps take slots 6 to 10.
            statement.bindTemps(6, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * The whole list goes in one transaction, so if one row aborts, the exception leaves none of
     * the list committed.
     */
    fun insert(beans: List<BookReadDurationBean>) =
        performBlocking(database, false, true) { insertAdapter.insert(it, beans) }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** search_verse_record */
class SearchVerseRecordDao(@JvmField val database: RoomDatabase) {
    /**
     * The only table here with two columns and no temps.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SearchVerseRecordBean>() {
        // A key clash replaces the row, so storing again refreshes record_time.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `search_verse_record` (`content`,`record_time`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: SearchVerseRecordBean) {
            statement.bindText(1, entity.content)
            // recordTime is already a Long.
            statement.bindLong(2, entity.recordTime)
        }
    }

    /**
     * This DAO has no db getter, unlike the other DAOs here.
     */
    fun insert(bean: SearchVerseRecordBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }
}

/** back_up_data */
class BackupDataDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<BackupDataBean>() {
        // Seven columns: the two data fields, then the five temps.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `back_up_data` (`back_up_type`,`back_up_data`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?)"

        // backupType and backupData are both bound as text; the temps take slots 3 to 7.
        override fun bind(statement: SQLiteStatement, entity: BackupDataBean) {
            statement.bindText(1, entity.backupType)
            statement.bindText(2, entity.backupData)
            statement.bindTemps(3, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * Replaces any clashing back_up_data row.
     */
    fun insert(bean: BackupDataBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}

/** plan_record */
class PlanRecordDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PlanRecordBean>() {
        // Eleven columns: six plan fields, then the five temps.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `plan_record` (`type`,`days`,`progress`,`read_study`,`status`,`record_time`,`temp1`,`temp2`,`temp3`,`temp4`,`temp5`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // read_study takes readStudyInfo.
        override fun bind(statement: SQLiteStatement, entity: PlanRecordBean) {
            statement.bindText(1, entity.type)
            statement.bindLong(2, entity.days.toLong())
            statement.bindLong(3, entity.progress.toLong())
            statement.bindText(4, entity.readStudyInfo)
            statement.bindLong(5, entity.status.toLong())
            statement.bindLong(6, entity.recordTime)
            // The temps take slots 7 to 11.
            statement.bindTemps(7, entity.temp1, entity.temp2, entity.temp3, entity.temp4, entity.temp5)
        }
    }

    /**
     * One plan row per call, replacing on a key clash.
     */
    fun insert(bean: PlanRecordBean) = performBlocking(database, false, true) { insertAdapter.insert(it, bean) }

    /**
     * QueryMapper with the type and kind 1. A null result means no plan of that type; a result of
     * any other type throws ClassCastException.
     */
    fun loadBySku(type: String): PlanRecordBean? =
        performBlocking(database, true, false, QueryMapper(type, 1)) as PlanRecordBean?

    /** Every plan_record row, the most recently saved first (the recent-plan card takes the first one in progress). */
    fun loadRecords(): List<PlanRecordBean> = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT * FROM plan_record ORDER BY record_time DESC").use { statement ->
            val records = ArrayList<PlanRecordBean>()
            // Only the six plan columns are read back into each bean; the temp columns are not.
            while (statement.step()) {
                records.add(
                    PlanRecordBean(
                        type = statement.getText(getColumnIndexOrThrow(statement, "type")),
                        days = statement.getLong(getColumnIndexOrThrow(statement, "days")).toInt(),
                        progress = statement.getLong(getColumnIndexOrThrow(statement, "progress")).toInt(),
                        readStudyInfo = statement.getText(getColumnIndexOrThrow(statement, "read_study")),
                        status = statement.getLong(getColumnIndexOrThrow(statement, "status")).toInt(),
                        recordTime = statement.getLong(getColumnIndexOrThrow(statement, "record_time")),
                    )
                )
            }
            // An empty table gives an empty list.
            records
        }
    }

    /** BackupManager's name for database. */
    val db: RoomDatabase get() = database
}
