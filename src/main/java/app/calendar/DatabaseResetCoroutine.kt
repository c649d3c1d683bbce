/*
 * Runs a fixed sequence of write steps against the app's Room DAOs, preferences and ad status,
 * then hands control back on the main thread. Each step sits in its own try block, so a failing
 * step is logged and the next one still runs. The outer try and the final withContext ensure that
 * onReset is called even when an unguarded step throws. Every step fetches the database again from
 * AppDatabase.dbCallback, using the view model's Application.
 */
package app.calendar

import android.app.Application
import androidx.room.util.performBlocking
import app.reminder2.DataStoreRepository
import app.reminder2.RecordQueryFunction
import app.ui.LambdaDispatcher
import app.ui6.AppHelpers
import app.ui6.AppScreensKt.adController
import app.ui6.AppScreensKt.saveUserStatus
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the stored user data and preferences, then runs the callback on the main thread.
suspend fun resetDatabase(
    calendarViewModel: CalendarViewModel,
    onReset: () -> Unit,
) {
    try {
        try {
            // performBlocking runs the block synchronously on the current thread. The false
            // argument marks it as not read-only, and true wraps it in a transaction, so each
            // DAO's work commits or rolls back as a unit.
            val historyDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).historyDao()
            performBlocking(historyDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(8))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val prayerDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).prayerDao()
            performBlocking(prayerDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(6))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val audioDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).audioDao()
            performBlocking(audioDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val readingDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).readingDao()
            performBlocking(readingDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val settingsDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).settingsDao()
            performBlocking(settingsDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(14))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val noteDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).noteDao()
            performBlocking(noteDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val searchDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).searchDao()
            performBlocking(searchDao.__db as AppDatabase_Impl, false, true, RecordQueryFunction(11))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            AppHelpers.setStringPref(calendarViewModel.getApplication<Application>(), "book_setting", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val planDao = AppDatabase.dbCallback.getDatabase(calendarViewModel.getApplication<Application>()).planDao()
            // The plan step passes a LambdaDispatcher block instead of a RecordQueryFunction, with
            // the same transaction flags.
            performBlocking(planDao.__db as AppDatabase_Impl, false, true, LambdaDispatcher(9))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unlike its neighbours, this call has no inner try, so an exception here jumps to the
        // outer catch and skips the theme and ad-status steps below.
        DataStoreRepository.instance.resetData()
        try {
            AppHelpers.setIntPref(calendarViewModel.getApplication<Application>(), 0, "dark_theme")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val application = calendarViewModel.getApplication<Application>()
        try {
            // The state is set before saveUserStatus, so the persisted status holds the value 0.
            adController.state = 0
            saveUserStatus(application, adController)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // onReset runs on Dispatchers.Main whether or not a step threw an Exception, and resetDatabase
    // suspends until it returns.
    withContext(Dispatchers.Main) {
        onReset()
    }
}
