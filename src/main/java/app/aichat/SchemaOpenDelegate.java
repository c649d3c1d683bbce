/*
 * Describes two SQLite schemas to the Room runtime, a one-table chat database and a nine-table app
 * database, and builds, drops, checks and opens whichever one an instance was made for. The
 * constructor that is used fixes the schema version, the identity hashes handed to
 * RoomOpenDelegate, and the delegateType that every override switches on: 0 runs the chat branch
 * and any other value runs the app branch. The CREATE statements in createAllTables(), the
 * expected column maps in onValidateSchema() and the hash written to room_master_table all
 * describe the same schema. A change to one of them has to be carried into the others.
 */
package app.aichat;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase_Impl;
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Both fields are final, so an instance serves one database for its whole life and cannot switch
 * branches after construction.
 */
public final class SchemaOpenDelegate
extends RoomOpenDelegate {
    /** 0 for the AI chat database, 1 for the app database. */
    public final int delegateType;
    /**
     * Holds whichever database instance the constructor received. Its runtime type follows
     * delegateType, and onOpen() casts on that, so the two fields must always be set as a pair.
     */
    public final RoomDatabase database;

    /**
     * Chat-database constructor: schema version 1, then the identity hash and the legacy identity
     * hash that Room checks against the hash stored in room_master_table.
     */
    public SchemaOpenDelegate(AIChatDatabase_Impl aIChatDatabase_Impl) {
        // This first string is the same hash that createAllTables() writes into room_master_table for the chat
        // database; changing one without the other makes them disagree.
        super(1, "7c201963346041a84d5744a09c523ff0", "bde1382b26011f6b82831058fdb5c1b8");
        // Value 0 is the one case label in every switch below, so this instance always takes the
        // chat branch.
        this.delegateType = 0;
        // Stored under the RoomDatabase type so that one field can hold either database; onOpen()
        // casts it back to AIChatDatabase_Impl.
        this.database = aIChatDatabase_Impl;
    }

    /**
     * App-database constructor: schema version 2. An existing file whose stored version is not 2
     * goes through Room's migration path instead of being accepted as it is.
     */
    public SchemaOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // This first string is the same hash that createAllTables() writes into room_master_table for the app
        // database; keep both in step when the schema changes.
        super(2, "2491cdd54b69163c99f61bc72c241a02", "764f462f6c82115d701ab2d5a7f7756b");
        // 1 is the only nonzero value set here; any nonzero value would take the default branches.
        this.delegateType = 1;
        this.database = appDatabase_Impl;
    }

    // Empty hooks with nothing to do for either database.
    private final void onCreateChat(SQLiteConnection eventPayload) {
    }

    private final void onCreateApp(SQLiteConnection eventPayload) {
    }

    private final void onPostMigrateChat(SQLiteConnection eventPayload) {
    }

    private final void onPostMigrateApp(SQLiteConnection eventPayload) {
    }

    /**
     * Runs plain SQL on the given connection, one statement at a time, in a fixed order. If a
     * statement throws, the statements after it do not run.
     */
    @Override
    public final void createAllTables(SQLiteConnection eventPayload) {
        // case 0 has no body and leaves the switch, so only delegateType 0 reaches the chat
        // statements after it. Every other value takes default and returns before them.
        switch (this.delegateType) {
            default: {
                // IF NOT EXISTS makes each CREATE do nothing when the table already exists, so a
                // rerun only adds missing tables and never alters one whose columns differ. This
                // key is composite: a row is unique per (pray_date, pray_type).
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `prayer_record` (`pray_date` TEXT NOT NULL, `pray_type` INTEGER NOT NULL, `pray_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`pray_date`, `pray_type`))");
                // Keyed by record_date alone, so a second row with the same date clashes with the
                // first.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `mood_record` (`record_date` TEXT NOT NULL, `mood_type` TEXT NOT NULL, `prayer` TEXT NOT NULL, `prayer_book` TEXT NOT NULL, `prayer_chapter` INTEGER NOT NULL, `prayer_verse` INTEGER NOT NULL, `prayer_bg` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`record_date`))");
                // One row per book, since book is the whole key.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read` (`book` TEXT NOT NULL, `chapter_count` INTEGER NOT NULL, `read_chapters` TEXT NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`))");
                // Three-column key: one row per book, chapter and verse.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read_history` (`book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `verse_content` TEXT NOT NULL, `date` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`, `chapter`, `verse`))");
                // Four-column key, so the same verse can hold one row per setting_type. For
                // example, ('B', 3, 16, 1) and ('B', 3, 16, 2) can both exist.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `verse_setting` (`book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `verse_content` TEXT NOT NULL, `setting_type` INTEGER NOT NULL, `setting_value` TEXT NOT NULL, `note_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`, `chapter`, `verse`, `setting_type`))");
                // The only generated key in either schema. INTEGER PRIMARY KEY AUTOINCREMENT makes
                // id the rowid, and SQLite then does not hand out the id of a deleted row again.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read_duration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `read_date` INTEGER NOT NULL, `read_duration` INTEGER NOT NULL, `start_read_time` INTEGER NOT NULL, `end_read_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL)");
                // The search text itself is the key, so each distinct text appears once and is not
                // stored twice.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `search_verse_record` (`content` TEXT NOT NULL, `record_time` INTEGER NOT NULL, PRIMARY KEY(`content`))");
                // One row per back_up_type.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `back_up_data` (`back_up_type` TEXT NOT NULL, `back_up_data` TEXT NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`back_up_type`))");
                // One row per plan type.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `plan_record` (`type` TEXT NOT NULL, `days` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `read_study` TEXT NOT NULL, `status` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`type`))");
                // room_master_table is Room's bookkeeping table, created here after all the entity
                // tables.
                SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash. INSERT OR REPLACE overwrites that single row
                // on a rerun instead of failing on the duplicate key.
                SQLite.execSQL(eventPayload, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2491cdd54b69163c99f61bc72c241a02')");
                // This return keeps the app branch from falling into the chat statements below the
                // switch.
                return;
            }
            case 0: 
        }
        // Chat-database schema. The column list must stay identical to the expected map that onValidateSchema()
        // builds for ai_chat.
        SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS `ai_chat` (`_id` INTEGER NOT NULL, `last_message` TEXT NOT NULL, `last_message_type` INTEGER NOT NULL, `last_message_time` INTEGER NOT NULL, `messages` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `deleted_time` INTEGER NOT NULL, `conversation_sign` TEXT NOT NULL, `context_json` TEXT NOT NULL, `quick_actions_used` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // The chat branch creates the same bookkeeping table after its one entity table.
        SQLite.execSQL(eventPayload, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same row id 42 as the app branch, but it holds the chat hash, so the row names the
        // schema of the chat database.
        SQLite.execSQL(eventPayload, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c201963346041a84d5744a09c523ff0')");
    }

    /**
     * Drops the entity tables that the matching branch of createAllTables() creates, in the same
     * order. IF EXISTS keeps a table that was never created from making the drop fail.
     */
    @Override
    public final void dropAllTables(SQLiteConnection eventPayload) {
        // Same dispatch as createAllTables(): 0 drops ai_chat, and any other value drops the nine
        // app tables and returns.
        switch (this.delegateType) {
            default: {
                // room_master_table is not in this list, so the stored hash row remains after the
                // drops.
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `prayer_record`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `mood_record`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `book_read`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `book_read_history`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `verse_setting`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `book_read_duration`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `search_verse_record`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `back_up_data`");
                SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `plan_record`");
                return;
            }
            case 0: 
        }
        // ai_chat is the only entity table of the chat schema.
        SQLite.execSQL(eventPayload, "DROP TABLE IF EXISTS `ai_chat`");
    }

    @Override
    public final void onCreate(SQLiteConnection eventPayload) {
        int delegateType = this.delegateType;
    }

    /**
     * Passes the open connection to o(...) on the stored database, cast to the class that matches
     * delegateType.
     */
    @Override
    public final void onOpen(SQLiteConnection eventPayload) {
        // The cast relies on the pairing made in the constructors: delegateType 1 comes with an
        // AppDatabase_Impl and 0 with an AIChatDatabase_Impl, so each branch casts to the class
        // the field actually holds.
        switch (this.delegateType) {
            default: {
                ((AppDatabase_Impl)this.database).o(eventPayload);
                // This return stops the app branch from also running the chat cast below on an
                // AppDatabase_Impl.
                return;
            }
            case 0: 
        }
        ((AIChatDatabase_Impl)this.database).o(eventPayload);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection eventPayload) {
        int delegateType = this.delegateType;
    }

    /**
     * Both branches make the same DBUtil.dropFtsSyncTriggers call on the connection before
     * migration, so delegateType makes no difference here.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection eventPayload) {
        switch (this.delegateType) {
            default: {
                DBUtil.dropFtsSyncTriggers(eventPayload);
                return;
            }
            case 0: 
        }
        DBUtil.dropFtsSyncTriggers(eventPayload);
    }

    /**
     * Returns ValidationResult(true, null) only when every table of the selected schema matches.
     * Otherwise it returns false with a message that names the table and its bean class and prints
     * the expected and found TableInfo.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection eventPayload) {
        // Checks each table against the schema built from the CREATE statements in createAllTables(). Tables are
        // checked in that order, and the first mismatch returns at once, so later tables go
        // unchecked. Any change to createAllTables() must be mirrored here, or the check fails on a freshly
        // created database.
        switch (this.delegateType) {
            default: {
                // The initial capacity equals the column count, which is 8 for prayer_record.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(8);
                // The Column arguments are name, declared type, notNull, primary-key position,
                // default value and created-from. The position is 1-based in the order of the
                // PRIMARY KEY clause, so pray_date is 1 and pray_type is 2.
                hashMap.put("pray_date", new TableInfo.Column("pray_date", "TEXT", true, 1, null, 1));
                hashMap.put("pray_type", new TableInfo.Column("pray_type", "INTEGER", true, 2, null, 1));
                // Position 0 means the column is not in the key. notNull is true for every column
                // in both schemas, matching the NOT NULL on each CREATE column, and default value
                // null matches the absence of any DEFAULT clause.
                hashMap.put("pray_time", new TableInfo.Column("pray_time", "INTEGER", true, 0, null, 1));
                hashMap.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                // Both sets are empty: this table is expected to have no foreign keys and no
                // indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("prayer_record", hashMap, hashSet, hashSet2);
                // TableInfo.read builds the same structure from the live file through the
                // connection. A table that does not exist reads back with no columns, so it fails
                // the comparison as well.
                TableInfo tableInfoFound = TableInfo.read(eventPayload, "prayer_record");
                // equals() compares the table name, the columns, the foreign keys and the indices.
                // Column types are compared by their SQLite affinity, not by exact spelling.
                if (!tableInfo.equals(tableInfoFound)) {
                    // The message starts with the table name and the bean class in parentheses,
                    // then prints the expected and found structures on separate lines.
                    return new RoomOpenDelegate.ValidationResult(false, "prayer_record(holy.bible.kjv.verse.audio.data.bean.PrayerRecordBean).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoFound);
                }
                // Twelve columns, with record_date alone as the key, so it is the only column
                // given a position other than 0.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(12);
                hashMap2.put("record_date", new TableInfo.Column("record_date", "TEXT", true, 1, null, 1));
                hashMap2.put("mood_type", new TableInfo.Column("mood_type", "TEXT", true, 0, null, 1));
                hashMap2.put("prayer", new TableInfo.Column("prayer", "TEXT", true, 0, null, 1));
                hashMap2.put("prayer_book", new TableInfo.Column("prayer_book", "TEXT", true, 0, null, 1));
                hashMap2.put("prayer_chapter", new TableInfo.Column("prayer_chapter", "INTEGER", true, 0, null, 1));
                hashMap2.put("prayer_verse", new TableInfo.Column("prayer_verse", "INTEGER", true, 0, null, 1));
                hashMap2.put("prayer_bg", new TableInfo.Column("prayer_bg", "INTEGER", true, 0, null, 1));
                hashMap2.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap2.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap2.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap2.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap2.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("mood_record", hashMap2, hashSet3, hashSet4);
                TableInfo tableInfo2Found = TableInfo.read(eventPayload, "mood_record");
                if (!tableInfo2.equals(tableInfo2Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "mood_record(holy.bible.kjv.verse.audio.data.bean.MoodRecordBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfo2Found);
                }
                // book is the whole key of book_read, so it takes position 1 and the other seven
                // columns take 0.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<String, TableInfo.Column>(8);
                hashMap3.put("book", new TableInfo.Column("book", "TEXT", true, 1, null, 1));
                hashMap3.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, 1));
                hashMap3.put("read_chapters", new TableInfo.Column("read_chapters", "TEXT", true, 0, null, 1));
                hashMap3.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap3.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap3.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap3.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap3.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("book_read", hashMap3, hashSet5, hashSet6);
                TableInfo tableInfo3Found = TableInfo.read(eventPayload, "book_read");
                if (!tableInfo3.equals(tableInfo3Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "book_read(holy.bible.kjv.verse.audio.data.bean.BookReadBean).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo3Found);
                }
                // Positions 1, 2 and 3 follow PRIMARY KEY(book, chapter, verse) in
                // book_read_history.
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<String, TableInfo.Column>(11);
                hashMap4.put("book", new TableInfo.Column("book", "TEXT", true, 1, null, 1));
                hashMap4.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 2, null, 1));
                hashMap4.put("verse", new TableInfo.Column("verse", "INTEGER", true, 3, null, 1));
                hashMap4.put("verse_content", new TableInfo.Column("verse_content", "TEXT", true, 0, null, 1));
                hashMap4.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                hashMap4.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                hashMap4.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap4.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap4.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap4.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap4.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("book_read_history", hashMap4, hashSet7, hashSet8);
                TableInfo tableInfo4Found = TableInfo.read(eventPayload, "book_read_history");
                if (!tableInfo4.equals(tableInfo4Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "book_read_history(holy.bible.kjv.verse.audio.data.bean.BookReadHistoryBean).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfo4Found);
                }
                // setting_type takes position 4 although it is the fifth column listed, because
                // the position follows the PRIMARY KEY clause and not the order of the columns.
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<String, TableInfo.Column>(15);
                hashMap5.put("book", new TableInfo.Column("book", "TEXT", true, 1, null, 1));
                hashMap5.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 2, null, 1));
                hashMap5.put("verse", new TableInfo.Column("verse", "INTEGER", true, 3, null, 1));
                hashMap5.put("verse_content", new TableInfo.Column("verse_content", "TEXT", true, 0, null, 1));
                // If the CREATE statement's key order changed, these four positions would have to
                // change with it, or equals() fails.
                hashMap5.put("setting_type", new TableInfo.Column("setting_type", "INTEGER", true, 4, null, 1));
                hashMap5.put("setting_value", new TableInfo.Column("setting_value", "TEXT", true, 0, null, 1));
                hashMap5.put("note_id", new TableInfo.Column("note_id", "TEXT", true, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap5.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                hashMap5.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                hashMap5.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap5.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap5.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap5.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap5.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("verse_setting", hashMap5, hashSet9, hashSet10);
                TableInfo tableInfo5Found = TableInfo.read(eventPayload, "verse_setting");
                if (!tableInfo5.equals(tableInfo5Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "verse_setting(holy.bible.kjv.verse.audio.data.bean.VerseSettingBean).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo5Found);
                }
                // Ten columns for book_read_duration.
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<String, TableInfo.Column>(10);
                // No argument carries AUTOINCREMENT; position 1 is all that records id as the key.
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("read_date", new TableInfo.Column("read_date", "INTEGER", true, 0, null, 1));
                hashMap6.put("read_duration", new TableInfo.Column("read_duration", "INTEGER", true, 0, null, 1));
                hashMap6.put("start_read_time", new TableInfo.Column("start_read_time", "INTEGER", true, 0, null, 1));
                hashMap6.put("end_read_time", new TableInfo.Column("end_read_time", "INTEGER", true, 0, null, 1));
                hashMap6.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap6.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap6.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap6.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap6.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("book_read_duration", hashMap6, hashSet11, hashSet12);
                TableInfo tableInfo6Found = TableInfo.read(eventPayload, "book_read_duration");
                if (!tableInfo6.equals(tableInfo6Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "book_read_duration(holy.bible.kjv.verse.audio.data.bean.BookReadDurationBean).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfo6Found);
                }
                // The smallest map: two columns, with content as the only key.
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<String, TableInfo.Column>(2);
                hashMap7.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, 1));
                hashMap7.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("search_verse_record", hashMap7, hashSet13, hashSet14);
                TableInfo tableInfo7Found = TableInfo.read(eventPayload, "search_verse_record");
                if (!tableInfo7.equals(tableInfo7Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "search_verse_record(holy.bible.kjv.verse.audio.data.bean.SearchVerseRecordBean).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfo7Found);
                }
                // Seven columns, keyed by back_up_type at position 1.
                HashMap<String, TableInfo.Column> hashMap8 = new HashMap<String, TableInfo.Column>(7);
                hashMap8.put("back_up_type", new TableInfo.Column("back_up_type", "TEXT", true, 1, null, 1));
                hashMap8.put("back_up_data", new TableInfo.Column("back_up_data", "TEXT", true, 0, null, 1));
                hashMap8.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap8.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap8.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap8.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap8.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("back_up_data", hashMap8, hashSet15, hashSet16);
                TableInfo tableInfo8Found = TableInfo.read(eventPayload, "back_up_data");
                if (!tableInfo8.equals(tableInfo8Found)) {
                    return new RoomOpenDelegate.ValidationResult(false, "back_up_data(holy.bible.kjv.verse.audio.data.bean.sync.BackupDataBean).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfo8Found);
                }
                // Eleven columns for plan_record, keyed by type at position 1.
                HashMap<String, TableInfo.Column> hashMap9 = new HashMap<String, TableInfo.Column>(11);
                hashMap9.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
                hashMap9.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, 1));
                hashMap9.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                hashMap9.put("read_study", new TableInfo.Column("read_study", "TEXT", true, 0, null, 1));
                hashMap9.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap9.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, 1));
                hashMap9.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
                hashMap9.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
                hashMap9.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
                hashMap9.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
                hashMap9.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("plan_record", hashMap9, hashSet17, hashSet18);
                TableInfo tableInfo9Found = TableInfo.read(eventPayload, "plan_record");
                // plan_record is checked last, so a match here means all nine app tables matched.
                // This is the only place the app branch returns true.
                if (tableInfo9.equals(tableInfo9Found)) return new RoomOpenDelegate.ValidationResult(true, null);
                // Reached only when the first eight tables matched and plan_record did not.
                return new RoomOpenDelegate.ValidationResult(false, "plan_record(holy.bible.kjv.verse.audio.ui.plan.data.bean.PlanRecordBean).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfo9Found);
            }
            case 0: 
        }
        // Chat branch: one table with 15 columns, so the capacity is 15.
        HashMap<String, TableInfo.Column> hashMap10 = new HashMap<String, TableInfo.Column>(15);
        // _id is the sole key at position 1. Its CREATE uses a separate PRIMARY KEY(_id) clause
        // without AUTOINCREMENT, unlike book_read_duration.id.
        hashMap10.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        hashMap10.put("last_message", new TableInfo.Column("last_message", "TEXT", true, 0, null, 1));
        hashMap10.put("last_message_type", new TableInfo.Column("last_message_type", "INTEGER", true, 0, null, 1));
        hashMap10.put("last_message_time", new TableInfo.Column("last_message_time", "INTEGER", true, 0, null, 1));
        hashMap10.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, null, 1));
        hashMap10.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        hashMap10.put("deleted_time", new TableInfo.Column("deleted_time", "INTEGER", true, 0, null, 1));
        hashMap10.put("conversation_sign", new TableInfo.Column("conversation_sign", "TEXT", true, 0, null, 1));
        hashMap10.put("context_json", new TableInfo.Column("context_json", "TEXT", true, 0, null, 1));
        hashMap10.put("quick_actions_used", new TableInfo.Column("quick_actions_used", "INTEGER", true, 0, null, 1));
        hashMap10.put("temp1", new TableInfo.Column("temp1", "TEXT", true, 0, null, 1));
        hashMap10.put("temp2", new TableInfo.Column("temp2", "TEXT", true, 0, null, 1));
        hashMap10.put("temp3", new TableInfo.Column("temp3", "TEXT", true, 0, null, 1));
        hashMap10.put("temp4", new TableInfo.Column("temp4", "TEXT", true, 0, null, 1));
        hashMap10.put("temp5", new TableInfo.Column("temp5", "TEXT", true, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        // The same local names as in the app branch are safe here, because the default branch
        // returns before this point and its locals are scoped to its block.
        TableInfo tableInfo = new TableInfo("ai_chat", hashMap10, hashSet19, hashSet20);
        // Reads the live ai_chat structure from the connection; a file without the table reads
        // back with no columns.
        TableInfo tableInfoFound = TableInfo.read(eventPayload, "ai_chat");
        if (!tableInfo.equals(tableInfoFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ai_chat(holy.bible.kjv.verse.audio.data.aichat.AIChatBean).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoFound);
        }
        // Reached only when ai_chat matched, which is the whole chat schema.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
