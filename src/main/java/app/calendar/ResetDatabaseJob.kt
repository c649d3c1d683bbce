/*
 * Clears the status of every stored state and resets the progress of every setting to zero, then
 * reports success on the main thread. The two passes are guarded separately, so a failure in the
 * first still lets the second run. The database work itself runs on the caller's dispatcher.
 */
package app.calendar

import android.app.Application
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetDatabaseJob(
    private val params: CalendarViewModel,
    private val resultManager: ToastAndStateFunction,
) {

    suspend operator fun invoke() {
        val dbCallback = AppDatabase.dbCallback
        var failed = false

        // 重置所有状态记录
        try {
            val stateDao = dbCallback.get(params.getApplication<Application>()).stateDao()
            for (state in stateDao.getAll()) {
                // Rows are updated one at a time, so an exception partway through leaves the
                // earlier rows already cleared.
                stateDao.update(state.copy(status = null))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failed = true
        }

        // 重置所有设置记录
        try {
            val settingsDao = dbCallback.get(params.getApplication<Application>()).settingsDao()
            for (setting in settingsDao.getAll()) {
                settingsDao.update(setting.copy(progress = 0))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failed = true
        }

        // resultManager runs on the main thread, only when both resets succeeded.
        if (failed) return
        withContext(Dispatchers.Main) {
            resultManager.invoke()
        }
    }
}
