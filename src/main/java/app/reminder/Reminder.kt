package app.reminder

import android.content.Context
import android.util.Log
import androidx.work.WorkManager
import app.analytics.AppGlobals
import app.ui5.AdsHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * The reminder library's pieces that ReminderManager, ReminderCancelJob, ReminderRescheduleJob and
 * the app.reminder2 tasks call (the library is not served; written from those callers). A reminder
 * is a time, the caller's JSON payload and its flags (ReminderScheduleTask passes 4080); the
 * library gives it an id when it is stored (ReminderRefresh) and marks it done once delivered.
 */
data class Reminder(
    val time: Long = 0L,
    val json: String = "",
    val flags: Int = 0,
    val id: Int = 0,
    val done: Boolean = false,
    val repeat: Boolean = false,
) {
    fun isSameAs(other: Reminder): Boolean = id == other.id

    /** Delivered (FindNotificationJob syncs only a reminder that is not). */
    val isCompleted: Boolean get() = done

    fun toJsonString(): String = JSONObject()
        .put("id", id).put("time", time).put("json", json).put("flags", flags)
        .put("done", done).put("repeat", repeat).toString()

    companion object {
        fun fromJson(obj: JSONObject): Reminder = Reminder(
            obj.optLong("time"), obj.optString("json"), obj.optInt("flags"),
            obj.optInt("id"), obj.optBoolean("done"), obj.optBoolean("repeat"),
        )

        fun fromJsonString(json: String): Reminder = fromJson(JSONObject(json))
    }
}

/**
 * The stored reminders, one JSON array in the library's own preferences. A change reads and saves the whole array
 * while holding this object, so two running at once (the app's start and a saved reminder) lose neither.
 */
object ReminderStore {
    private fun prefs() = AppGlobals.getAppContext().getSharedPreferences("reminder2_store", Context.MODE_PRIVATE)

    fun reminderItemsJson(): String = prefs().getString("reminder_items", "[]") ?: "[]"

    /** Ids are never reused, so an id kept by a caller names one reminder only. */
    fun nextId(): Int {
        val id = prefs().getInt("reminder_last_id", 0) + 1
        prefs().edit().putInt("reminder_last_id", id).commit()
        return id
    }

    fun save(reminders: List<Reminder>) {
        val array = JSONArray()
        reminders.forEach { array.put(JSONObject(it.toJsonString())) }
        prefs().edit().putString("reminder_items", array.toString()).commit()
    }
}

fun AdsHelper.parseReminders(json: String): List<Reminder> {
    val array = JSONArray(json)
    return (0 until array.length()).map { Reminder.fromJson(array.getJSONObject(it)) }
}

object ReminderLog {
    fun debug(message: String) {
        Log.d("Reminder", message)
    }
}

object WorkManagerHolder {
    var workManager: WorkManager? = null
}

/** Push fallback settings; nothing in the app turns it on, so FcmHelper only logs. */
class FcmConfig(val enabled: Boolean = false, val modeType: Int = 0, val noticeUrl: String = "")

object ReminderConfig {
    var fcm = FcmConfig()
}

/** Drops the stored reminder with this id (ReminderManager.schedule, which cancels it). */
internal fun ReminderRemoveJob(reminderId: Int) = synchronized(ReminderStore) {
    ReminderStore.save(AdsHelper.parseReminders(ReminderStore.reminderItemsJson()).filter { it.id != reminderId })
}

/** Stores the reminder under a new id and returns the stored copy. */
internal fun ReminderRefresh(reminder: Reminder): Reminder = synchronized(ReminderStore) {
    val stored = AdsHelper.parseReminders(ReminderStore.reminderItemsJson())
    val refreshed = reminder.copy(id = ReminderStore.nextId(), done = false)
    ReminderStore.save(stored + refreshed)
    refreshed
}

/** Marks a stored reminder delivered; false when it is unknown or was delivered already. */
fun markReminderDelivered(reminderId: Int): Reminder? = synchronized(ReminderStore) {
    val stored = AdsHelper.parseReminders(ReminderStore.reminderItemsJson())
    val reminder = stored.firstOrNull { it.id == reminderId && !it.done } ?: return null
    ReminderStore.save(stored.map { if (it.id == reminderId && !it.repeat) it.copy(done = true) else it })
    reminder
}
