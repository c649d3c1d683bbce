package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import app.ui5.AdsHelper
import java.util.Locale

/**
 * The app's language: the configured list and the selection (LocaleSettings), the Locale that
 * follows from them, and contexts wrapped to show it.
 */
object LocaleUtils {
    private val settings = LocaleSettings()

    /**
     * Read once, when the object is first used, from the system configuration rather than the
     * app's. If that list is empty or its first entry is null, it falls back to the first entry of
     * LocaleList.getDefault().
     */
    val defaultLocale: Locale = run {
        val list = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        if (list.size() > 0) {
            list.get(0) ?: LocaleList.getDefault().get(0)
        } else {
            LocaleList.getDefault().get(0)
        }
    }

    /** The selected language's Locale; the device's while nothing (or nothing configured) is selected. */
    val locale: Locale
        get() = findLanguage(settings.selected)?.locale ?: defaultLocale

    fun settings(): LocaleSettings = settings

    fun findLanguage(code: String): LocaleInfo? = settings.languages.find { it.code == code }

    /**
     * The selected language, else the configured one matching the device language, else the
     * first configured one.
     */
    fun getLocaleInfo(context: Context): LocaleInfo {
        return findLanguage(settings.selected)
            ?: settings.languages.find { it.locale.language == defaultLocale.language }
            ?: settings.languages.first()
    }

    /** Selects the configured language at index and saves it as the user's choice. */
    fun selectLanguage(context: Context, index: Int) {
        val localeInfo = settings.languages.getOrNull(index) ?: return
        settings.selected = localeInfo.code
        AdsHelper.saveLanguage(context, localeInfo.code)
    }

    /** A context whose resources use [locale]. */
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /** The Locale the app shows now (as [locale]); app.ui8.BibleViewModel asks under this name. */
    fun getCurrentLocale(context: Context): Locale = locale

    /** getLocaleInfo under the name the language picker reads the stored language by. */
    fun get(context: Context): LocaleInfo = getLocaleInfo(context)

    /** Selects the configured language with code and saves it (the language picker's Continue); a code not configured changes nothing. */
    fun set(context: Context, code: String) {
        selectLanguage(context, settings.languages.indexOfFirst { it.code == code })
    }

    /** selectLanguage under the name StartupAction 0 calls (the picked language applied, then the Bible opens). */
    fun applyLocale(context: Context, index: Int) = selectLanguage(context, index)
}
