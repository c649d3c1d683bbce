/*
 * Wraps three unrelated startup and selection actions behind a no-argument function, chosen by
 * kind. Kind 0 resolves the app language, applies the locale and opens an activity. Kind 1 looks
 * up one history entry. Kind 2 stores an index into an integer state. Only kind 1 returns a
 * meaningful value; the others return Unit.
 */
package app.calendar

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.MutableIntState
import app.analytics2.ComposeHelpers
import app.analytics2.LocaleHelper
import app.language.LanguagePicker
import app.plan3.PlanHistoryBean
import app.plan3.PlanHistoryShowBean
import app.ui5.LocaleUtils
import java.util.Locale

class StartupAction(
    val target: Any,
    val index: Int,
    val kind: Int
) : () -> Any {
    /**
     * The secondary constructor is the one path that sets kind 2. Its argument order is swapped
     * relative to the primary constructor.
     */
    constructor(index: Int, target: MutableIntState) : this(target, index, 2)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = target as Context
                try {
                    // The language falls back to "en" when the locale lookup throws or returns an
                    // empty language.
                    var appLanguage = "en"
                    try {
                        val localeInfo = LocaleUtils.getLocaleInfo(context)
                        if (!TextUtils.isEmpty(localeInfo.language)) {
                            // Lowercasing with Locale.ROOT keeps the result independent of the
                            // device locale; with a Turkish locale, for example, "I" would
                            // otherwise lower to a dotless i.
                            appLanguage = localeInfo.language.lowercase(Locale.ROOT)
                        }
                    } catch (e: Exception) {
                    }
                    LocaleHelper.language = appLanguage
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // These steps run even if the language resolution above failed. target must be an
                // Activity here, or the cast throws.
                LocaleUtils.applyLocale(context, index)
                ComposeHelpers.openBibleActivity(context as Activity)
                return Unit
            }

            1 -> {
                // An index outside showBeans throws instead of returning null.
                return (target as PlanHistoryBean).showBeans[index] as PlanHistoryShowBean
            }

            else -> {
                LanguagePicker.languages
                val state = target as MutableIntState
                // The write is skipped when the index already matches, so an equal value is never
                // assigned again.
                if (state.intValue != index) {
                    state.intValue = index
                }
                return Unit
            }
        }
    }
}
