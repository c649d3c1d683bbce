/*
 * Rewrites the stored book setting so its color field follows the current theme while keeping the
 * font and status fields, then bumps the selected-tab value on the main thread.
 */
package app.startup

import android.text.TextUtils
import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSettingSave(private val viewModel: MainViewModel, private val darkTheme: Boolean) {
    suspend operator fun invoke() {
        val settingStr = AppHelpers.getStringPref(viewModel.getApplication(), "book_setting", "0,1,0,0")
        val result = settingStr!!.split(",")

        var fontIndex = 0
        var statusIndex = 1
        // Font and status fall back to 0 and 1 when fewer than two fields are stored, and each
        // kept field must parse as an integer or toInt throws.
        if (!TextUtils.isEmpty(settingStr) && result.size >= 2) {
            fontIndex = result[0].toInt()
            statusIndex = result[1].toInt()
        }

        // The stored color field is replaced by the theme: 4 (dark) when dark, otherwise 0 (white).
        val colorKey = if (darkTheme) 4 else 0
        // Stored as "font,status,color,timestamp"
        AppHelpers.setStringPref(viewModel.getApplication(), "book_setting", fontIndex.toString() + "," + statusIndex + "," + colorKey + "," + System.currentTimeMillis())
        withContext(Dispatchers.Main) { viewModel.getSelectedTab().emit(viewModel.selectedTab.value + 1) }
    }
}
