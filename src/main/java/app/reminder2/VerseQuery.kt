/*
 * Wraps five parameterized operations as one function object, chosen by type. The first
 * constructor stores a query kind, book, chapter and verse. invoke then treats its argument as a
 * SQLiteConnection: it prepares a single-row select, binds the stored fields, maps the first
 * matching row into a bean and closes the statement. The second constructor fixes type at 4 and
 * stores a tab callback where the book would go, so invoke treats its argument as a LazyListScope
 * and passes the row's pieces on in a fixed order. The meaning of each field depends on type, and
 * invoke casts data and book without checking, so the caller must pass the argument kind that
 * matches the constructor used.
 */
package app.reminder2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.VerseSettingBean
import app.ui8.ListItemRenderer2
import app.ui9.ComposableHolderC
import app.ui9.ListItemContent
import app.ui9.RowKind

/**
 * Types 0 to 3 look up one verse in the read history or in the verse settings,
 * any other type fills the tab row of a LazyRow.
 */
class VerseQuery : (Any?) -> Any? {

    /**
     * Chooses the branch in invoke: 0 reads book_read_history, 1 to 3 read verse_setting with a
     * different setting_type each, and every other value, including the 4 set by the callback
     * constructor, builds the row content.
     */
    val type: Int

    // Book name for the queries, the tab selection callback for the row content.
    val book: Any?
    val chapter: Int
    /**
     * In the row branch chapter is the size handed to the optional size item, where -1 leaves that
     * item out, and verse is the selected tab index.
     */
    val verse: Int

    /**
     * type must be 0 to 3 here for book to be used as a query value; any other value sends invoke
     * to the row branch, which casts book to a callback.
     */
    constructor(chapter: Int, verse: Int, type: Int, book: String?) {
        this.type = type
        this.book = book
        this.chapter = chapter
        this.verse = verse
    }

    /**
     * Pins type to 4 so invoke always takes the else branch, and stores the callback in book,
     * whose Any? type lets both constructors share the field.
     */
    constructor(chapter: Int, verse: Int, onTabSelected: (Int) -> Unit) {
        this.type = 4
        this.chapter = chapter
        this.book = onTabSelected
        this.verse = verse
    }

    /**
     * Returns a BookReadHistoryBean or VerseSettingBean when a row matches, null when none does,
     * and Unit after the row branch; a data argument of the wrong kind throws ClassCastException
     * at the first cast.
     */
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                // Only the first row that step reaches is read, so if several history rows share
                // the same book, chapter and verse, the rest are ignored.
                val cursor: SQLiteStatement = (data as SQLiteConnection).prepare("Select * FROM book_read_history WHERE book = ? AND chapter = ? AND verse = ?")

                try {
                    // Parameters are 1-based. book is cast straight to String, so a null book
                    // throws here instead of being bound as NULL the way the verse_setting
                    // branches bind it.
                    cursor.bindText(1, book as String)
                    cursor.bindLong(2, chapter.toLong())
                    cursor.bindLong(3, verse.toLong())

                    // Column positions are looked up by name before stepping, so a renamed or
                    // missing column throws here rather than reading the wrong column; the finally
                    // block still closes the statement.
                    val index=  getColumnIndexOrThrow(cursor,"book")
                    val index1=   getColumnIndexOrThrow(cursor,"chapter")
                    val index2=   getColumnIndexOrThrow(cursor,"verse")
                    val index3=   getColumnIndexOrThrow(cursor,"verse_content")
                    val index4=   getColumnIndexOrThrow(cursor,"date")
                    val index5=   getColumnIndexOrThrow(cursor,"sync_status")
                    val index6=   getColumnIndexOrThrow(cursor,"temp1")
                    val index7=   getColumnIndexOrThrow(cursor,"temp2")
                    val index8=   getColumnIndexOrThrow(cursor,"temp3")
                    val index9=   getColumnIndexOrThrow(cursor,"temp4")
                    val index10=   getColumnIndexOrThrow(cursor,"temp5")
                    // step returns false when nothing matched. Text columns go through an isNull
                    // check followed by !!, so a NULL in any of them throws NullPointerException
                    // instead of producing a bean.
                    return if (cursor.step()) {
                        BookReadHistoryBean(
                            book = (if (cursor.isNull(index)) null else cursor.getText(index))!!,
                            chapter = cursor.getLong(index1).toInt(),
                            verse = cursor.getLong(index2).toInt(),
                            verseContent = (if (cursor.isNull(index3)) null else cursor.getText(index3))!!,
                            date = cursor.getLong(index4),
                            syncStatus = cursor.getLong(index5).toInt(),
                            temp1 = (if (cursor.isNull(index6)) null else cursor.getText(index6))!!,
                            temp2 = (if (cursor.isNull(index7)) null else cursor.getText(index7))!!,
                            temp3 = (if (cursor.isNull(index8)) null else cursor.getText(index8))!!,
                            temp4 = (if (cursor.isNull(index9)) null else cursor.getText(index9))!!,
                            temp5 = (if (cursor.isNull(index10)) null else cursor.getText(index10))!!,
                        )
                    } else {
                        // No match yields null, never a partially filled bean.
                        null
                    }
                }

