/*
 * Runs one of several fixed jobs on its single input, with kind choosing the job at construction
 * and value used as the bound query parameter, a layout resource id or a keyframe time offset.
 * Kinds 0, 2, 3 and 4 cast the input to EventPayload, prepare a one-placeholder SELECT and bind
 * value to it. Each then resolves its column indices, maps every row to a bean and returns the
 * list, closing the statement in a finally block. Kind 1 inflates a layout from a Context, and
 * kind 5 and every other kind fill a KeyframesBuilder and return Unit. The caller must pass the
 * input type the kind expects, or the cast fails with an exception.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import animation.KeyframesBuilder
import app.bible.bean.BookReadDurationBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.VerseSettingBean
import app.plan3.PlanRecordBean
import database.EventPayload
import dbutil.StatementUtil

// kind selects which query, view inflation or keyframe setup this instance performs
class TaskRunner(
    @JvmField val value: Int,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind only, so any kind outside 0..5, including negative ones, takes the last
     * branch and is treated as keyframe setup.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Matches plan_record rows whose status equals value and lists the newest
                // record_time first.
                val statement = (input as EventPayload).prepare("SELECT * FROM plan_record WHERE status = ? ORDER BY record_time DESC")
                try {
                    // Placeholder indices are 1-based, and the Int value is widened to Long with
                    // no loss.
                    statement.bindLong(1, value.toLong())
                    // All column indices are resolved once before stepping, so the loop reads each
                    // row by position and not by name.
                    val type = StatementUtil.requireColumnIndex(statement, "type")
                    val columnIndex = StatementUtil.requireColumnIndex(statement, "days")
                    val columnIndex2 = StatementUtil.requireColumnIndex(statement, "progress")
                    val columnIndex3 = StatementUtil.requireColumnIndex(statement, "read_study")
                    val columnIndex4 = StatementUtil.requireColumnIndex(statement, "status")
                    val columnIndex5 = StatementUtil.requireColumnIndex(statement, "record_time")
                    val columnIndex6 = StatementUtil.requireColumnIndex(statement, "temp1")
                    val columnIndex7 = StatementUtil.requireColumnIndex(statement, "temp2")
                    val columnIndex8 = StatementUtil.requireColumnIndex(statement, "temp3")
                    val columnIndex9 = StatementUtil.requireColumnIndex(statement, "temp4")
                    val columnIndex10 = StatementUtil.requireColumnIndex(statement, "temp5")
                    val arrayList = ArrayList<PlanRecordBean>()
                    // step() advances one row per call and ends the loop when no row is left, so a
                    // query with no match returns an empty list.
                    while (statement.step()) {
                        // Text columns are checked with isNull before getText. Integer columns go
                        // through getLong().toInt(), which keeps only the low 32 bits, so a stored
                        // 4294967297 would come back as 1.
                        val type2 = if (statement.isNull(type)) null else statement.getText(type)
                        val days = statement.getLong(columnIndex).toInt()
                        val progress = statement.getLong(columnIndex2).toInt()
                        val status = if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)
                        val status2 = statement.getLong(columnIndex4).toInt()
                        val recordTime = statement.getLong(columnIndex5)
                        // Every nullable text value is forced with !! when the bean is built, so a
                        // NULL in type, read_study or any temp column throws NullPointerException
                        // and the partial list is lost. The finally block still closes the
                        // statement.
                        val temp1 = if (statement.isNull(columnIndex6)) null else statement.getText(columnIndex6)
                        val temp2 = if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7)
                        val temp3 = if (statement.isNull(columnIndex8)) null else statement.getText(columnIndex8)
                        val temp4 = if (statement.isNull(columnIndex9)) null else statement.getText(columnIndex9)
                        val temp5 = if (statement.isNull(columnIndex10)) null else statement.getText(columnIndex10)
                        // Named arguments: PlanRecordBean declares type first and readStudyInfo
                        // after progress. The value named status holds read_study.
                        arrayList.add(PlanRecordBean(days = days, progress = progress, status = status2, recordTime = recordTime, type = type2!!, readStudyInfo = status!!, temp1 = temp1!!, temp2 = temp2!!, temp3 = temp3!!, temp4 = temp4!!, temp5 = temp5!!))
                    }
                    // The list is the value of the try expression and so of this branch, and it is
                    // returned after the finally block has run.
                    arrayList
                } finally {
                    // Closing in finally releases the statement whether the loop ends normally or
                    // a cast, column lookup or !! throws.
                    statement.close()
                }
            }
            1 -> {
                // value is used as the layout resource id. With a null root the inflated hierarchy
                // is attached to no parent, and its root view is returned unattached.
                LayoutInflater.from(input as Context).inflate(value, null)
            }
            2 -> {
                // Selects duration rows for the one read_date equal to value, with no ORDER BY, so
                // row order is whatever the database yields.
                val statement = (input as EventPayload).prepare("SELECT * FROM book_read_duration WHERE read_date = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    val id = StatementUtil.requireColumnIndex(statement, "id")
                    val columnIndex = StatementUtil.requireColumnIndex(statement, "read_date")
                    val columnIndex2 = StatementUtil.requireColumnIndex(statement, "read_duration")
                    val columnIndex3 = StatementUtil.requireColumnIndex(statement, "start_read_time")
                    val columnIndex4 = StatementUtil.requireColumnIndex(statement, "end_read_time")
                    val columnIndex5 = StatementUtil.requireColumnIndex(statement, "temp1")
                    val columnIndex6 = StatementUtil.requireColumnIndex(statement, "temp2")
                    val columnIndex7 = StatementUtil.requireColumnIndex(statement, "temp3")
                    val columnIndex8 = StatementUtil.requireColumnIndex(statement, "temp4")
                    val columnIndex9 = StatementUtil.requireColumnIndex(statement, "temp5")
                    val arrayList = ArrayList<BookReadDurationBean>()
                    while (statement.step()) {
                        // id, read_date and read_duration are narrowed to Int, while both read
                        // times stay Long.
                        val id2 = statement.getLong(id).toInt()
                        val readDate = statement.getLong(columnIndex).toInt()
                        val readDuration = statement.getLong(columnIndex2).toInt()
                        val startReadTime = statement.getLong(columnIndex3)
                        val endReadTime = statement.getLong(columnIndex4)
                        val temp1 = if (statement.isNull(columnIndex5)) null else statement.getText(columnIndex5)
                        val temp2 = if (statement.isNull(columnIndex6)) null else statement.getText(columnIndex6)
                        val temp3 = if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7)
                        val temp4 = if (statement.isNull(columnIndex8)) null else statement.getText(columnIndex8)
                        val temp5 = if (statement.isNull(columnIndex9)) null else statement.getText(columnIndex9)
                        // The arguments are positional, so they must follow BookReadDurationBean's
                        // constructor order and not the column order of the table.
                        arrayList.add(BookReadDurationBean(id2, readDate, readDuration, startReadTime, endReadTime, temp1!!, temp2!!, temp3!!, temp4!!, temp5!!))
                    }
                    arrayList
                } finally {
                    statement.close()
                }
            }
            3 -> {
                // Collects history rows whose sync_status equals value. The status is bound, not
                // concatenated, so value cannot change the SQL text.
                val statement = (input as EventPayload).prepare("Select * FROM book_read_history WHERE sync_status = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    val book = StatementUtil.requireColumnIndex(statement, "book")
                    val columnIndex = StatementUtil.requireColumnIndex(statement, "chapter")
                    val columnIndex2 = StatementUtil.requireColumnIndex(statement, "verse")
                    val columnIndex3 = StatementUtil.requireColumnIndex(statement, "verse_content")
                    val columnIndex4 = StatementUtil.requireColumnIndex(statement, "date")
                    val columnIndex5 = StatementUtil.requireColumnIndex(statement, "sync_status")
                    val columnIndex6 = StatementUtil.requireColumnIndex(statement, "temp1")
                    val columnIndex7 = StatementUtil.requireColumnIndex(statement, "temp2")
                    val columnIndex8 = StatementUtil.requireColumnIndex(statement, "temp3")
                    val columnIndex9 = StatementUtil.requireColumnIndex(statement, "temp4")
                    val columnIndex10 = StatementUtil.requireColumnIndex(statement, "temp5")
                    val arrayList = ArrayList<BookReadHistoryBean>()
                    while (statement.step()) {
                        // book and verse_content are read as nullable text but forced to non-null
                        // below, so either column being NULL aborts the query.
                        val book2 = if (statement.isNull(book)) null else statement.getText(book)
                        val chapter = statement.getLong(columnIndex).toInt()
                        val verse = statement.getLong(columnIndex2).toInt()
                        val verseContent = if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)
                        val date = statement.getLong(columnIndex4)
                        val syncStatus = statement.getLong(columnIndex5).toInt()
                        val temp1 = if (statement.isNull(columnIndex6)) null else statement.getText(columnIndex6)
                        val temp2 = if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7)
                        val temp3 = if (statement.isNull(columnIndex8)) null else statement.getText(columnIndex8)
                        val temp4 = if (statement.isNull(columnIndex9)) null else statement.getText(columnIndex9)
                        val temp5 = if (statement.isNull(columnIndex10)) null else statement.getText(columnIndex10)
                        // The constructor takes chapter, verse, syncStatus and date before book
                        // and verseContent, which differs from the column order read above.
                        arrayList.add(BookReadHistoryBean(chapter, verse, syncStatus, date, book2!!, verseContent!!, temp1!!, temp2!!, temp3!!, temp4!!, temp5!!))
                    }
                    arrayList
                } finally {
                    statement.close()
                }
            }
            4 -> {
                // Reads verse settings by sync_status and resolves 15 columns, one for each
                // constructor argument below.
                val statement = (input as EventPayload).prepare("SELECT * FROM verse_setting WHERE sync_status = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    val book = StatementUtil.requireColumnIndex(statement, "book")
                    val columnIndex = StatementUtil.requireColumnIndex(statement, "chapter")
                    val columnIndex2 = StatementUtil.requireColumnIndex(statement, "verse")
                    val columnIndex3 = StatementUtil.requireColumnIndex(statement, "verse_content")
                    val columnIndex4 = StatementUtil.requireColumnIndex(statement, "setting_type")
                    val columnIndex5 = StatementUtil.requireColumnIndex(statement, "setting_value")
                    val columnIndex6 = StatementUtil.requireColumnIndex(statement, "note_id")
                    val columnIndex7 = StatementUtil.requireColumnIndex(statement, "time")
                    val columnIndex8 = StatementUtil.requireColumnIndex(statement, "update_time")
                    val columnIndex9 = StatementUtil.requireColumnIndex(statement, "sync_status")
                    val columnIndex10 = StatementUtil.requireColumnIndex(statement, "temp1")
                    val columnIndex11 = StatementUtil.requireColumnIndex(statement, "temp2")
                    val columnIndex12 = StatementUtil.requireColumnIndex(statement, "temp3")
                    val columnIndex13 = StatementUtil.requireColumnIndex(statement, "temp4")
                    val columnIndex14 = StatementUtil.requireColumnIndex(statement, "temp5")
                    val arrayList = ArrayList<VerseSettingBean>()
                    while (statement.step()) {
                        val book2 = if (statement.isNull(book)) null else statement.getText(book)
                        val chapter = statement.getLong(columnIndex).toInt()
                        val verse = statement.getLong(columnIndex2).toInt()
                        val verseContent = if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)
                        val settingType = statement.getLong(columnIndex4).toInt()
                        val settingValue = if (statement.isNull(columnIndex5)) null else statement.getText(columnIndex5)
                        val noteId = if (statement.isNull(columnIndex6)) null else statement.getText(columnIndex6)
                        // time and update_time stay Long and are not truncated.
                        val time = statement.getLong(columnIndex7)
                        val updateTime = statement.getLong(columnIndex8)
                        val syncStatus = statement.getLong(columnIndex9).toInt()
                        val temp1 = if (statement.isNull(columnIndex10)) null else statement.getText(columnIndex10)
                        val temp2 = if (statement.isNull(columnIndex11)) null else statement.getText(columnIndex11)
                        val temp3 = if (statement.isNull(columnIndex12)) null else statement.getText(columnIndex12)
                        val temp4 = if (statement.isNull(columnIndex13)) null else statement.getText(columnIndex13)
                        val temp5 = if (statement.isNull(columnIndex14)) null else statement.getText(columnIndex14)
                        // 15 positional arguments, in which settingValue, noteId and all five temp
                        // columns must be non-NULL or the !! throws.
                        arrayList.add(VerseSettingBean(book2!!, chapter, verse, verseContent!!, settingType, settingValue!!, noteId!!, time, updateTime, syncStatus, temp1!!, temp2!!, temp3!!, temp4!!, temp5!!))
                    }
                    arrayList
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Kind 5 takes the builder as input and changes it in place.
                val m2 = input as KeyframesBuilder
                // The keyframes below fall at value, value+200 and value+400 within a 1400 ms
                // total. For value 100 they land at 100, 300 and 500 ms.
                m2.durationMillis = 1400
                // at is used inside a with block because it needs the builder as its receiver.
                with(m2) { 0.0f at value }
                // The value dips to -8 midway, then returns to 0 at the third keyframe, giving a
                // down-and-back motion.
                with(m2) { -8.0f at value + 200 }
                with(m2) { 0.0f at value + 400 }
                // Unit is returned explicitly because every branch of invoke must produce an Any?
                // result.
                Unit
            }
            else -> {
                // This branch is reached by every kind not matched above, not just one particular
                // value.
                val m2 = input as KeyframesBuilder
                m2.durationMillis = 1400
                // Rises from 0.3 to 1.0 at value+200 and falls back to 0.3 at value+400, on the
                // same timing as kind 5.
                with(m2) { 0.3f at value }
                with(m2) { 1.0f at value + 200 }
                with(m2) { 0.3f at value + 400 }
                Unit
            }
        }
    }
}
