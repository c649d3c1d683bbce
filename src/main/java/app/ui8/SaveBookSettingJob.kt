/*
 * Saves a book's font size and line spacing, together with the save time, under the "book_setting"
 * preference. It then runs EmitTimeJob with the same values on the main dispatcher.
 */
package app.ui8

import app.ui6.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveBookSettingJob(
    private val bookId: Int,
    private val fontSize: Int,
    private val lineSpacing: Int,
    private val viewModel: BibleViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: book 3, font 18 and spacing 2 store "3,18,2,<current millis>". The preference
        // is written before EmitTimeJob starts.
        val currentTime = System.currentTimeMillis()
        AppHelpers.setStringPref(
            viewModel.appContext(),
            "book_setting",
            "$bookId,$fontSize,$lineSpacing,$currentTime"
        )
        withContext(Dispatchers.Main, EmitTimeJob(bookId, fontSize, lineSpacing, viewModel))
    }
}
