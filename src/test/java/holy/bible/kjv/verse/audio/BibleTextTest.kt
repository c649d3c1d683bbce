/*
 * Checks that the Bible repository lists the shipped books and builds the verse list for one
 * chapter. The book list is read straight from the context, while the verses are built on a worker
 * thread and then compared with known text and numbering.
 */
package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.bible.bean.ChapterShowBean
import app.reminder2.BibleRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BibleTextTest {
    @Test
    fun repositoryReadsAChapterOfTheShippedText() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = BibleRepository()
        val books = repository.loadBookChapters(context)
        // The books must come back as exactly these three, in this order, so an extra, missing or
        // reordered book fails here.
        assertEquals(listOf("Genesis", "Psalms", "John"), books.map { it.book })

        // single throws unless exactly one book is named John, so a duplicate entry fails as well
        // as a missing one.
        val john = books.single { it.book == "John" }
        // Off the main thread, as the app reads it: the verses come with their stored marks, which Room reads.
        val verses = java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit(java.util.concurrent.Callable { repository.buildVerseList(context, ChapterShowBean(john, 0)) }).get()
        // The first entry of chapters is compared to the size of the verse list, so it must hold
        // that chapter's verse count.
        assertEquals(john.chapters[0], verses.size)
        assertEquals("In the beginning was the Word, and the Word was with God, and the Word was God.", verses[0].text)
        // The final verse is expected to carry index 13 and its book's name, which pins how the
        // numbering ends.
        assertEquals(13, verses.last().verseIndex)
        assertEquals("John", verses.last().bookName)
    }
}
