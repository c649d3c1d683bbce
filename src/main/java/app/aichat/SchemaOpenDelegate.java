package app.aichat;

import androidx.emoji2.text.f_2;

import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase_Impl;
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import p3.A_2;
import p3.z_2;

import app.render.ComposeCompatKt;

import v3.i_2;
import v3.l_2;

import app.flow.ScreenComposables;
import app.reader.ui.AdComposeKt;

import database.EventPayload;

/**
 * Serves two databases from one class; delegateType picks the branch in every override. In each
 * switch, case 0 falls out of the switch into the chat code below it. The default branch runs the
 * app-database code and returns, so any value but 0 takes that path. The constructors only ever
 * set 0 or 1.
 */
public final class SchemaOpenDelegate
extends f_2 {
    /** 0 for the AI chat database, 1 for the app database. */
    public final int delegateType;
    /**
     * Holds whichever database instance the constructor received. Its runtime type follows
     * delegateType, and d() casts on that, so the two fields must always be set as a pair.
     */
    public final z_2 database;

    public SchemaOpenDelegate(AIChatDatabase_Impl aIChatDatabase_Impl) {
        this.delegateType = 0;
        this.database = aIChatDatabase_Impl;
        // This first string is the same hash that a() writes into room_master_table for the chat
        // database; changing one without the other makes them disagree.
        super(1, "7c201963346041a84d5744a09c523ff0", "bd01e00153eed9b45f837001888c8bb5");
    }

    public SchemaOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        this.delegateType = 1;
        this.database = appDatabase_Impl;
        // This first string is the same hash that a() writes into room_master_table for the app
        // database; keep both in step when the schema changes.
        super(2, "2491cdd54b69163c99f61bc72c241a02", "761ec26c41fb39ea5b639ddd9b6d70be");
    }

    // Empty hooks with nothing to do for either database.
    private final void onCreateChat(EventPayload eventPayload) {
    }

    private final void onCreateApp(EventPayload eventPayload) {
    }

    private final void onPostMigrateChat(EventPayload eventPayload) {
    }

    private final void onPostMigrateApp(EventPayload eventPayload) {
    }

    @Override
    public final void a(EventPayload eventPayload) {
        // Only the branch for this delegate's database runs; the other database's tables are never
        // created here.
        switch (this.delegateType) {
            default: {
                // Every column is NOT NULL, temp1 to temp5 included, so inserts must supply all of
                // them. The key allows one row per (pray_date, pray_type) pair.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `prayer_record` (`pray_date` TEXT NOT NULL, `pray_type` INTEGER NOT NULL, `pray_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`pray_date`, `pray_type`))");
                // Keyed on record_date alone, so a second row for the same date conflicts with the
                // first.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `mood_record` (`record_date` TEXT NOT NULL, `mood_type` TEXT NOT NULL, `prayer` TEXT NOT NULL, `prayer_book` TEXT NOT NULL, `prayer_chapter` INTEGER NOT NULL, `prayer_verse` INTEGER NOT NULL, `prayer_bg` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`record_date`))");
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read` (`book` TEXT NOT NULL, `chapter_count` INTEGER NOT NULL, `read_chapters` TEXT NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`))");
                // The key is the (book, chapter, verse) triple, so each verse has at most one
                // history row.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read_history` (`book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `verse_content` TEXT NOT NULL, `date` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`, `chapter`, `verse`))");
                // setting_type is part of the key, so one verse can hold one row per setting type.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `verse_setting` (`book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `verse_content` TEXT NOT NULL, `setting_type` INTEGER NOT NULL, `setting_value` TEXT NOT NULL, `note_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`book`, `chapter`, `verse`, `setting_type`))");
                // This is the only table with a generated key; callers need not supply id.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `book_read_duration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `read_date` INTEGER NOT NULL, `read_duration` INTEGER NOT NULL, `start_read_time` INTEGER NOT NULL, `end_read_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL)");
                // The search text itself is the key, so repeating a search reuses the same row.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `search_verse_record` (`content` TEXT NOT NULL, `record_time` INTEGER NOT NULL, PRIMARY KEY(`content`))");
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `back_up_data` (`back_up_type` TEXT NOT NULL, `back_up_data` TEXT NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`back_up_type`))");
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `plan_record` (`type` TEXT NOT NULL, `days` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `read_study` TEXT NOT NULL, `status` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`type`))");
                // IF NOT EXISTS lets this step run on a database that already has the table.
                ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps a single row, which OR REPLACE overwrites on a rerun. The
                // hash must match the one passed to super in the app constructor.
                ComposeCompatKt.execSql(eventPayload, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2491cdd54b69163c99f61bc72c241a02')");
                return;
            }
            case 0: 
        }
        // Chat-database schema. The column list must stay identical to the expected map that g()
        // builds for ai_chat.
        ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS `ai_chat` (`_id` INTEGER NOT NULL, `last_message` TEXT NOT NULL, `last_message_type` INTEGER NOT NULL, `last_message_time` INTEGER NOT NULL, `messages` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `deleted_time` INTEGER NOT NULL, `conversation_sign` TEXT NOT NULL, `context_json` TEXT NOT NULL, `quick_actions_used` INTEGER NOT NULL, `temp1` TEXT NOT NULL, `temp2` TEXT NOT NULL, `temp3` TEXT NOT NULL, `temp4` TEXT NOT NULL, `temp5` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Same single-row bookkeeping table as the app branch, stored in the chat database.
        ComposeCompatKt.execSql(eventPayload, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must match the hash passed to super in the chat constructor.
        ComposeCompatKt.execSql(eventPayload, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c201963346041a84d5744a09c523ff0')");
    }

    @Override
    public final void b(EventPayload eventPayload) {
        switch (this.delegateType) {
            default: {
                // Only entity tables are dropped; room_master_table is left in place. IF EXISTS
                // keeps this harmless when a table is already gone.
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `prayer_record`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `mood_record`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `book_read`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `book_read_history`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `verse_setting`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `book_read_duration`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `search_verse_record`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `back_up_data`");
                ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `plan_record`");
                return;
            }
            case 0: 
        }
        // The chat database has just this one entity table to drop.
        ComposeCompatKt.execSql(eventPayload, "DROP TABLE IF EXISTS `ai_chat`");
    }

    @Override
    public final void c(EventPayload eventPayload) {
        // No work for either database type.
        int delegateType = this.delegateType;
    }

    @Override
    public final void d(EventPayload eventPayload) {
        // Hands the connection to the stored database. The cast is valid only because delegateType
        // was set by the constructor that stored that same type.
        switch (this.delegateType) {
            default: {
                ((AppDatabase_Impl)this.database).o(eventPayload);
                return;
            }
            case 0: 
        }
        ((AIChatDatabase_Impl)this.database).o(eventPayload);
    }

    @Override
    public final void e(EventPayload eventPayload) {
        // No work for either database type.
        int delegateType = this.delegateType;
    }

    @Override
    public final void f(EventPayload eventPayload) {
        // Both database types run the same call; the switch only keeps the shape of the other
        // overrides.
        switch (this.delegateType) {
            default: {
                AdComposeKt.dropFtsSyncTriggers(eventPayload);
                return;
            }
            case 0: 
        }
        AdComposeKt.dropFtsSyncTriggers(eventPayload);
    }

    @Override
    public final A_2 g(EventPayload eventPayload) {
        // Checks each table against the schema built from the CREATE statements in a(). Tables are
        // checked in that order, and the first mismatch returns at once, so later tables go
        // unchecked. Any change to a() must be mirrored here, or the check fails on a freshly
        // created database.
        switch (this.delegateType) {
            default: {
                // The capacity equals the column count, 8 for prayer_record.
                HashMap<String, i_2> hashMap = new HashMap<String, i_2>(8);
                // The first number follows the column's place in that table's PRIMARY KEY clause,
                // with 0 for non-key columns. Here pray_date is 1 and pray_type is 2, matching
                // PRIMARY KEY(pray_date, pray_type).
                hashMap.put("pray_date", new i_2(1, "pray_date", "TEXT", null, true, 1));
                hashMap.put("pray_type", new i_2(2, "pray_type", "INTEGER", null, true, 1));
                hashMap.put("pray_time", new i_2(0, "pray_time", "INTEGER", null, true, 1));
                hashMap.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                l_2 tableInfo = new l_2("prayer_record", hashMap, hashSet, hashSet2);
                l_2 tableInfoFound = ScreenComposables.readTableSchema(eventPayload, "prayer_record");
                // On mismatch the message names the table and its bean class, then prints both the
                // expected and the found description.
                if (!tableInfo.equals(tableInfoFound)) {
                    return new A_2(false, "prayer_record(holy.bible.kjv.verse.audio.data.bean.PrayerRecordBean).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoFound);
                }
                // Capacity 12, one slot for each mood_record column.
                HashMap<String, i_2> hashMap2 = new HashMap<String, i_2>(12);
                hashMap2.put("record_date", new i_2(1, "record_date", "TEXT", null, true, 1));
                hashMap2.put("mood_type", new i_2(0, "mood_type", "TEXT", null, true, 1));
                hashMap2.put("prayer", new i_2(0, "prayer", "TEXT", null, true, 1));
                hashMap2.put("prayer_book", new i_2(0, "prayer_book", "TEXT", null, true, 1));
                hashMap2.put("prayer_chapter", new i_2(0, "prayer_chapter", "INTEGER", null, true, 1));
                hashMap2.put("prayer_verse", new i_2(0, "prayer_verse", "INTEGER", null, true, 1));
                hashMap2.put("prayer_bg", new i_2(0, "prayer_bg", "INTEGER", null, true, 1));
                hashMap2.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap2.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap2.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap2.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap2.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                l_2 tableInfo2 = new l_2("mood_record", hashMap2, hashSet3, hashSet4);
                l_2 tableInfo2Found = ScreenComposables.readTableSchema(eventPayload, "mood_record");
                if (!tableInfo2.equals(tableInfo2Found)) {
                    return new A_2(false, "mood_record(holy.bible.kjv.verse.audio.data.bean.MoodRecordBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfo2Found);
                }
                HashMap<String, i_2> hashMap3 = new HashMap<String, i_2>(8);
                hashMap3.put("book", new i_2(1, "book", "TEXT", null, true, 1));
                hashMap3.put("chapter_count", new i_2(0, "chapter_count", "INTEGER", null, true, 1));
                hashMap3.put("read_chapters", new i_2(0, "read_chapters", "TEXT", null, true, 1));
                hashMap3.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap3.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap3.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap3.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap3.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                l_2 tableInfo3 = new l_2("book_read", hashMap3, hashSet5, hashSet6);
                l_2 tableInfo3Found = ScreenComposables.readTableSchema(eventPayload, "book_read");
                if (!tableInfo3.equals(tableInfo3Found)) {
                    return new A_2(false, "book_read(holy.bible.kjv.verse.audio.data.bean.BookReadBean).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo3Found);
                }
                // book, chapter and verse take key places 1 to 3, following the composite key.
                HashMap<String, i_2> hashMap4 = new HashMap<String, i_2>(11);
                hashMap4.put("book", new i_2(1, "book", "TEXT", null, true, 1));
                hashMap4.put("chapter", new i_2(2, "chapter", "INTEGER", null, true, 1));
                hashMap4.put("verse", new i_2(3, "verse", "INTEGER", null, true, 1));
                hashMap4.put("verse_content", new i_2(0, "verse_content", "TEXT", null, true, 1));
                hashMap4.put("date", new i_2(0, "date", "INTEGER", null, true, 1));
                hashMap4.put("sync_status", new i_2(0, "sync_status", "INTEGER", null, true, 1));
                hashMap4.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap4.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap4.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap4.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap4.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                l_2 tableInfo4 = new l_2("book_read_history", hashMap4, hashSet7, hashSet8);
                l_2 tableInfo4Found = ScreenComposables.readTableSchema(eventPayload, "book_read_history");
                if (!tableInfo4.equals(tableInfo4Found)) {
                    return new A_2(false, "book_read_history(holy.bible.kjv.verse.audio.data.bean.BookReadHistoryBean).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfo4Found);
                }
                // setting_type is fourth in the key although it sits fifth among the columns; the
                // place comes from the PRIMARY KEY clause, not the column order.
                HashMap<String, i_2> hashMap5 = new HashMap<String, i_2>(15);
                hashMap5.put("book", new i_2(1, "book", "TEXT", null, true, 1));
                hashMap5.put("chapter", new i_2(2, "chapter", "INTEGER", null, true, 1));
                hashMap5.put("verse", new i_2(3, "verse", "INTEGER", null, true, 1));
                hashMap5.put("verse_content", new i_2(0, "verse_content", "TEXT", null, true, 1));
                hashMap5.put("setting_type", new i_2(4, "setting_type", "INTEGER", null, true, 1));
                hashMap5.put("setting_value", new i_2(0, "setting_value", "TEXT", null, true, 1));
                hashMap5.put("note_id", new i_2(0, "note_id", "TEXT", null, true, 1));
                hashMap5.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                hashMap5.put("update_time", new i_2(0, "update_time", "INTEGER", null, true, 1));
                hashMap5.put("sync_status", new i_2(0, "sync_status", "INTEGER", null, true, 1));
                hashMap5.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap5.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap5.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap5.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap5.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                l_2 tableInfo5 = new l_2("verse_setting", hashMap5, hashSet9, hashSet10);
                l_2 tableInfo5Found = ScreenComposables.readTableSchema(eventPayload, "verse_setting");
                if (!tableInfo5.equals(tableInfo5Found)) {
                    return new A_2(false, "verse_setting(holy.bible.kjv.verse.audio.data.bean.VerseSettingBean).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfo5Found);
                }
                HashMap<String, i_2> hashMap6 = new HashMap<String, i_2>(10);
                // The auto-increment id still counts as key place 1.
                hashMap6.put("id", new i_2(1, "id", "INTEGER", null, true, 1));
                hashMap6.put("read_date", new i_2(0, "read_date", "INTEGER", null, true, 1));
                hashMap6.put("read_duration", new i_2(0, "read_duration", "INTEGER", null, true, 1));
                hashMap6.put("start_read_time", new i_2(0, "start_read_time", "INTEGER", null, true, 1));
                hashMap6.put("end_read_time", new i_2(0, "end_read_time", "INTEGER", null, true, 1));
                hashMap6.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap6.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap6.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap6.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap6.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                l_2 tableInfo6 = new l_2("book_read_duration", hashMap6, hashSet11, hashSet12);
                l_2 tableInfo6Found = ScreenComposables.readTableSchema(eventPayload, "book_read_duration");
                if (!tableInfo6.equals(tableInfo6Found)) {
                    return new A_2(false, "book_read_duration(holy.bible.kjv.verse.audio.data.bean.BookReadDurationBean).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfo6Found);
                }
                // Capacity 2, one slot for each column of search_verse_record.
                HashMap<String, i_2> hashMap7 = new HashMap<String, i_2>(2);
                hashMap7.put("content", new i_2(1, "content", "TEXT", null, true, 1));
                hashMap7.put("record_time", new i_2(0, "record_time", "INTEGER", null, true, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                l_2 tableInfo7 = new l_2("search_verse_record", hashMap7, hashSet13, hashSet14);
                l_2 tableInfo7Found = ScreenComposables.readTableSchema(eventPayload, "search_verse_record");
                if (!tableInfo7.equals(tableInfo7Found)) {
                    return new A_2(false, "search_verse_record(holy.bible.kjv.verse.audio.data.bean.SearchVerseRecordBean).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfo7Found);
                }
                HashMap<String, i_2> hashMap8 = new HashMap<String, i_2>(7);
                hashMap8.put("back_up_type", new i_2(1, "back_up_type", "TEXT", null, true, 1));
                hashMap8.put("back_up_data", new i_2(0, "back_up_data", "TEXT", null, true, 1));
                hashMap8.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap8.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap8.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap8.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap8.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                l_2 tableInfo8 = new l_2("back_up_data", hashMap8, hashSet15, hashSet16);
                l_2 tableInfo8Found = ScreenComposables.readTableSchema(eventPayload, "back_up_data");
                if (!tableInfo8.equals(tableInfo8Found)) {
                    return new A_2(false, "back_up_data(holy.bible.kjv.verse.audio.data.bean.sync.BackupDataBean).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfo8Found);
                }
                HashMap<String, i_2> hashMap9 = new HashMap<String, i_2>(11);
                hashMap9.put("type", new i_2(1, "type", "TEXT", null, true, 1));
                hashMap9.put("days", new i_2(0, "days", "INTEGER", null, true, 1));
                hashMap9.put("progress", new i_2(0, "progress", "INTEGER", null, true, 1));
                hashMap9.put("read_study", new i_2(0, "read_study", "TEXT", null, true, 1));
                hashMap9.put("status", new i_2(0, "status", "INTEGER", null, true, 1));
                hashMap9.put("record_time", new i_2(0, "record_time", "INTEGER", null, true, 1));
                hashMap9.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
                hashMap9.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
                hashMap9.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
                hashMap9.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
                hashMap9.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                l_2 tableInfo9 = new l_2("plan_record", hashMap9, hashSet17, hashSet18);
                l_2 tableInfo9Found = ScreenComposables.readTableSchema(eventPayload, "plan_record");
                // This is the last app table, so true here means all nine tables matched.
                if (tableInfo9.equals(tableInfo9Found)) return new A_2(true, null);
                return new A_2(false, "plan_record(holy.bible.kjv.verse.audio.ui.plan.data.bean.PlanRecordBean).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfo9Found);
            }
            case 0: 
        }
        // Capacity 15, one slot for each ai_chat column.
        HashMap<String, i_2> hashMap10 = new HashMap<String, i_2>(15);
        hashMap10.put("_id", new i_2(1, "_id", "INTEGER", null, true, 1));
        hashMap10.put("last_message", new i_2(0, "last_message", "TEXT", null, true, 1));
        hashMap10.put("last_message_type", new i_2(0, "last_message_type", "INTEGER", null, true, 1));
        hashMap10.put("last_message_time", new i_2(0, "last_message_time", "INTEGER", null, true, 1));
        hashMap10.put("messages", new i_2(0, "messages", "TEXT", null, true, 1));
        hashMap10.put("is_deleted", new i_2(0, "is_deleted", "INTEGER", null, true, 1));
        hashMap10.put("deleted_time", new i_2(0, "deleted_time", "INTEGER", null, true, 1));
        hashMap10.put("conversation_sign", new i_2(0, "conversation_sign", "TEXT", null, true, 1));
        hashMap10.put("context_json", new i_2(0, "context_json", "TEXT", null, true, 1));
        hashMap10.put("quick_actions_used", new i_2(0, "quick_actions_used", "INTEGER", null, true, 1));
        hashMap10.put("temp1", new i_2(0, "temp1", "TEXT", null, true, 1));
        hashMap10.put("temp2", new i_2(0, "temp2", "TEXT", null, true, 1));
        hashMap10.put("temp3", new i_2(0, "temp3", "TEXT", null, true, 1));
        hashMap10.put("temp4", new i_2(0, "temp4", "TEXT", null, true, 1));
        hashMap10.put("temp5", new i_2(0, "temp5", "TEXT", null, true, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        l_2 tableInfo = new l_2("ai_chat", hashMap10, hashSet19, hashSet20);
        l_2 tableInfoFound = ScreenComposables.readTableSchema(eventPayload, "ai_chat");
        if (!tableInfo.equals(tableInfoFound)) {
            return new A_2(false, "ai_chat(holy.bible.kjv.verse.audio.data.aichat.AIChatBean).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoFound);
        }
        // Reached only when ai_chat, the sole chat table, matches.
        return new A_2(true, null);
    }
}
