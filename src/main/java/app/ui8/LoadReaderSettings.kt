/*
 * Reads the saved reader settings string, stops if it is empty, splits it on commas and emits the
 * parts on the main dispatcher.
 */
package app.ui8

import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadReaderSettings(viewModel: BibleViewModel) {
    val saved = AppHelpers.getStringPref(viewModel.getContext(), "book_setting", "0,1,0,0")!!
    if (saved.isEmpty()) return
    val parts = saved.split(",")

    withContext(Dispatchers.Main) {
        ReaderSettingEmitter(viewModel, parts)
    }
}
