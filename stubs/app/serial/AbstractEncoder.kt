// Stand-in for the outside helpers R8 merged under app.serial.AbstractEncoder: the consent SDK's state (no consent
// SDK is in the code), with the members the reset-data sheet (app/dialog/ResetDataDialog) calls, and Guava's
// Longs.hashCode (longHash, which app/media/metadata calls). Consent is off here
// (consentDisabled), so the sheet's reset finishes at once and the consent steps (initConsent, sharedState) never run.
package app.serial

import android.app.Activity
import android.content.Context

object AbstractEncoder {
    @JvmField
    var consentDisabled: Boolean = true

    /** The consent listener state; only set where consent is on. */
    @JvmField
    var sharedState: Any? = null

    /** Only reached where consent is on. */
    @JvmStatic
    fun initConsent(activity: Activity) {
    }

    /** A long's hash as Long.hashCode (Guava's Longs.hashCode, which Media3's MotionPhotoMetadata folds in). */
    @JvmStatic
    fun longHash(value: Long): Int = value.hashCode()

    /** Copies every entry of the preferences file [from] into the file [to] (the sheet's backup before it clears them). */
    @JvmStatic
    fun copySharedPreferences(context: Context, from: String, to: String) {
        val target = context.getSharedPreferences(to, Context.MODE_PRIVATE).edit().clear()
        for ((key, value) in context.getSharedPreferences(from, Context.MODE_PRIVATE).all) {
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Boolean -> target.putBoolean(key, value)
                is Int -> target.putInt(key, value)
                is Long -> target.putLong(key, value)
                is Float -> target.putFloat(key, value)
                is String -> target.putString(key, value)
                is Set<*> -> target.putStringSet(key, value as Set<String>)
            }
        }
        target.commit()
    }

    /** A verse group's first verse, as ui8.DispatchAction kind 0 hands it to its callback (R8 outlined firstVerse here). */
    @JvmStatic
    fun firstItem(setting: app.bible.bean.VerseShowSetting) = setting.firstVerse()
    /**

     * App code R8 merged here (not the consent SDK's): no body in the first commit; only its restart lambda
     * app.quiz.FlagAction kind 0 names it, with one flag, and nothing calls it. Written as the smallest thing that
     * shows the flag (a guess from its name): a switch in that state.
     */
    @JvmStatic
    fun SwitchableContent(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        bible.show(composer) { androidx.compose.material3.Switch(checked = flag, onCheckedChange = null) }

    /**
     * App code R8 merged here: ItemOptionDispatcher kinds 5/6's dialog (no body in the first commit; nothing draws it),
     * written plainly: while [state] holds true, the network error text with OK, which sets it false.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun NetworkErrorDialog(state: androidx.compose.runtime.MutableState<Boolean>) =
        app.ui3.AppUtils.StateDialog(state, holy.bible.kjv.verse.audio.R.string.network_unavailable)

    /** ParamLambda kind 3 (no body anywhere): its two actions as buttons, app.ui6.ActionPair (a guess from the call's parameters). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun dialogContent(first: () -> Unit, second: () -> Unit) = app.ui6.ActionPair(androidx.compose.ui.Modifier, first, second)
}
