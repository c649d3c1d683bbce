package app.plan2

import android.text.TextUtils
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.analytics.AppGlobals
import locale.LocaleUtils
import app.ui6.AppHelpers
import org.json.JSONObject
import java.util.Locale

/**
 * Returns an empty string on any read or parse failure, or when the JSON has no key for this
 * locale and voice.
 */
suspend fun readPlanAudioUrl(): String {
    var resolvedUrl = ""
    try {
        val raw = AdDebugUtils.readAllJson(AppGlobals.appContext.assets, "plan/plan_audio")
        val wrapper = JSONObject(raw)
        // English is used if the locale lookup throws or reports an empty language.
        var localeId = "en"
        try {
            val info = LocaleUtils.getLocaleInfo(AppGlobals.appContext)
            if (!TextUtils.isEmpty(info.code)) {
                localeId = info.code.lowercase(Locale.ROOT)
            }
        } catch (ignored: Exception) {
        }
        val localeLower = localeId.lowercase(Locale.ROOT)
        // -1 means the voice preference has not been loaded yet
        if (ContextCallback.voice == -1) {
            ContextCallback.voice = AppHelpers.getIntPref(AppGlobals.appContext, 0, "play_bible_voice")
        }
        // If the preference is still -1, it falls back to 0, the male voice.
        if (ContextCallback.voice == -1) {
            ContextCallback.voice = 0
        }
        val isMale = ContextCallback.voice == 0
        // The key is built as language_man_url or language_woman_url, e.g. "en_man_url". Any voice
        // other than 0 picks the woman URL.
        resolvedUrl = wrapper.optString(localeLower + "_" + (if (isMale) "man" else "woman") + "_url")
    } catch (fault: Exception) {
    }
    return resolvedUrl
}
