/*
 * Maps a selector number and one optional string to one of several behaviours behind a single
 * function type. Selector 0 indents a line of text; every other selector runs a fixed SQL query on
 * the SQLiteConnection it is given and turns the rows into bean objects. Each query path runs in
 * the same order: prepare the statement, bind the string as a parameter, resolve column indexes by
 * name, step through rows to build beans, then close the statement in a finally block. Single-row
 * paths return a bean or null, list paths return a possibly empty ArrayList, and the class holds
 * no state beyond its two constructor values.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.bible.bean.BookReadBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.VerseSettingBean
import app.plan3.PlanRecordBean
import backup.BackupDataBean

// Shared function object: selector picks the behaviour, arg is the bound string value (or the indent for selector 0)
class QueryMapper(
    private val arg: String?,
    private val selector: Int
) : (Any?) -> Any? {

    /**
     * The result type depends on selector: a String for 0, one bean or null for 1, 2, 3 and 5, and
     * an ArrayList of beans for 4, 6 and every other value, so callers must cast to match the
     * selector they built. rawStatement is cast unchecked in each branch, so passing a connection
     * to selector 0 or a string to any other selector throws ClassCastException.
     */
    override fun invoke(rawStatement: Any?): Any? {
        // Selectors 0 through 6 each have a branch; any other value, including negatives, falls
        // through to the verse_setting query in else.
        when (selector) {
            // Indents a single line: blank lines are padded up to the indent, others get it prepended
            0 -> {
                // Here arg is the indent, and the input must be a single String line.
                val line = rawStatement as String
                // isBlank treats an empty string and a whitespace-only string alike, so both take
                // the padding path.
                return if (line.isBlank()) {
                    // A blank line shorter than the indent is replaced by the indent itself,
                    // otherwise returned as is. With a four-space indent, an empty line or a
                    // two-space line becomes four spaces, while a six-space line comes back
                    // unchanged. Only lengths are compared, so the result is arg itself, not the
                    // line padded with its own characters. A null arg throws at the !! here.
                    if (line.length < arg!!.length) arg else line
                } else {
                    // Non-blank lines get the indent prepended: with a four-space indent, "abc"
                    // becomes "    abc".
                    arg + line
                }
            }

            // plan_record row by type -> PlanRecordBean?
            1 -> {
                // Every query branch expects an open SQLiteConnection and prepares its statement
                // on it; the connection itself is left open.
                val stmt = rawStatement as SQLiteConnection
                // SELECT * returns every column, so the indexes below are looked up by name rather
                // than assumed from position.
                val resultRow = stmt.prepare("SELECT * FROM plan_record WHERE type = ?")
                // try/finally wraps binding, reading and bean building so the prepared statement
                // is closed however the block ends, including a failed column lookup; run only
                // turns the block into the expression that becomes the return value.
                return try {
                    run {
                        // Bind SQL parameter #1
                        if (arg == null) {
                            // A null arg is bound as SQL NULL; since type = NULL is never true in
                            // SQLite, such a call matches no row and returns null.
                            resultRow.bindNull(1)
                        } else {
                            // Parameter indexes are 1-based, so 1 is the single ? in the query.
                            resultRow.bindText(1, arg)
                        }

                        // Indexes are resolved once before stepping so each row read is a direct
                        // index access; a column absent from the result makes
                        // getColumnIndexOrThrow throw before any row is read.
                        val colType = getColumnIndexOrThrow(resultRow, "type")
                        val colDays = getColumnIndexOrThrow(resultRow, "days")
                        val colProgress = getColumnIndexOrThrow(resultRow, "progress")
                        val colReadStudy = getColumnIndexOrThrow(resultRow, "read_study")
                        val colStatus = getColumnIndexOrThrow(resultRow, "status")
                        val colRecordTime = getColumnIndexOrThrow(resultRow, "record_time")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        // Only the first row is read: if several rows share the type, the rest are
                        // ignored, and without ORDER BY the query does not fix which row comes
                        // first.
                        if (resultRow.step()) {
                            val type = resultRow.getText(colType)
                            // SQLite integers come back as Long and are narrowed with toInt, which
                            // keeps the low 32 bits: a stored 4294967297 would read as 1.
                            val days = resultRow.getLong(colDays).toInt()
                            val progress = resultRow.getLong(colProgress).toInt()
                            val readStudy = resultRow.getText(colReadStudy)
                            val status = resultRow.getLong(colStatus).toInt()
                            val recordTime = resultRow.getLong(colRecordTime)
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            // Named arguments: PlanRecordBean declares type first and readStudyInfo
                            // after progress.
                            PlanRecordBean(days = days, progress = progress, status = status, recordTime = recordTime, type = type, readStudyInfo = readStudy, temp1 = temp1, temp2 = temp2, temp3 = temp3, temp4 = temp4, temp5 = temp5)
                        } else {
                            // No matching row yields null rather than an exception, so callers
                            // must handle the absent case.
                            null
                        }
                    }
                } finally {
                    // Closing here releases the statement on every path, including the null return
                    // and any thrown exception.
                    resultRow.close()
                }
            }

            // back_up_data row by back_up_type -> BackupDataBean?
            2 -> {
                val stmt = rawStatement as SQLiteConnection
                // Unlike the branches that check for null, this one binds arg with !!, so a null
                // arg throws NullPointerException before the query runs; the finally block still
                // closes the statement.
                val resultRow = stmt.prepare("SELECT * FROM back_up_data WHERE back_up_type = ?")
                return try {
                    run {
                        // Bind SQL parameter #1
                        resultRow.bindText(1, arg!!)

                        // The seven values are passed positionally to BackupDataBean, so their
                        // order must match that constructor's parameter order; all are String
                        // values, so a mismatch would compile and silently swap fields.
                        val colBackUpType = getColumnIndexOrThrow(resultRow, "back_up_type")
                        val colBackUpData = getColumnIndexOrThrow(resultRow, "back_up_data")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        // As in the plan_record branch, only the first matching row is used.
                        if (resultRow.step()) {
                            val backUpType = resultRow.getText(colBackUpType)
                            val backUpData = resultRow.getText(colBackUpData)
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            BackupDataBean(backUpType, backUpData, temp1, temp2, temp3, temp4, temp5)
                        } else {
                            null
                        }
                    }
                } finally {
                    resultRow.close()
                }
            }

            // book_read row by book -> BookReadBean?
            3 -> {
                val stmt = rawStatement as SQLiteConnection
                // book is compared as text; a null arg binds NULL and therefore matches no row.
                val resultRow = stmt.prepare("SELECT * FROM book_read WHERE book = ?")
                return try {
                    run {
                        // Bind SQL parameter #1
                        if (arg == null) {
                            resultRow.bindNull(1)
                        } else {
                            resultRow.bindText(1, arg)
                        }

                        val colBook = getColumnIndexOrThrow(resultRow, "book")
                        val colChapterCount = getColumnIndexOrThrow(resultRow, "chapter_count")
                        val colReadChapters = getColumnIndexOrThrow(resultRow, "read_chapters")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        if (resultRow.step()) {
                            val book = resultRow.getText(colBook)
                            // chapter_count is narrowed from Long to Int, while read_chapters
                            // stays as the raw text of its column.
                            val chapterCount = resultRow.getLong(colChapterCount).toInt()
                            val readChapters = resultRow.getText(colReadChapters)
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            // Positional arguments follow the column order: book, chapter_count,
                            // read_chapters, then the five temp columns.
                            BookReadBean(book, chapterCount, readChapters, temp1, temp2, temp3, temp4, temp5)
                        } else {
                            null
                        }
                    }
                } finally {
                    resultRow.close()
                }
            }

            // book_read_history rows by temp1, newest first -> List<BookReadHistoryBean>
            4 -> {
                val stmt = rawStatement as SQLiteConnection
                // Filters on temp1 and sorts by date descending, so the first element of the
                // returned list has the largest date; rows with equal dates have no fixed order
                // among themselves.
                val resultRow = stmt.prepare("SELECT * FROM book_read_history where temp1 = ? ORDER BY date DESC")
                return try {
                    run {
                        // Bind SQL parameter #1
                        resultRow.bindText(1, arg!!)

                        val colBook = getColumnIndexOrThrow(resultRow, "book")
                        val colChapter = getColumnIndexOrThrow(resultRow, "chapter")
                        val colVerse = getColumnIndexOrThrow(resultRow, "verse")
                        val colVerseContent = getColumnIndexOrThrow(resultRow, "verse_content")
                        val colDate = getColumnIndexOrThrow(resultRow, "date")
                        val colSyncStatus = getColumnIndexOrThrow(resultRow, "sync_status")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        // The list is created before stepping, so a query with no matches returns
                        // an empty list, never null.
                        val out = ArrayList<BookReadHistoryBean>()
                        // step returns false once the rows are exhausted, ending the loop; each
                        // true result exposes one row to the reads below.
                        while (resultRow.step()) {
                            val book = resultRow.getText(colBook)
                            val chapter = resultRow.getLong(colChapter).toInt()
                            val verse = resultRow.getLong(colVerse).toInt()
                            val verseContent = resultRow.getText(colVerseContent)
                            // date is kept as a full Long with no narrowing, so it holds the same
                            // value that ORDER BY sorted on.
                            val date = resultRow.getLong(colDate)
                            val syncStatus = resultRow.getLong(colSyncStatus).toInt()
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            // BookReadHistoryBean takes its arguments in a different order from
                            // the columns: the Int values chapter, verse and syncStatus come
                            // first, then date, then the text fields. Swapping two values of the
                            // same type here would still compile.
                            out.add(
                                BookReadHistoryBean(
                                    chapter,
                                    verse,
                                    syncStatus,
                                    date,
                                    book,
                                    verseContent,
                                    temp1,
                                    temp2,
                                    temp3,
                                    temp4,
                                    temp5
                                )
                            )
                        }
                        out
                    }
                } finally {
                    resultRow.close()
                }
            }

            // mood_record row by record_date -> MoodRecordBean?
            5 -> {
                val stmt = rawStatement as SQLiteConnection
                // record_date is matched as text, so the caller's string must equal the stored
                // value character for character.
                val resultRow = stmt.prepare("SELECT * FROM mood_record WHERE record_date = ?")
                return try {
                    run {
                        // Bind SQL parameter #1
                        if (arg == null) {
                            resultRow.bindNull(1)
                        } else {
                            resultRow.bindText(1, arg)
                        }

                        val colRecordDate = getColumnIndexOrThrow(resultRow, "record_date")
                        val colMoodType = getColumnIndexOrThrow(resultRow, "mood_type")
                        val colPrayer = getColumnIndexOrThrow(resultRow, "prayer")
                        val colPrayerBook = getColumnIndexOrThrow(resultRow, "prayer_book")
                        val colPrayerChapter = getColumnIndexOrThrow(resultRow, "prayer_chapter")
                        val colPrayerVerse = getColumnIndexOrThrow(resultRow, "prayer_verse")
                        val colPrayerBg = getColumnIndexOrThrow(resultRow, "prayer_bg")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        // Only one mood row per date is returned; further rows with the same
                        // record_date are not read.
                        if (resultRow.step()) {
                            val recordDate = resultRow.getText(colRecordDate)
                            val moodType = resultRow.getText(colMoodType)
                            val prayer = resultRow.getText(colPrayer)
                            val prayerBook = resultRow.getText(colPrayerBook)
                            // prayer_chapter, prayer_verse and prayer_bg are integers narrowed to
                            // Int, while prayer_book stays text.
                            val prayerChapter = resultRow.getLong(colPrayerChapter).toInt()
                            val prayerVerse = resultRow.getLong(colPrayerVerse).toInt()
                            val prayerBg = resultRow.getLong(colPrayerBg).toInt()
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            MoodRecordBean(
                                recordDate,
                                moodType,
                                prayer,
                                prayerBook,
                                prayerChapter,
                                prayerVerse,
                                prayerBg,
                                temp1,
                                temp2,
                                temp3,
                                temp4,
                                temp5
                            )
                        } else {
                            null
                        }
                    }
                } finally {
                    resultRow.close()
                }
            }

            // prayer_record rows by pray_date -> List<PrayerRecordBean>
            6 -> {
                val stmt = rawStatement as SQLiteConnection
                // There is no ORDER BY, so the list follows whatever order SQLite returns the
                // matches in.
                val resultRow = stmt.prepare("SELECT * FROM prayer_record WHERE pray_date = ?")
                return try {
                    run {
                        // Bind SQL parameter #1
                        if (arg == null) {
                            resultRow.bindNull(1)
                        } else {
                            resultRow.bindText(1, arg)
                        }

                        val colPrayDate = getColumnIndexOrThrow(resultRow, "pray_date")
                        val colPrayType = getColumnIndexOrThrow(resultRow, "pray_type")
                        val colPrayTime = getColumnIndexOrThrow(resultRow, "pray_time")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        val out = ArrayList<PrayerRecordBean>()
                        while (resultRow.step()) {
                            val prayDate = resultRow.getText(colPrayDate)
                            // pray_type is narrowed to Int, while pray_time keeps its Long value.
                            val prayType = resultRow.getLong(colPrayType).toInt()
                            val prayTime = resultRow.getLong(colPrayTime)
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            out.add(PrayerRecordBean(prayDate, prayType, prayTime, temp1, temp2, temp3, temp4, temp5))
                        }
                        // An unmatched date gives an empty list, and so does a null arg, because
                        // it is bound as NULL.
                        out
                    }
                } finally {
                    resultRow.close()
                }
            }

            // verse_setting rows of setting type 3 for a note id -> List<VerseSettingBean>
            else -> {
                val stmt = rawStatement as SQLiteConnection
                // Two parameters: the first is fixed to 3 by bindLong rather than taken from arg,
                // and the second is the note id from arg.
                val resultRow = stmt.prepare(
                    "SELECT * FROM verse_setting WHERE  setting_type = ? AND note_id = ? "
                )
                // Both parameters are bound before any column lookup; a null arg throws at the !!
                // on the second bind, and the finally block still closes the statement.
                return try {
                    run {
                        // Bind SQL parameter #1
                        resultRow.bindLong(1, 3L)
                        // Bind SQL parameter #2
                        resultRow.bindText(2, arg!!)

                        val colBook = getColumnIndexOrThrow(resultRow, "book")
                        val colChapter = getColumnIndexOrThrow(resultRow, "chapter")
                        val colVerse = getColumnIndexOrThrow(resultRow, "verse")
                        val colVerseContent = getColumnIndexOrThrow(resultRow, "verse_content")
                        // setting_type is still read from each row and passed to the bean, so each
                        // returned bean carries the value 3 that the query filtered on.
                        val colSettingType = getColumnIndexOrThrow(resultRow, "setting_type")
                        val colSettingValue = getColumnIndexOrThrow(resultRow, "setting_value")
                        val colNoteId = getColumnIndexOrThrow(resultRow, "note_id")
                        val colTime = getColumnIndexOrThrow(resultRow, "time")
                        val colUpdateTime = getColumnIndexOrThrow(resultRow, "update_time")
                        val colSyncStatus = getColumnIndexOrThrow(resultRow, "sync_status")
                        val colTemp1 = getColumnIndexOrThrow(resultRow, "temp1")
                        val colTemp2 = getColumnIndexOrThrow(resultRow, "temp2")
                        val colTemp3 = getColumnIndexOrThrow(resultRow, "temp3")
                        val colTemp4 = getColumnIndexOrThrow(resultRow, "temp4")
                        val colTemp5 = getColumnIndexOrThrow(resultRow, "temp5")

                        val out = ArrayList<VerseSettingBean>()
                        while (resultRow.step()) {
                            val book = resultRow.getText(colBook)
                            val chapter = resultRow.getLong(colChapter).toInt()
                            val verse = resultRow.getLong(colVerse).toInt()
                            val verseContent = resultRow.getText(colVerseContent)
                            val settingType = resultRow.getLong(colSettingType).toInt()
                            val settingValue = resultRow.getText(colSettingValue)
                            val noteId = resultRow.getText(colNoteId)
                            // time and update_time stay Long, while chapter, verse, setting_type
                            // and sync_status are narrowed to Int.
                            val time = resultRow.getLong(colTime)
                            val updateTime = resultRow.getLong(colUpdateTime)
                            val syncStatus = resultRow.getLong(colSyncStatus).toInt()
                            val temp1 = resultRow.getText(colTemp1)
                            val temp2 = resultRow.getText(colTemp2)
                            val temp3 = resultRow.getText(colTemp3)
                            val temp4 = resultRow.getText(colTemp4)
                            val temp5 = resultRow.getText(colTemp5)
                            // Constructor arguments are positional and follow the column lookup
                            // order from book through temp5.
                            out.add(
                                VerseSettingBean(
                                    book,
                                    chapter,
                                    verse,
                                    verseContent,
                                    settingType,
                                    settingValue,
                                    noteId,
                                    time,
                                    updateTime,
                                    syncStatus,
                                    temp1,
                                    temp2,
                                    temp3,
                                    temp4,
                                    temp5
                                )
                            )
                        }
                        // As in the other list branches, no match yields an empty list rather than
                        // null.
                        out
                    }
                } finally {
                    resultRow.close()
                }
            }
        }
    }
}
