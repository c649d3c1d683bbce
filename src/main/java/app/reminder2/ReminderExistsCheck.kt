/*
 * Loads every stored reminder and scans them in order, returning true at the first one whose type
 * matches; an empty list gives false.
 */
package app.reminder2

import app.bible.bean.ReminderEntry

class ReminderExistsCheck(
    private val type: Int,
    private val repository: DataStoreRepository
) {
    suspend fun check(): Boolean {
        val list: List<ReminderEntry> = repository.getAllReminders()
        for (item in list) {
            if (item.type == type) {
                return true
            }
        }
        return false
    }
}