                finally {
                    // Runs on the normal return and on every exception, so the statement is closed
                    // once per call.
                    cursor.close()
                }
            }

            // Branches 1, 2 and 3 run the same verse_setting select and mapping; only the
            // setting_type bound at parameter 1 differs.
            1 -> {
            val cursor: SQLiteStatement = (data as SQLiteConnection).prepare("SELECT * FROM verse_setting WHERE  setting_type = ? AND book = ? AND chapter = ? AND verse = ?")

            // This branch returns the value of the try expression, while its siblings return from
            // inside the try; the finally block adds no value, so the result is still the bean or
            // null.
            return try {

                // Type 1 binds setting_type 1.
                cursor.bindLong(1, 1)
                // A null book is bound as SQL NULL. Because book = NULL is never true in SQL, such
                // a query matches no row and the branch returns null.
                if (book == null) cursor.bindNull(2) else cursor.bindText(
                    2,
                    book as String
                )
                cursor.bindLong(3, chapter.toLong())
                cursor.bindLong(4, verse.toLong())

                val index=  getColumnIndexOrThrow(cursor,"book")
                val index1=   getColumnIndexOrThrow(cursor,"chapter")
                val index2=   getColumnIndexOrThrow(cursor,"verse")
                val index3=   getColumnIndexOrThrow(cursor,"verse_content")
                val index4=   getColumnIndexOrThrow(cursor,"setting_type")
                val index5=   getColumnIndexOrThrow(cursor,"setting_value")
                val index6=   getColumnIndexOrThrow(cursor,"note_id")
                // The time column feeds insertTime in the bean, and update_time feeds updateTime.
                val index7=   getColumnIndexOrThrow(cursor,"time")
                val index8=   getColumnIndexOrThrow(cursor,"update_time")
                val index9=   getColumnIndexOrThrow(cursor,"sync_status")
                val index10=   getColumnIndexOrThrow(cursor,"temp1")
                val index11=   getColumnIndexOrThrow(cursor,"temp2")
                val index12=   getColumnIndexOrThrow(cursor,"temp3")
                val index13=   getColumnIndexOrThrow(cursor,"temp4")
                val index14=   getColumnIndexOrThrow(cursor,"temp5")
                 // Integer columns are read with getLong. chapter, verse, settingType and
                 // syncStatus are narrowed to Int, while time and update_time stay Long.
                 if (cursor.step()) {
                     VerseSettingBean(
                         book = (if (cursor.isNull(index)) null else cursor.getText(index))!!,
                         chapter = cursor.getLong(index1).toInt(),
                         verse = cursor.getLong(index2).toInt(),
                         verseContent = (if (cursor.isNull(index3)) null else cursor.getText(index3))!!,
                         settingType = cursor.getLong(index4).toInt(),
                         settingValue = (if (cursor.isNull(index5)) null else cursor.getText(index5))!!,
                         noteId = (if (cursor.isNull(index6)) null else cursor.getText(index6))!!,
                         insertTime = cursor.getLong(index7),
                         updateTime = cursor.getLong(index8),
                         syncStatus = cursor.getLong(index9).toInt(),
                         temp1 = (if (cursor.isNull(index10)) null else cursor.getText(index10))!!,
                         temp2 = (if (cursor.isNull(index11)) null else cursor.getText(index11))!!,
                         temp3 = (if (cursor.isNull(index12)) null else cursor.getText(index12))!!,
                         temp4 = (if (cursor.isNull(index13)) null else cursor.getText(index13))!!,
                         temp5 = (if (cursor.isNull(index14)) null else cursor.getText(index14))!!
                     )
                } else {
                    null
                }
            } finally {
                cursor.close()
            }
        }
            // Same select and mapping as branch 1, with a different setting_type bound.
            2 -> {
                val cursor: SQLiteStatement = (data as SQLiteConnection).prepare("SELECT * FROM verse_setting WHERE  setting_type = ? AND book = ? AND chapter = ? AND verse = ?")

                try {

                    // Type 2 binds setting_type 3, not 2, so the branch number and the stored
                    // setting_type are not the same value here or in branch 3.
                    cursor.bindLong(1, 3)
                    if (book == null) cursor.bindNull(2) else cursor.bindText(
                        2,
                        book as String
                    )
                    cursor.bindLong(3, chapter.toLong())
                    cursor.bindLong(4, verse.toLong())

                    val index=  getColumnIndexOrThrow(cursor,"book")
                    val index1=   getColumnIndexOrThrow(cursor,"chapter")
                    val index2=   getColumnIndexOrThrow(cursor,"verse")
                    val index3=   getColumnIndexOrThrow(cursor,"verse_content")
                    val index4=   getColumnIndexOrThrow(cursor,"setting_type")
                    val index5=   getColumnIndexOrThrow(cursor,"setting_value")
                    val index6=   getColumnIndexOrThrow(cursor,"note_id")
                    val index7=   getColumnIndexOrThrow(cursor,"time")
                    val index8=   getColumnIndexOrThrow(cursor,"update_time")
                    val index9=   getColumnIndexOrThrow(cursor,"sync_status")
                    val index10=   getColumnIndexOrThrow(cursor,"temp1")
                    val index11=   getColumnIndexOrThrow(cursor,"temp2")
                    val index12=   getColumnIndexOrThrow(cursor,"temp3")
                    val index13=   getColumnIndexOrThrow(cursor,"temp4")
                    val index14=   getColumnIndexOrThrow(cursor,"temp5")
                    // Same null handling as the other branches: a NULL in any text column throws
                    // NullPointerException instead of returning a bean.
                    return if (cursor.step()) {
                        VerseSettingBean(
                            book = (if (cursor.isNull(index)) null else cursor.getText(index))!!,
                            chapter = cursor.getLong(index1).toInt(),
                            verse = cursor.getLong(index2).toInt(),
                            verseContent = (if (cursor.isNull(index3)) null else cursor.getText(index3))!!,
                            settingType = cursor.getLong(index4).toInt(),
                            settingValue = (if (cursor.isNull(index5)) null else cursor.getText(index5))!!,
                            noteId = (if (cursor.isNull(index6)) null else cursor.getText(index6))!!,
                            insertTime = cursor.getLong(index7),
                            updateTime = cursor.getLong(index8),
                            syncStatus = cursor.getLong(index9).toInt(),
                            temp1 = (if (cursor.isNull(index10)) null else cursor.getText(index10))!!,
                            temp2 = (if (cursor.isNull(index11)) null else cursor.getText(index11))!!,
                            temp3 = (if (cursor.isNull(index12)) null else cursor.getText(index12))!!,
                            temp4 = (if (cursor.isNull(index13)) null else cursor.getText(index13))!!,
                            temp5 = (if (cursor.isNull(index14)) null else cursor.getText(index14))!!
                        )
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }
            // Same select and mapping again; only the bound setting_type differs.
            3 -> {
                val cursor: SQLiteStatement = (data as SQLiteConnection).prepare("SELECT * FROM verse_setting WHERE  setting_type = ? AND book = ? AND chapter = ? AND verse = ?")

                try {

                    // Type 3 binds setting_type 2; for example, new VerseQuery(1, 1, 3, book)
                    // finds the verse_setting row whose setting_type is 2.
                    cursor.bindLong(1, 2)
                    if (book == null) cursor.bindNull(2) else cursor.bindText(
                        2,
                        book as String
                    )
                    cursor.bindLong(3, chapter.toLong())
                    cursor.bindLong(4, verse.toLong())

                    val index=  getColumnIndexOrThrow(cursor,"book")
                    val index1=   getColumnIndexOrThrow(cursor,"chapter")
                    val index2=   getColumnIndexOrThrow(cursor,"verse")
                    val index3=   getColumnIndexOrThrow(cursor,"verse_content")
                    val index4=   getColumnIndexOrThrow(cursor,"setting_type")
                    val index5=   getColumnIndexOrThrow(cursor,"setting_value")
                    val index6=   getColumnIndexOrThrow(cursor,"note_id")
                    val index7=   getColumnIndexOrThrow(cursor,"time")
                    val index8=   getColumnIndexOrThrow(cursor,"update_time")
                    val index9=   getColumnIndexOrThrow(cursor,"sync_status")
                    val index10=   getColumnIndexOrThrow(cursor,"temp1")
                    val index11=   getColumnIndexOrThrow(cursor,"temp2")
                    val index12=   getColumnIndexOrThrow(cursor,"temp3")
                    val index13=   getColumnIndexOrThrow(cursor,"temp4")
                    val index14=   getColumnIndexOrThrow(cursor,"temp5")
                    return if (cursor.step()) {
                        VerseSettingBean(
                            book = (if (cursor.isNull(index)) null else cursor.getText(index))!!,
                            chapter = cursor.getLong(index1).toInt(),
                            verse = cursor.getLong(index2).toInt(),
                            verseContent = (if (cursor.isNull(index3)) null else cursor.getText(index3))!!,
                            settingType = cursor.getLong(index4).toInt(),
                            settingValue = (if (cursor.isNull(index5)) null else cursor.getText(index5))!!,
                            noteId = (if (cursor.isNull(index6)) null else cursor.getText(index6))!!,
                            insertTime = cursor.getLong(index7),
                            updateTime = cursor.getLong(index8),
                            syncStatus = cursor.getLong(index9).toInt(),
                            temp1 = (if (cursor.isNull(index10)) null else cursor.getText(index10))!!,
                            temp2 = (if (cursor.isNull(index11)) null else cursor.getText(index11))!!,
                            temp3 = (if (cursor.isNull(index12)) null else cursor.getText(index12))!!,
                            temp4 = (if (cursor.isNull(index13)) null else cursor.getText(index13))!!,
                            temp5 = (if (cursor.isNull(index14)) null else cursor.getText(index14))!!
                        )
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }
            else -> {
                // Row branch. The argument must be the LazyListScope being filled, and the calls
                // below run strictly in sequence: holderB, then the optional size content, then
                // the tab content, then holderC.
                val lazyListScope = (data as LazyListScope)

                E.h_2.z0(lazyListScope, null, ComposableHolderC.holderB, 1)
                // These are local renames of chapter, book and verse, which hold other meanings
                // for this constructor.
                val itemSize = chapter
                @Suppress("UNCHECKED_CAST")
                val onTabSelected = book as (Int) -> Unit
                val selectedIndex = verse
                // A size of -1 skips the size item, so only holderB, the tab content and holderC
                // are passed on; for example, new VerseQuery(-1, 0, cb) makes three calls instead
                // of four.
                if (itemSize != -1) {
                    // ListItemContent receives the size, the selected index and the callback,
                    // paired with ROW_SIZE_ITEM_KEY.
                    E.h_2.z0(lazyListScope, null, b0.a_2(ROW_SIZE_ITEM_KEY, ListItemContent(itemSize, selectedIndex, onTabSelected), true), 1)
                }
                // The count passed is RowKind.values().size, so adding or removing a RowKind entry
                // changes it; for example, three entries give 3. ListItemRenderer2 receives the
                // selected index, 1 and the same callback, paired with ROW_TAB_KEY.
                E.h_2.A0(lazyListScope, RowKind.values().size, null, b0.a_2(ROW_TAB_KEY, ListItemRenderer2(selectedIndex, 1, onTabSelected), true), 2)
                E.h_2.z0(lazyListScope, null, ComposableHolderC.holderC, 1)
                // Unit is returned to satisfy the (Any?) -> Any? signature; this branch has no
                // result for callers to use.
                return Unit
            }
        }

    }

    /**
     * Each key is used once in invoke: ROW_SIZE_ITEM_KEY with ListItemContent and ROW_TAB_KEY with
     * ListItemRenderer2.
     */
    private companion object {
        // Group keys of the row's two composable lambdas (any fixed, distinct values do).
        const val ROW_SIZE_ITEM_KEY = -1318425901
        const val ROW_TAB_KEY = 1526170335
    }
}
