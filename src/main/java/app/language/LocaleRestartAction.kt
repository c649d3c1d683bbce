/*
 * Runs one of three actions chosen by mode. Modes 0 and 1 pass settings.i() to applyLanguage and
 * differ only in the final boolean. Any other mode compares settings.i() with the current language
 * index. If they differ, it stores the current locale name in LocaleHelper.language and then calls
 * LocaleUtils.setLanguage; otherwise it calls callback.j(). In both cases it then relaunches
 * BibleActivity when the context is an Activity.
 */
package app.language

import T.a0_2
import app.analytics2.LocaleHelper
import app.locale.LocaleUtils
import g3.A_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import holy.bible.kjv.verse.audio.BibleActivity
import java.util.Locale
import kotlin.system.exitProcess

class LocaleRestartAction(
    private val context: Context,
    private val callback: A_2,
    private val settings: a0_2,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val selectedIndex = settings.i()
                applyLanguage(context, selectedIndex, callback, true)
            }
            1 -> {
                val selectedIndex = settings.i()
                applyLanguage(context, selectedIndex, callback, false)
            }
            else -> {
                val targetIndex = settings.i()
                val currentIndex = LocaleHelper.findLanguageIndex(context)
                if (currentIndex != targetIndex) {
                    try {
                        val language = try {
                            val localeInfo = LocaleUtils.getLocaleInfo(context)
                            // An empty locale name falls back to "en". Lowercasing with
                            // Locale.ROOT keeps the result independent of the device's own locale
                            // rules.
                            if (!TextUtils.isEmpty(localeInfo.localeName)) {
                                localeInfo.localeName.lowercase(Locale.ROOT)
                            } else {
                                "en"
                            }
                        } catch (e: Exception) {
                            // Fall back to English when the locale can't be read
                            "en"
                        }
                        // The name is read before setLanguage runs, so the stored value is the
                        // language in effect before the switch.
                        LocaleHelper.language = language
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LocaleUtils.setLanguage(context, targetIndex)
                } else {
                    callback.j()
                }
                // Restart the app so the chosen language takes effect
                val activity = context as? Activity
                // A context that is not an Activity gets no restart.
                if (activity != null) {
                    try {
                        val intent = Intent(activity, BibleActivity::class.java)
                        // Finishes, starts a fresh BibleActivity, then kills its own process, with
                        // exitProcess(0) as a second stop.
                        activity.finish()
                        activity.startActivity(intent)
                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
