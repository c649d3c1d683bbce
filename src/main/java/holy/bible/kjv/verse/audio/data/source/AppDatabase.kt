package holy.bible.kjv.verse.audio.data.source

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.reminder2.PlanRecordMigration
import app.reminder2.SyncManager

/**
 * The Room database "bible_db" (version 2) holding the user's records. The open delegate with the
 * schema is app.aichat.SchemaOpenDelegate; AppDatabase_Impl wires it and the DAOs.
 */
abstract class AppDatabase : RoomDatabase() {
    /** prayer_record */
    abstract fun historyDao(): PrayerRecordDao

    /** mood_record */
    abstract fun prayerDao(): MoodRecordDao

    /** book_read */
    abstract fun audioDao(): BookReadDao

    /** book_read_history */
    abstract fun readingDao(): BookReadHistoryDao

    /** verse_setting */
    abstract fun settingsDao(): VerseSettingDao

    /** book_read_duration */
    abstract fun noteDao(): BookReadDurationDao

    /** search_verse_record */
    abstract fun searchDao(): SearchVerseRecordDao

    /** back_up_data */
    abstract fun verseDao(): BackupDataDao

    /** plan_record */
    abstract fun planDao(): PlanRecordDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase? = instance

        @JvmStatic
        fun setInstance(database: AppDatabase) {
            instance = database
        }

        /** Version 2 added the plan_record table. */
        @JvmStatic
        fun getMigrationFrom1To2(): Migration = PlanRecordMigration(1, 2)

        /** The app's own builder, SyncManager.getDatabase, under the name most callers use. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase = SyncManager.getDatabase(context)

        /** The plan loaders' name for getInstance(context). */
        @JvmStatic
        fun from(context: Context): AppDatabase = getInstance(context)

        /** TodayDayLoader's name for getInstance(context). */
        @JvmStatic
        fun instance(context: Context): AppDatabase = getInstance(context)

        /**
         * This companion as the decompiled callers name it (AppDatabase.dbCallback.getInstance(..),
         * AppDatabase.dbCallback.getDatabase(..)).
         */
        @JvmField
        val dbCallback: Companion = this

        /** The reset job's name for getInstance(context). */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase = getInstance(context)
    }

    /**
     * The plan_record DAO in the merged form DatabaseWarmup reads it (app.core.CueHolder kind 0: primary is the
     * database, as its loadBySku runs).
     */
    fun cueDao(): app.core.CueHolder = app.core.CueHolder(this as AppDatabase_Impl)
}
