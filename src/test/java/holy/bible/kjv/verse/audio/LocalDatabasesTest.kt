/*
 * Checks that the app's Room databases store and return rows through the same DAOs and query
 * objects the app uses. Each test runs its body on the IO dispatcher and inserts through a DAO. It
 * then reads back either through an app query object passed to Room's performBlocking, or through
 * raw SQL on the connection. Reads pass read-only without a transaction (true, false), and writes
 * pass writable in a transaction (false, true). bible_db is wiped before each test, while
 * ai_chat.db is opened through ChatQuotaManager as the app opens it.
 */
package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import app.aichat.AIChatBean
import app.aichat.AIChatPersister
import app.aichat.SchemaOpenDelegate
import app.bible.bean.BookReadBean
import app.bible.bean.BookReadDurationBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.SearchVerseRecordBean
import app.bible.bean.VerseSettingBean
import app.core.TaskRunner
import app.dao.QueryMapper
import app.plan3.PlanRecordBean
import app.reminder2.ReadDurationQueryFunction
import app.reminder2.RecordQueryFunction
import app.reminder2.VerseDispatch
import app.reminder2.VerseSettingQuery
import backup.BackupDataBean
import app.util2.ChatQuotaManager
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework, so Room opens a real SQLite file inside the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDatabasesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Room refuses blocking queries on the main thread; the app runs these on IO as well.
    private fun offMainThread(body: () -> Unit) = runBlocking(Dispatchers.IO) { body() }

    // bible_db is one instance for the whole test JVM: earlier tests' apps leave their rows in it.
    @Before
    fun startFromAnEmptyBibleDb() = offMainThread { AppDatabase.getInstance(context).clearAllTables() }

    /**
     * Walks each bible_db DAO: insert, then read back by the key the app queries with.
     */
    @Test
    fun bibleDbDaosRoundTripThroughTheAppQueries() = offMainThread {
        val db = AppDatabase.getInstance(context)

        val prayers = db.historyDao()
        prayers.insert(PrayerRecordBean("2026-12-14", 1, 100L, "", "", "", "", ""))
        prayers.insert(PrayerRecordBean("2026-12-14", 2, 200L, "", "", "", "", ""))
        // Same key (date, type): the second write replaces the first.
        prayers.insert(PrayerRecordBean("2026-12-14", 1, 150L, "", "", "", "", ""))
        // Three inserts over two keys, (date, 1) and (date, 2), leave two rows. Type 1 keeps the
        // later prayTime of 150.
        assertEquals(2, prayers.getRecordsForDate("2026-12-14").size)
        assertEquals(150L, prayers.getRecordsByTypeAndDate(1, "2026-12-14").single().prayTime)
        assertEquals(2, prayers.getAllRecordsCount())

        val mood = MoodRecordBean("2026-12-14", "joy", "p", "John", 1, 1, 2, "", "", "", "", "")
        db.prayerDao().insert(mood)
        assertEquals(mood, db.prayerDao().getRecordByDate("2026-12-14"))
        // A date with no row comes back as null rather than throwing.
        assertNull(db.prayerDao().getRecordByDate("2026-12-15"))

        val book = BookReadBean("Genesis", 50, "0,1", "", "", "", "", "")
        db.audioDao().insert(book)
        // The read goes through the app's QueryMapper, so this checks its SQL and row mapping, not
        // a DAO method.
        assertEquals(book, performBlocking(db, true, false, QueryMapper("Genesis", 3)))

        val history = BookReadHistoryBean(0, 2, 0, 5L, "Genesis", "And the earth", "en", "", "", "", "")
        db.readingDao().fetchFromDatabase(history)
        // Same bean with date 9: the query below returns only this copy, so the second write
        // replaced the first instead of adding a row.
        db.readingDao().fetchFromDatabase(history.copy(date = 9L))
        assertEquals(listOf(history.copy(date = 9L)), performBlocking(db, true, false, QueryMapper("en", 4)))

        val setting = VerseSettingBean("John", 0, 0, "In the beginning", 3, "#ff0", "n1", 1L, 2L, 0)
        db.settingsDao().insert(setting)
        // The lookup takes the type, the two numbers and the book name, the same values the bean
        // was built with.
        assertEquals(setting, performBlocking(db, true, false, VerseSettingQuery(3, 0, 0, "John")))
        assertEquals(listOf(setting), performBlocking(db, true, false, QueryMapper("n1", 7)))

        // One stored reading span, from 1 000 to 61 000.
        db.noteDao().insert(listOf(BookReadDurationBean(20261214, 60, 1_000L, 61_000L)))
        @Suppress("UNCHECKED_CAST")
        val crossing = performBlocking(db, true, false, ReadDurationQueryFunction(90_000L, 30_000L, 0)) as List<BookReadDurationBean>
        assertEquals(1_000L, crossing.single().startReadTime)

        db.searchDao().insert(SearchVerseRecordBean("light", 1L))
        // step() is false on an empty table, so the block yields null and the assertion fails with
        // a value instead of an exception.
        val searches = performBlocking(db, true, false) { connection ->
            connection.prepare("SELECT content FROM search_verse_record").use { if (it.step()) it.getText(0) else null }
        }
        assertEquals("light", searches)

        db.verseDao().insert(BackupDataBean("verse_setting", "[]"))
        assertEquals(BackupDataBean("verse_setting", "[]"), performBlocking(db, true, false, QueryMapper("verse_setting", 2)))

        val plan = PlanRecordBean(type = "365_day", days = 365, progress = 3, readStudyInfo = "{}", status = 1, recordTime = 7L)
        db.planDao().insert(plan)
        // The plan is found by its type string.
        assertEquals(plan, db.planDao().loadBySku("365_day"))
    }

    @Test
    fun cloudRestoreDispatchWritesAndDeletesOneVerseSetting() = offMainThread {
        val db = AppDatabase.getInstance(context)
        val highlight = VerseSettingBean("Mark", 1, 2, "", 3, "#ff0", "", 1L, 2L, 1)
        val note = highlight.copy(settingType = 4, settingValue = "note")
        // Writes go through VerseDispatch inside a write transaction, as the restore runs them.
        performBlocking(db, false, true, VerseDispatch(db.settingsDao(), highlight, 1))
        // Same book, chapter and verse but setting type 4, so this is a second row beside the
        // highlight.
        performBlocking(db, false, true, VerseDispatch(db.settingsDao(), note, 1))
        // Mode 0 deletes by the whole key, so the note on the same verse stays.
        performBlocking(db, false, true, VerseDispatch(db.settingsDao(), highlight, 0))
        // Only the type-3 row is gone.
        assertNull(performBlocking(db, true, false, VerseSettingQuery(3, 1, 2, "Mark")))
        assertEquals(note, performBlocking(db, true, false, VerseSettingQuery(4, 1, 2, "Mark")))
        // The restore lists the synced settings (sync_status 1) before pruning them.
        assertEquals(listOf(note), performBlocking(db, true, false, TaskRunner(1, 4)))
    }

    @Test
    fun backupExportReadsEveryMoodRecordAndTheResetDeletesThem() = offMainThread {
        val db = AppDatabase.getInstance(context)
        val mood = MoodRecordBean("2026-12-13", "calm", "p", "Psalms", 23, 1, 0, "", "", "", "", "")
        db.prayerDao().insert(mood)
        // Kind 7 is BackupManager's export of mood_record, kind 6 the data reset's delete.
        assertTrue((performBlocking(db, true, false, RecordQueryFunction(7)) as List<*>).contains(mood))
        // The delete runs writable in a transaction; the export afterwards is an empty list, not
        // null.
        performBlocking(db, false, true, RecordQueryFunction(6))
        assertEquals(emptyList<Any>(), performBlocking(db, true, false, RecordQueryFunction(7)))
    }

    @Test
    fun migrationFrom1To2GivesThePlanRecordTableTheSchemaExpects() = offMainThread {
        val db = AppDatabase.getInstance(context)
        val writable = db.openHelper.writableDatabase
        // Dropping the table makes the migration build plan_record from scratch. Any column or
        // index its SQL gets wrong then fails validation.
        writable.execSQL("DROP TABLE plan_record")
        // migrate takes the SupportSQLiteDatabase from the open helper, not Room's own connection.
        AppDatabase.getMigrationFrom1To2().migrate(writable)
        val result = performBlocking(db, true, false) { connection ->
            SchemaOpenDelegate(db as AppDatabase_Impl).onValidateSchema(connection)
        }
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun aiChatDbInsertsAndUpdatesThroughThePersister() = offMainThread {
        // the app's own ai_chat.db builder (AIChatDatabaseProvider), as the chat quota reaches it
        val dao = ChatQuotaManager(context as android.content.ContextWrapper).chatDao.value
        val chat = AIChatBean(7L, "hello", 0, 1L, "[]", false, 0L, "s", "{}", false, "", "", "", "", "")
        // Mode 0 inserts and returns the row id, 7, taken from the bean.
        assertEquals(7L, performBlocking(dao.db, false, true, AIChatPersister(dao, chat, 0)))
        // Mode 1 with the same id and a new lastMessage rewrites that row.
        performBlocking(dao.db, false, true, AIChatPersister(dao, chat.copy(lastMessage = "bye"), 1))
        val stored = performBlocking(dao.db, true, false) { connection ->
            connection.prepare("SELECT last_message FROM ai_chat WHERE _id = ?").use {
                // SQLite bind indexes start at 1.
                it.bindLong(1, 7L)
                if (it.step()) it.getText(0) else null
            }
        }
        assertEquals("bye", stored)
    }
}
