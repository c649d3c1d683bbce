/*
 * Turns one data set, picked by type, into a JSON array string and can save that string as a
 * BackupDataBean row through verseDao. exportJson is the core: each branch opens a DAO from
 * AppDatabase, runs a query object through performTransaction, and copies each record's fields
 * into a JSONObject. importBackup calls exportJson and writes the result, and readBackup later
 * fetches a stored row by key. updateRecords reads records again and writes each back with
 * syncStatus 1. Reads pass the flags true,false and writes pass false,true, so a new query should
 * follow the same order.
 */
package backup

import android.content.Context
import app.ui.SwitchCallback
import app.ui.LambdaDispatcher
import app.dao.QueryMapper
import app.core.TaskRunner
import app.plan3.PlanRecordBean
import app.ui6.AppHelpers
import app.bible.bean.BookReadDurationBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.BookReadBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.VerseSettingBean
import app.reminder2.RecordQueryFunction
import app.reminder2.VerseDispatch
import app.render.performTransaction
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import org.json.JSONArray
import org.json.JSONObject

// type selects which data set is exported, stored or updated
class BackupManager(val key: String, val type:Int) {

    /**
     * Returns a JSON array string, one object per record, or the raw preference string for type 3.
     * Any type outside 0 to 6, such as 7, falls into the else branch and exports verse settings.
     */
    fun exportJson(context: Context): String {
        when (type) {
            0 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).noteDao()
                // The transaction result is cast unchecked to a typed list, so a query object that
                // yields another type fails here with ClassCastException.
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(3)) as List<BookReadDurationBean>
                for (its in records) {
                    val json = JSONObject()
                    // Android's JSONObject.put drops the key when the value is null, so null
                    // fields are left out of the object rather than written as null.
                    json.put("readDate", its.readDate)
                    json.put("readDuration", its.readDuration)
                    json.put("startReadTime", its.startReadTime)
                    json.put("endReadTime", its.endReadTime)
                    // The extra1 to extra5 fields are written under the keys temp1 to temp5, so
                    // exported keys differ from the bean's property names.
                    json.put("temp1",its.extra1)
                    json.put("temp2",its.extra2)
                    json.put("temp3",its.extra3)
                    json.put("temp4",its.extra4)
                    json.put("temp5",its.extra5)
                    data.put(json)
                }
                return data.toString()
            }
            1 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).readingDao()
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(5)) as List<BookReadHistoryBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("book", its.book)
                    json.put("chapter", its.chapter)
                    json.put("verse", its.verse)
                    json.put("verseContent", its.verseContent)
                    json.put("date", its.date)
                    json.put("temp1",its.extra1)
                    json.put("temp2",its.extra2)
                    json.put("temp3",its.extra3)
                    json.put("temp4",its.extra4)
                    json.put("temp5",its.extra5)
                    data.put(json)
                }
                return data.toString()
            }
            2 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).audioDao()
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(1)) as List<BookReadBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("book", its.book)
                    json.put("chapterCount", its.chapterCount)
                    json.put("readChapters", its.readChapters)
                    json.put("temp1",its.extra1)
                    json.put("temp2",its.extra2)
                    json.put("temp3",its.extra3)
                    json.put("temp4",its.extra4)
                    json.put("temp5",its.extra5)
                    data.put(json)
                }
                return data.toString()
            }
            3 -> {
                // Type 3 has no table. It returns the stored "book_setting" string as it is, and
                // the !! throws if the helper gives back null.
                return AppHelpers.getStringPref(context, "book_setting", "")!!
            }
            4 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).prayerDao()
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(7)) as List<MoodRecordBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("recordDate", its.recordDate)
                    json.put("moodType", its.moodType)
                    json.put("prayer", its.prayer)
                    json.put("prayerBook",its.prayerBook)
                    json.put("prayerChapter",its.prayerChapter)
                    json.put("prayerVerse",its.prayerVerse)
                    json.put("prayerBackgroundType", its.prayerBackgroundType)
                    json.put("temp1",its.temp1)
                    json.put("temp2",its.temp2)
                    json.put("temp3",its.temp3)
                    json.put("temp4",its.temp4)
                    json.put("temp5",its.temp5)
                    data.put(json)
                }
                return data.toString()
            }
            5 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).planDao()
                val records = dao.db.performTransaction( true,
                    false, LambdaDispatcher(10)) as List<PlanRecordBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("type", its.type)
                    json.put("days", its.days)
                    json.put("progress", its.progress)
                    json.put("readStudyInfo", its.readStudyInfo)
                    json.put("status", its.status)
                    json.put("recordTime", its.recordTime)
                    json.put("temp1",its.temp1)
                    json.put("temp2",its.temp2)
                    json.put("temp3",its.temp3)
                    json.put("temp4",its.temp4)
                    json.put("temp5",its.temp5)
                    data.put(json)
                }
                return data.toString()
            }
            6 -> {
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).historyDao()
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(10)) as List<PrayerRecordBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("prayDate", its.prayDate)
                    json.put("prayType", its.prayType)
                    json.put("prayTime", its.prayTime)
                    json.put("temp1", its.temp1)
                    json.put("temp2", its.temp2)
                    json.put("temp3", its.temp3)
                    json.put("temp4", its.temp4)
                    json.put("temp5", its.temp5)
                    data.put(json)
                }
                return data.toString()
            }
            else -> {
                // Reached for type 7, which importBackup and updateRecords use, and for any other
                // type outside 0 to 6.
                val data = JSONArray()
                val dao = AppDatabase.getInstance(context).settingsDao()
                val records = dao.db.performTransaction( true,
                    false, RecordQueryFunction(15)) as List<VerseSettingBean>
                for (its in records) {
                    val json = JSONObject()
                    json.put("book", its.book)
                    json.put("chapter", its.chapter)
                    json.put("verse", its.verse)
                    json.put("verseContent", its.verseContent)
                    json.put("settingType", its.settingType)
                    json.put("settingValue", its.settingValue)
                    json.put("noteId", its.noteId)
                    // The record's insertTime is written under the key "time", so a reader must
                    // map it back under that name.
                    json.put("time", its.insertTime)
                    json.put("updateTime", its.updateTime)
                    json.put("temp1", its.temp1)
                    json.put("temp2", its.temp2)
                    json.put("temp3", its.temp3)
                    json.put("temp4", its.temp4)
                    json.put("temp5", its.temp5)
                    data.put(json)
                }
                return data.toString()
            }
        }
    }

    // Stores the exported JSON of this data set in the backup table
    fun importBackup(context: Context) {
        // Only types 1 and 7 do anything here, and any other type returns without writing. Both
        // branches build the JSON first and then run one write transaction on verseDao.
        when (type) {
            1 -> {
                // Type 1 takes exportJson's reading-history branch, so the saved payload is that
                // JSON array and the row's label is "book_read_history".
                val json = exportJson(context)
                val database = AppDatabase.getInstance(context).verseDao()
                database.db.performTransaction( false, true,
                    SwitchCallback(13, database, BackupDataBean("book_read_history",
                        json ))
                )
            }
            7 -> {
                // With type 7, exportJson takes its else branch, so the verse-settings array is
                // stored with the label "verse_setting", and the five extra fields stay empty.
                val json = exportJson(context)
                val database = AppDatabase.getInstance(context).verseDao()
                database.db.performTransaction( false, true,
                    SwitchCallback(13, database, BackupDataBean("verse_setting",
                        json ))
                )
            }
        }
    }

    /**
     * Looks up a backup row with this instance's key and returns its backupData. Returns an empty
     * string when the lookup yields null or the payload is null, so callers cannot tell a missing
     * row from an empty one.
     */
    fun readBackup(context: Context): String {
        val database = AppDatabase.getInstance(context).verseDao()
        return (database.db.performTransaction( true, false,
            QueryMapper(key,  2
        )) as BackupDataBean?)?.backupData?:""
    }

    /**
     * Re-reads a set of records and writes each back marked with syncStatus 1. Only types 1 and 7
     * act, and an empty list leaves the table unchanged.
     */
    fun updateRecords(context: Context) {
        when (type) {
            1 -> {
                val database = AppDatabase.getInstance(context).readingDao()
                val data = database.db.performTransaction( true,
                    false, TaskRunner(0,3)) as List<BookReadHistoryBean>
                for (item in data) {
                    // For reading history, each marked copy is handed to the DAO's
                    // fetchFromDatabase directly, not run inside a performTransaction call.
                    database.fetchFromDatabase(BookReadHistoryBean.withSyncStatus(item, 1))
                }
            }
            7 -> {
                val database = AppDatabase.getInstance(context).settingsDao()
                val data =database.db.performTransaction( true,
                    false, TaskRunner(0,4)
                ) as List<VerseSettingBean>
                for (item in data) {
                    // Each verse setting gets its own write transaction, so a failure partway
                    // leaves earlier items already marked with syncStatus 1.
                    database.db.performTransaction( false, true,
                        VerseDispatch( database,item.copy(syncStatus = 1),1 )
                    )
                }
            }
        }
    }
}
