/*
 * Declares preference-backed FCM properties under the key fcm_sp: two notification-data strings
 * and the current token, all defaulting to empty, plus a topic flag.
 */
package fcm

import app.prefs.PreferenceSpec
import delegates.BooleanPreference

object FcmPreferences : PreferenceSpec() {
    var currentNotificationData: String by createPreference("", "current_data")
    var currentToken: String by createPreference("", "fcm_current_token")
    var lastNotificationData: String by createPreference("", "last_data")
    var isSetTopic: Boolean by BooleanPreference(0)

    override fun getKey(): String {
        return "fcm_sp"
    }
}
