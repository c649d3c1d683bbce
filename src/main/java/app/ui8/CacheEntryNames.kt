package app.ui8

import android.app.Application
import android.content.Context
import app.reminder2.BibleRepository

/* The names LoadCacheEntry calls, under the members they stand for. */

/** The book_read row of [book] (its "cache entry"): getBookRecord. */
fun BibleRepository.loadCacheEntry(context: Context, book: String) = getBookRecord(context, book)

fun BibleViewModel.app(): Application = getApplication()
