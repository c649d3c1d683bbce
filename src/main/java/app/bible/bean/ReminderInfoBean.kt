/*
 * Wraps a nullable reminder list with value semantics: equality, hash and text all come from that
 * one list.
 */
package app.bible.bean

class ReminderInfoBean {
    var reminders: List<Reminder<Any>>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReminderInfoBean) {
            return false
        }
        if (reminders != other.reminders) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so two empty beans stay equal and share a hash.
        return reminders.hashCode()
    }

    override fun toString(): String {
        return "ReminderInfoBean(reminders=$reminders)"
    }

}
