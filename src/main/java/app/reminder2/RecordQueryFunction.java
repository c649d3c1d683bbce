/*
 * Dispatches on the type chosen at construction to one of thirty branches, each working on the
 * single argument of invoke. Types 0 to 15 treat the argument as an SQLiteConnection. Most of them
 * either delete every row of one table and return null, or read every row of a table into a list
 * of beans; type 9 returns a row count instead. Types 16 to 28, and every other value, cast the
 * argument to a specific type and return the result of one static call on another class. Any
 * throwable, including a failed cast, leaves through rethrow unchanged.
 */
package app.reminder2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.B1_2;
import com.inmobi.media.I2_2;
import com.inmobi.media.Mh;
import com.inmobi.media.Og;
import com.inmobi.media.Rf;
import com.inmobi.media.Ue;
import com.inmobi.media.Yg;
import com.inmobi.media.Zg;
import com.inmobi.media.bk;
import com.inmobi.media.f6_2;
import com.inmobi.media.gi;
import com.inmobi.media.oi;
import com.inmobi.media.t7_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.bible.bean.BookReadBean;
import app.bible.bean.BookReadDurationBean;
import app.bible.bean.BookReadHistoryBean;
import app.bible.bean.MoodRecordBean;
import app.bible.bean.PrayerRecordBean;
import app.bible.bean.SearchVerseRecordBean;
import app.bible.bean.VerseSettingBean;
import app.reader.ui.b_2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class RecordQueryFunction implements Function1 {
    /**
     * Fixed per instance, so one object always takes the same branch; values outside 0 to 28,
     * negatives included, go to the default branch.
     */
    public final int type;

    public RecordQueryFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // Each database case casts the argument itself, so a wrong argument type fails with
            // ClassCastException before any statement is prepared and is rethrown unchanged.
            switch (type) {
                case 0:
                    {
                        // A DELETE with no WHERE removes every row of book_read. The single step
                        // runs it, its boolean result is ignored, and the branch returns null
                        // rather than a count of removed rows.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM book_read");
                        try {
                            statement.step();
                        } finally {
                            // Closing in finally frees the statement even when the delete fails;
                            // every database case below follows the same prepare, use,
                            // close-in-finally shape.
                            statement.close();
                        }
                        return null;
                    }
                case 1:
                    {
                        // Reads the whole book_read table with no ORDER BY, so list order is
                        // whatever SQLite yields; an empty table gives an empty list, not null.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM book_read");
                        ArrayList list;
                        try {
                            // Column positions are fetched through b_2.i once, before stepping,
                            // and reused for every row.
                            int bookColumn = b_2.i(statement, "book");
                            int chapterCountColumn = b_2.i(statement, "chapter_count");
                            int readChaptersColumn = b_2.i(statement, "read_chapters");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            // step returns false after the last row, which ends the loop; each
                            // true step makes the current row readable through the stored
                            // positions.
                            while (statement.step()) {
                                boolean bookIsNull = statement.isNull(bookColumn);
                                // temp5 starts as null and is replaced only when the cell is not
                                // NULL, which gives the same result as the ternary used for the
                                // other text columns.
                                String temp5 = null;
                                String book = bookIsNull ? null : statement.getText(bookColumn);
                                // chapter_count is read without a NULL check, as a long narrowed
                                // to int.
                                int chapterCount = (int) statement.getLong(chapterCountColumn);
                                String readChapters = statement.isNull(readChaptersColumn) ? null : statement.getText(readChaptersColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                if (!statement.isNull(temp5Column)) {
                                    temp5 = statement.getText(temp5Column);
                                }
                                // Bean arguments follow the column order: book, chapter count,
                                // read chapters text, then temp1 to temp5.
                                list.add(new BookReadBean(book, chapterCount, readChapters, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        // Clears every row of book_read_duration, the table that type 3 reads.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM book_read_duration");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 3:
                    {
                        // Same columns and bean as the book_read_duration query in
                        // ReadDurationQueryFunction, but with no WHERE and no ORDER BY, so every
                        // session is returned in unspecified order.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM book_read_duration");
                        ArrayList list;
                        try {
                            int idColumn = b_2.i(statement, "id");
                            int readDateColumn = b_2.i(statement, "read_date");
                            int readDurationColumn = b_2.i(statement, "read_duration");
                            int startReadTimeColumn = b_2.i(statement, "start_read_time");
                            int endReadTimeColumn = b_2.i(statement, "end_read_time");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // The id, read date and duration are narrowed from long to int,
                                // while the two timestamps keep full long values.
                                int id = (int) statement.getLong(idColumn);
                                int readDate = (int) statement.getLong(readDateColumn);
                                int readDuration = (int) statement.getLong(readDurationColumn);
                                long startReadTime = statement.getLong(startReadTimeColumn);
                                long endReadTime = statement.getLong(endReadTimeColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                String temp5 = statement.isNull(temp5Column) ? null : statement.getText(temp5Column);
                                BookReadDurationBean bean;
                                list.add(bean = new BookReadDurationBean(id, readDate, readDuration, startReadTime, endReadTime, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        // Clears every row of book_read_history, the table that type 5 reads.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM book_read_history");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 5:
                    {
                        // Lowercase Select works because SQL keywords are case-insensitive; with
                        // no ORDER BY, history rows come back in unspecified order.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("Select * FROM book_read_history");
                        ArrayList list;
                        try {
                            int bookColumn = b_2.i(statement, "book");
                            int chapterColumn = b_2.i(statement, "chapter");
                            int verseColumn = b_2.i(statement, "verse");
                            int verseContentColumn = b_2.i(statement, "verse_content");
                            int dateColumn = b_2.i(statement, "date");
                            int syncStatusColumn = b_2.i(statement, "sync_status");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String book = statement.isNull(bookColumn) ? null : statement.getText(bookColumn);
                                int chapter = (int) statement.getLong(chapterColumn);
                                int verse = (int) statement.getLong(verseColumn);
                                String verseContent = statement.isNull(verseContentColumn) ? null : statement.getText(verseContentColumn);
                                long date = statement.getLong(dateColumn);
                                int syncStatus = (int) statement.getLong(syncStatusColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                String temp5 = statement.isNull(temp5Column) ? null : statement.getText(temp5Column);
                                // The bean takes chapter, verse, sync status and date before book
                                // and verse content, which differs from the read order above.
                                // Swapping two int or two String arguments here would still
                                // compile but would mix up fields.
                                list.add(new BookReadHistoryBean(chapter, verse, syncStatus, date, book, verseContent, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 6:
                    {
                        // Clears every row of mood_record, the table that type 7 reads.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM mood_record");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 7:
                    {
                        // The trailing space in the SQL has no effect; the whole table is read
                        // with no ordering.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM mood_record ");
                        ArrayList list;
                        try {
                            int recordDateColumn = b_2.i(statement, "record_date");
                            int moodTypeColumn = b_2.i(statement, "mood_type");
                            int prayerColumn = b_2.i(statement, "prayer");
                            int prayerBookColumn = b_2.i(statement, "prayer_book");
                            int prayerChapterColumn = b_2.i(statement, "prayer_chapter");
                            int prayerVerseColumn = b_2.i(statement, "prayer_verse");
                            int prayerBgColumn = b_2.i(statement, "prayer_bg");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                boolean recordDateIsNull = statement.isNull(recordDateColumn);
                                String temp5 = null;
                                // record_date, mood_type, prayer and prayer_book are text and may
                                // be NULL, in which case they become Java null.
                                String recordDate = recordDateIsNull ? null : statement.getText(recordDateColumn);
                                String moodType = statement.isNull(moodTypeColumn) ? null : statement.getText(moodTypeColumn);
                                String prayer = statement.isNull(prayerColumn) ? null : statement.getText(prayerColumn);
                                String prayerBook;
                                if (statement.isNull(prayerBookColumn)) {
                                    prayerBook = null;
                                } else {
                                    prayerBook = statement.getText(prayerBookColumn);
                                }
                                // The prayer chapter, verse and background values are read as
                                // numbers without a NULL check and narrowed to int.
                                int prayerChapter = (int) statement.getLong(prayerChapterColumn);
                                int prayerVerse = (int) statement.getLong(prayerVerseColumn);
                                int prayerBg = (int) statement.getLong(prayerBgColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                if (!statement.isNull(temp5Column)) {
                                    temp5 = statement.getText(temp5Column);
                                }
                                // Twelve constructor arguments in column order: four text fields,
                                // three ints, then temp1 to temp5.
                                list.add(new MoodRecordBean(recordDate, moodType, prayer, prayerBook, prayerChapter, prayerVerse, prayerBg, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 8:
                    {
                        // Clears every row of prayer_record; types 9 and 10 read the same table.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM prayer_record ");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 9:
                    {
                        // count(*) always yields exactly one row, so the zero fallback is used
                        // only if step reports no row. A table holding 4 prayer rows returns the
                        // boxed Integer 4.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT count(*) FROM prayer_record");
                        try {
                            // The return inside try still runs the finally close before the value
                            // leaves the method.
                            return statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                    }
                case 10:
                    {
                        // Reads every prayer record with no time filter and no ORDER BY, unlike
                        // the inclusive pray_time range query in ReadDurationQueryFunction.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM prayer_record");
                        ArrayList list;
                        try {
                            int prayDateColumn = b_2.i(statement, "pray_date");
                            int prayTypeColumn = b_2.i(statement, "pray_type");
                            int prayTimeColumn = b_2.i(statement, "pray_time");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                boolean prayDateIsNull = statement.isNull(prayDateColumn);
                                String temp5 = null;
                                String prayDate = prayDateIsNull ? null : statement.getText(prayDateColumn);
                                int prayType = (int) statement.getLong(prayTypeColumn);
                                long prayTime = statement.getLong(prayTimeColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4 = statement.isNull(temp4Column) ? null : statement.getText(temp4Column);
                                if (!statement.isNull(temp5Column)) {
                                    temp5 = statement.getText(temp5Column);
                                }
                                list.add(new PrayerRecordBean(prayDate, prayType, prayTime, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 11:
                    {
                        // Clears every row of search_verse_record, the table that type 12 reads.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM search_verse_record");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 12:
                    {
                        // Sorted by record_time descending, so the newest search comes first;
                        // records at times 300, 100 and 200 are listed as 300, 200, 100.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM search_verse_record ORDER BY record_time DESC");
                        ArrayList list;
                        try {
                            int contentColumn = b_2.i(statement, "content");
                            int recordTimeColumn = b_2.i(statement, "record_time");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String content = statement.isNull(contentColumn) ? null : statement.getText(contentColumn);
                                // Only content and record_time are read; any other columns in the
                                // row are ignored.
                                long recordTime = statement.getLong(recordTimeColumn);
                                list.add(new SearchVerseRecordBean(content, recordTime));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 13:
                    {
                        // Runs the same statement as type 11, so either type empties
                        // search_verse_record.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM search_verse_record");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 14:
                    {
                        // Clears every row of verse_setting, the table that type 15 reads.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM verse_setting");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 15:
                    {
                        // Reads all verse settings with no ordering; fifteen columns map one to
                        // one onto the bean.
                        SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM verse_setting");
                        ArrayList list;
                        try {
                            int bookColumn = b_2.i(statement, "book");
                            int chapterColumn = b_2.i(statement, "chapter");
                            int verseColumn = b_2.i(statement, "verse");
                            int verseContentColumn = b_2.i(statement, "verse_content");
                            int settingTypeColumn = b_2.i(statement, "setting_type");
                            int settingValueColumn = b_2.i(statement, "setting_value");
                            int noteIdColumn = b_2.i(statement, "note_id");
                            int timeColumn = b_2.i(statement, "time");
                            int updateTimeColumn = b_2.i(statement, "update_time");
                            int syncStatusColumn = b_2.i(statement, "sync_status");
                            int temp1Column = b_2.i(statement, "temp1");
                            int temp2Column = b_2.i(statement, "temp2");
                            int temp3Column = b_2.i(statement, "temp3");
                            int temp4Column = b_2.i(statement, "temp4");
                            int temp5Column = b_2.i(statement, "temp5");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                boolean bookIsNull = statement.isNull(bookColumn);
                                String temp5 = null;
                                String book;
                                if (bookIsNull) {
                                    book = null;
                                } else {
                                    book = statement.getText(bookColumn);
                                }
                                int chapter = (int) statement.getLong(chapterColumn);
                                int verse = (int) statement.getLong(verseColumn);
                                String verseContent;
                                if (statement.isNull(verseContentColumn)) {
                                    verseContent = null;
                                } else {
                                    verseContent = statement.getText(verseContentColumn);
                                }
                                // setting_type and sync_status are narrowed to int, while time and
                                // update_time keep full long values.
                                int settingType = (int) statement.getLong(settingTypeColumn);
                                String settingValue = statement.isNull(settingValueColumn) ? null : statement.getText(settingValueColumn);
                                // note_id is read as text, so a NULL cell becomes Java null rather
                                // than a number.
                                String noteId = statement.isNull(noteIdColumn) ? null : statement.getText(noteIdColumn);
                                long time = statement.getLong(timeColumn);
                                long updateTime = statement.getLong(updateTimeColumn);
                                int syncStatus = (int) statement.getLong(syncStatusColumn);
                                String temp1 = statement.isNull(temp1Column) ? null : statement.getText(temp1Column);
                                String temp2 = statement.isNull(temp2Column) ? null : statement.getText(temp2Column);
                                String temp3 = statement.isNull(temp3Column) ? null : statement.getText(temp3Column);
                                String temp4;
                                if (statement.isNull(temp4Column)) {
                                    temp4 = null;
                                } else {
                                    temp4 = statement.getText(temp4Column);
                                }
                                if (!statement.isNull(temp5Column)) {
                                    temp5 = statement.getText(temp5Column);
                                }
                                // Arguments follow the column order exactly: book, chapter, verse,
                                // content, setting type and value, note id, the two times, sync
                                // status, then temp1 to temp5.
                                list.add(new VerseSettingBean(book, chapter, verse, verseContent, settingType, settingValue, noteId, time, updateTime, syncStatus, temp1, temp2, temp3, temp4, temp5));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // From here on the argument is not a connection. Each case casts it to the type
                // its target needs and returns that call's result, so a mismatched argument fails
                // with ClassCastException.
                case 16:
                    // The argument must be an AppSetIdInfo from Google Play services.
                    return B1_2.a((AppSetIdInfo) value);
                case 17:
                    return Mh.a((I2_2) value);
                case 18:
                    // Types 18 and 19 both take a String but call different static methods on Og.
                    return Og.a((String) value);
                case 19:
                    return Og.b((String) value);
                case 20:
                    return Rf.a((WeakReference) value);
                case 21:
                    return Ue.a((Map.Entry) value);
                case 22:
                    return Yg.a((Zg) value);
                case 23:
                    return bk.a((I2_2) value);
                case 24:
                    // The argument is unboxed from Integer, so a null argument throws
                    // NullPointerException, which rethrow passes on.
                    return f6_2.a(((Integer) value).intValue());
                case 25:
                    // Types 25, 27 and 28 all take an oi and reach three different static methods
                    // on gi, while 26 takes a JSONObject.
                    return gi.c((oi) value);
                case 26:
                    return gi.a((JSONObject) value);
                case 27:
                    return gi.b((oi) value);
                case 28:
                    return gi.a((oi) value);
                default:
                    // Every type not listed, including negatives and anything above 28, lands here
                    // and needs a gi argument.
                    return t7_2.a((gi) value);
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails, and the caught throwable escapes
        // with its original type.
        throw (T) thrown;
    }
}
