/*
 * Schedules the next alarm for one reminder type and replaces the alarm stored for that type. It
 * reads the id saved under the type's int preference and cancels it, then builds a JSON payload of
 * type and fire time and registers it with ReminderManager. It writes the returned id back under
 * the same key, so the preference holds one id per type.
 */
package app.reminder2

import app.analytics.AppGlobals
import app.bible.bean.ReminderEntry
import app.reminder.Reminder
import app.reminder.ReminderCancelJob
import app.reminder.ReminderManager
import app.ui6.AppHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ReminderScheduleTask(
    private val repository: DataStoreRepository,
    private val reminder: ReminderEntry
) {
    suspend fun run() {
        val type = reminder.type
        try {
            // Cancel old reminder for this type
            val oldId = AppHelpers.getIntPref(
                AppGlobals.getAppContext(),
                0,
                "reminder2_id_type_$type"
            )
            // 0 is the preference default, meaning no id has been stored for this type yet.
            if (oldId != 0) {
                val context = AppGlobals.getAppContext()
                withContext(Dispatchers.IO) {
                    ReminderCancelJob(oldId, context)
                }
            }

            // Schedule new reminder
            var time = reminder.time
            val now = System.currentTimeMillis()
            // A time that has already passed moves one day later (86400000 ms = 24 h). For
            // example, 08:00 checked at 09:00 fires at 08:00 the next day.
            if (time <= now) {
                time += 86400000L
            }
            
            val jsonObj = JSONObject()
                .put("type", reminder.type)
                .put("time", time)
            val json = jsonObj.toString()

            val reminderObj = Reminder(time, json, 4080)
            val id = ReminderManager.refresh(AppGlobals.getAppContext(), reminderObj)

            // Save result using AppHelpers
            AppHelpers.setIntPref(
                AppGlobals.getAppContext(),
                id,
                "reminder2_id_type_$type"
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop; other failures are only printed
            // and leave the stored id unchanged.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
