/*
 * Rebuilds a reminder from a broadcast by reading type and time from its JSON and passing them to
 * the repository.
 */
package app.reminder2

import android.content.BroadcastReceiver
import app.reminder.Reminder
import org.json.JSONObject

class ReminderRestoreTask(
    private val reminder: Reminder,
    private val repository: DataStoreRepository,
    private val pendingResult: BroadcastReceiver.PendingResult
) {
    suspend fun run() {
        try {
            val jsonObj = JSONObject(reminder.json)
            val type = jsonObj.getInt("type")
            val time = jsonObj.getLong("time")

            repository.restoreReminder(type, time)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // finish runs in finally, so the broadcast is released even when the JSON lacks a key
            // or the restore throws.
            pendingResult.finish()
        }
    }
}
