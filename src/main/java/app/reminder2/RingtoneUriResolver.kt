/*
 * Turns a stored ringtone index into the Uri used for notification sound. Indexes 0 to 3 select
 * three bundled bells or the system sound, and any other index means mute. A type with a resource
 * id becomes an android.resource Uri. A system-kind type asks RingtoneManager for the default
 * notification sound. Every other case, and any exception, gives Uri.EMPTY.
 */
package app.reminder2

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.analytics.AppGlobals
import app.bible.bean.RingtoneType
import app.ui6.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RingtoneUriResolver(
    private val ringtoneIndex: Int,
    private val repository: DataStoreRepository
) {
    fun resolve(): Uri {
        // For example, index 7 or a negative index falls through to MUTE.
        val type = when (ringtoneIndex) {
            0 -> RingtoneType.BELL_1
            1 -> RingtoneType.BELL_2
            2 -> RingtoneType.BELL_3
            3 -> RingtoneType.SYSTEM
            else -> RingtoneType.MUTE
        }
        val resId = type.resId
        return try {
            // A resId of -1 means the type has no bundled sound file. Only kind 3 then falls back
            // to the device sound.
            if (resId == -1) {
                if (type.kind == 3) {
                    systemNotificationUri()
                } else {
                    Uri.EMPTY
                }
            } else {
                Uri.parse("android.resource://holy.bible.kjv.verse.audio/$resId")
            }
        } catch (e: Exception) {
            Uri.EMPTY
        }
    }

    // Default notification sound, or EMPTY when the device has none set
    private fun systemNotificationUri(): Uri {
        val context: Context = AppGlobals.getAppContext()
        return try {
            val systemUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
            // The actual URI is only used to check that a sound is set. The value returned is the
            // default-notification URI from getDefaultUri.
            if (systemUri == null) Uri.EMPTY else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } catch (e: Exception) {
            Uri.EMPTY
        }
    }
}

/**
 * The sound of the app's notifications: the reminder ringtone the user picked ("reminder_ringtone",
 * 4 = mute while none is stored, as RingtoneQuery reads it), resolved as above.
 */
suspend fun DataStoreRepository.Companion.getNotificationSound(): Uri = withContext(Dispatchers.IO) {
    RingtoneUriResolver(AppHelpers.getIntPref(AppGlobals.getAppContext(), 4, "reminder_ringtone"), DataStoreRepository()).resolve()
}
