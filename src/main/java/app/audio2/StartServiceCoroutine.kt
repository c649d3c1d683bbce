/*
 * Starts PlayAudioService only when the app may post notifications, first storing the device
 * language as voiceLanguage.
 */
package app.audio2

import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.analytics.AppGlobals
import locale.LocaleUtils
import locale.languageCode
import holy.bible.kjv.verse.audio.common.audio.PlayAudioService

suspend fun AudioPlayerManager.startService() {
    val context = AppGlobals.getAppContext()
    val notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    // When notifications are off, voiceLanguage keeps its old value and no service starts.
    if (notificationEnabled) {
        val appContext = AppGlobals.getAppContext()
        // Stays English when the locale lookup throws or gives an empty language code.
        var lang = "en"
        try {
            val localeInfo = LocaleUtils.getLocaleInfo(appContext)
            if (!TextUtils.isEmpty(localeInfo.languageCode)) {
                // Lowercased, so "EN" is stored as "en".
                lang = localeInfo.languageCode.lowercase()
            }
        } catch (_: Exception) {
        }
        this.voiceLanguage = lang
        val audioService = Intent(AppGlobals.getAppContext(), PlayAudioService::class.java)
        AppGlobals.getAppContext().startService(audioService)
    }
}
