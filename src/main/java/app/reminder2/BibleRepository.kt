package app.reminder2

import android.content.Context
import app.bible.bean.BookInfoBean
import app.bible.bean.BookReadBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import app.bible.bean.VerseSettingBean
import app.dao.QueryMapper
import androidx.room.util.performBlocking
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import holy.bible.kjv.verse.audio.data.source.BookReadHistoryDao
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao
import holy.bible.kjv.verse.audio.data.source.VerseSettingDao
import org.json.JSONArray

/**
 * The Bible text and the reader's records. The text is shipped in assets/bible: "book_list" holds
 * the books (book, shortBook, bookFileName, and per chapter its verse count), and each
 * "bible/<bookFileName>" holds the book's chapters as arrays of verse texts.
 */
class BibleRepository {

    fun loadBookChapters(context: Context): List<BookInfoBean> {
        val books = JSONArray(readAsset(context, "bible/book_list"))
        return (0 until books.length()).map { i ->
            val book = books.getJSONObject(i)
            val chapters = book.getJSONArray("chapters")
            BookInfoBean(
                book.getString("book"),
                book.getString("shortBook"),
                book.getString("bookFileName"),
                (0 until chapters.length()).map { chapters.getInt(it) }
            )
        }
    }

    /**
     * The verses of the chapter at chapter.chapterPosition of its book, each with the marks verse_setting holds for it
     * (highlight colour, bookmark, note and when each was made), as the reader's rows and the verse sheet read them.
     */
    fun buildVerseList(context: Context, chapter: ChapterShowBean): List<VerseItem> {
        val book = chapter.bookInfoBean
        val verses = JSONArray(readAsset(context, "bible/" + book.bookFileName))
            .getJSONArray(chapter.chapterPosition)
        val dao = getSettingDao(context)
        val highlights = dao.queryChapter(book.book, chapter.chapterPosition, 1).associateBy { it.verse }
        val bookmarks = dao.queryChapter(book.book, chapter.chapterPosition, 2).associateBy { it.verse }
        val notes = dao.queryChapter(book.book, chapter.chapterPosition, 3).associateBy { it.verse }
        return (0 until verses.length()).map { i ->
            VerseItem(
                verses.getString(i), i, book.book, chapter.chapterPosition,
                isBookmark = i in bookmarks, bookmarkTime = bookmarks[i]?.insertTime ?: 0,
                highlightInt = highlights[i]?.settingValue?.toIntOrNull() ?: 0, highlightTime = highlights[i]?.insertTime ?: 0,
                isNote = i in notes, noteTime = notes[i]?.insertTime ?: 0,
            )
        }
    }

    /** The book_read row of the book, null when none of its chapters was read. */
    fun getBookRecord(context: Context, book: String): BookReadBean? =
        performBlocking(AppDatabase.getInstance(context), true, false, QueryMapper(book, 3)) as BookReadBean?

    private fun readAsset(context: Context, path: String): String =
        context.assets.open(path).bufferedReader().use { it.readText() }

    companion object {
        /** search_verse_record */
        @JvmStatic
        fun getNoteDao(context: Context): SearchVerseRecordDao = AppDatabase.getInstance(context).searchDao()

        /** verse_setting */
        @JvmStatic
        fun getSettingDao(context: Context): VerseSettingDao = AppDatabase.getInstance(context).settingsDao()

        /** book_read_history */
        @JvmStatic
        fun getHistoryDao(context: Context): BookReadHistoryDao = AppDatabase.getInstance(context).readingDao()

        /** Stores the reader's new verse marks (SaveListJob runs it off the main thread). */
        @JvmStatic
        fun saveSettingsAsync(context: Context, settings: List<VerseSettingBean>) {
            val dao = getSettingDao(context)
            settings.forEach { dao.insert(it) }
        }

        /** The same store under the name InsertItemsCoroutine (Java) calls. */
        @JvmStatic
        fun saveSettings(context: Context, settings: List<VerseSettingBean>) = saveSettingsAsync(context, settings)
    }

    /**
     * The chapter a plan day names: its book (by the book name in book_list) and its chapter,
     * which the plan loader stores 0-based, with the chapter's verses.
     */
    fun loadChapter(segment: app.plan3.PlanDayChapterBean): ChapterShowBean {
        val context = app.analytics.AppGlobals.getAppContext()
        val book = loadBookChapters(context).first { it.book == segment.book }
        val chapter = ChapterShowBean(bookInfoBean = book, chapterPosition = segment.chapter)
        return chapter.copyWith(verses = buildVerseList(context, chapter))
    }

    /**
     * The verses whose text contains text, ignoring case, in book, chapter and verse order (the
     * reader's verse search). Each book's file is read once.
     */
    fun searchVerses(context: Context, text: String): List<VerseItem> =
        loadBookChapters(context).flatMap { book ->
            val chapters = JSONArray(readAsset(context, "bible/" + book.bookFileName))
            (0 until chapters.length()).flatMap { chapter ->
                val verses = chapters.getJSONArray(chapter)
                (0 until verses.length()).filter { verses.getString(it).contains(text, ignoreCase = true) }
                    .map { VerseItem(verses.getString(it), it, book.book, chapter) }
            }
        }

    /**
     * The note marks (setting type 3) that belong with the one on verse of book's chapter: those in the chapter that
     * share its note id, in verse order; empty when the verse has no note.
     */
    fun loadVerseList(context: Context, chapter: Int, book: String, verse: Int): List<VerseSettingBean> {
        val notes = getSettingDao(context).queryChapter(book, chapter, 3)
        val note = notes.firstOrNull { it.verse == verse } ?: return emptyList()
        return notes.filter { it.noteId == note.noteId }
    }
}
