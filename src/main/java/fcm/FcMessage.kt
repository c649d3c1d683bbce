/*
 * Holds a pushed message's id, action, push time and status, with equality and hashing over all
 * four fields.
 */
package fcm

class FcMessage {
    var id: Int = 0

    var action: String? = null
    var pushTime: Long = 0

    var status: Int = 0

    /**
     * status is not a parameter and stays 0 until it is assigned.
     */
    constructor(id: Int, action: String?, pushTime: Long) {
        this.id = id
        this.action = action
        this.pushTime = pushTime
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is FcMessage) {
            return false
        }
        if (this.id != obj.id || this.status != obj.status) {
            return false
        }
        val str = this.action
        return if (str != null) {
            pushTime == obj.pushTime && str == obj.action
        } else obj.action == null && pushTime == obj.pushTime
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31. A null action hashes to 0 through Kotlin's
        // nullable hashCode.
        return (((((this.id.hashCode() * 31) + this.status) * 31) + this.action.hashCode()) * 31) + pushTime.hashCode()
    }

    override fun toString(): String {
        return "FCMessage(id=$id, status=$status, action=$action, pushtime=$pushTime)"
    }
}
