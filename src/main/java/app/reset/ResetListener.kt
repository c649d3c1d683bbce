package app.reset

import android.app.Application
import app.analytics2.ComposeHelpers
import app.calendar.CalendarViewModel
import app.calendar.resetDatabase
import app.dialog.ResetDataDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Told by the reset-data sheet (ResetDataDialog.resetData) when its reset is done. The class is not in the first
 * commit; a guess from the area's pieces (the map groups DatabaseResetCoroutine with the sheet): a finished reset
 * clears the stored records as the data reset does (resetDatabase: the record tables, book_setting, reminder
 * settings, dark mode, user status) and closes the sheet.
 */
class ResetListener(private val dialog: ResetDataDialog) {
    fun onResetFinished(success: Boolean) {
        if (success) {
            val viewModel = ComposeHelpers.getViewModel(CalendarViewModel::class.java)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                resetDatabase(viewModel) { viewModel.refresh() }
            }
        }
        dialog.dismiss()
    }
}
