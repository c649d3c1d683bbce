/*
 * Configures the app locale before the base context is attached, keeps returned resources in that
 * locale and starts logging, crash handling, ads, activity tracking, reminders and background
 * initialisation in onCreate. attachBaseContext turns a fixed list of codes into the LocaleUtils
 * language list, restores or clears the saved choice and, until onboarding has recorded a choice,
 * selects the device language if it is listed. installMultiDex then attaches the wrapped context
 * and installs secondary dex files when the VM cannot load them itself. getResources applies
 * LocaleUtils.locale whenever the configuration's locale differs. Most onCreate steps have their
 * own try block, so a failing initialiser is printed and the others still run.
 */
package holy.bible.kjv.verse.audio.base

import ads.AdHolder
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.I_2
import app.ui5.AdsHelper
import app.util2.TypefaceCompatBase
import app.logging.LogFileWriter
import dex.DexInstaller
import app.analytics.OneShotFlag
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locale.LocaleInfo
import locale.LocaleSettings
import locale.LocaleUtils
import locale.SupportedLocales
import logging.LoggerConfig
import app.analytics2.BillingAds
import app.analytics2.LocaleHelper
import app.language.ProcessInitializer
import kotlinx.coroutines.CoroutineScope
import app.bible.support.ActivityHolder
import app.bible.support.ActivityTracker
import app.bible.support.BadNotificationCrashHandler
import app.ui3.ColorTokens
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

open class BibleApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        if(base!=null)
        {
            val localeSettings = LocaleUtils.settings()
            // Quotes are stripped before splitting, so the list becomes en, fr, ko, pt, es, in;
            // this order is the order of settings.languages, which selectLanguage indexes below.
            val languages = "\"en\",\"fr\",\"ko\",\"pt\",\"es\",\"in\"".replace("\"", "").replace("'","").split(",").map { it.trim() }
            val settings: LocaleSettings = localeSettings
            // A code with no SupportedLocales entry is logged and dropped by mapNotNull, so the
            // list holds no nulls.
            val localeInfos: List<LocaleInfo> = languages.mapNotNull { lang ->
                val localeInfo = SupportedLocales.all.find {
                it.code == lang
                }
                if(localeInfo==null)
                {
                    Log.e("MultiLanguageUtil", "code:$lang no support,add failed")
                }
                localeInfo
            }
            // Clearing first leaves settings.languages holding exactly the filtered list.
            settings.languages.also {
            it.clear()
            it.addAll(localeInfos)
            }
            var selectedLanguage = ""
            try {
                val preferences = base.getSharedPreferences("language_sp", Context.MODE_PRIVATE)
                // Any failure to read the preference leaves selectedLanguage empty, which is
                // handled as no saved choice.
                selectedLanguage = preferences.getString("languageSel", "") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A saved code that findLanguage cannot find is cleared both in storage and in
            // settings; any other value, including empty, becomes the selection.
            if(selectedLanguage!=""&&LocaleUtils.findLanguage(selectedLanguage)==null)
            {
                Log.w("MultiLanguageUtil","selected language：${selectedLanguage}has deleted")
                AdsHelper.saveLanguage(base, "")
                LocaleUtils.settings().selected = ""
            }else{
                Log.d("MultiLanguageUtil","has selected：$selectedLanguage")
                LocaleUtils.settings().selected = selectedLanguage
            }
            LocaleUtils.wrap(base)
            try {
                val languageSelected = AppHelpers.getBooleanPref(
                    base,
                    "has_selected_onboarding_language", false
                )
                if (!languageSelected) {
                    val deviceLanguage = LocaleHelper.getLanguage2(base)
                    if (deviceLanguage != null) {
                        // The device language is looked up by position: a device in ko gives index
                        // 2 and selects it, while an unlisted language gives -1 and nothing
                        // changes.
                        val languageIndex = LocaleUtils.settings().languages.toList()
                            .map { it.code }
                            .indexOf(deviceLanguage)
                        if (languageIndex >= 0) {
                            LocaleUtils.selectLanguage(base, languageIndex)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs for a null base too, which reaches super.attachBaseContext as null.
        installMultiDex(if(base!=null)LocaleUtils.wrap(base)else base)

    }

    override fun getResources(): Resources {
        val res = super.getResources()
        try {
            val lang = LocaleUtils.locale
            // Only when the app locale differs from the current configuration is the configuration
            // changed, and only then is the process default LocaleList replaced as well.
            if (lang != res!!.configuration.locale) {
                res.configuration.setLocale(lang)
                val list = LocaleList(lang)
                LocaleList.setDefault(list)
                res.configuration.setLocales(list)
                res.updateConfiguration(res.configuration, res.displayMetrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return res!!
    }

    // 附加 BaseContext 后安装 MultiDex
    fun installMultiDex(base: Context?) {
        // The base context must be attached before getApplicationInfo below can be read from this
        // Application.
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        if (DexInstaller.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                val info: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                // A null ApplicationInfo returns without installing and without an error.
                if (info == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                DexInstaller.install(this, File(info.sourceDir), File(info.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any other failure is rethrown, so it propagates out of attachBaseContext and
                // application startup fails.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    @Keep
    fun mzNightModeUseOf(): Int {
        return 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        var processName = ""
        try {
            val pid = android.os.Process.myPid()
            // cmdline holds the process name followed by NUL bytes; trimming characters at or
            // below a space removes them.
            val reader = BufferedReader(FileReader(File("/proc/$pid/cmdline")))
            try {
                // If readLine returns null, the resulting exception is caught and processName
                // stays empty, so the check below returns early.
                processName = reader.readLine().trim { it <= ' ' }
            } finally {
                reader.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            processName = ""
        }
        // 仅主进程处理
        if("holy.bible.kjv.verse.audio"!= processName){
            return
        }
        LocaleHelper.withLocaleContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        TypefaceCompatBase.application = this

        try {
            Thread.setDefaultUncaughtExceptionHandler(BadNotificationCrashHandler())
            val appConfig = LoggerConfig()
            appConfig.tag = "ALPHA_LOGGER"
            appConfig.level = 2
            // The second assignment replaces the first, so the config is passed on with the tag
            // BibleTag and level 2.
            appConfig.tag = "BibleTag"
            android.support.v4.media.session.b_2.N(this, appConfig, OneShotFlag())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The outer try covers the first-start time, BillingAds, reminders and the background
        // launch, which have no try of their own; a failure in one of them skips the remaining
        // ones.
        try {
            try {
                android.support.v4.media.session.b_2.O(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                AdHolder.callback = ColorTokens(13)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                registerActivityLifecycleCallbacks(ActivityHolder.callbacks)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                LogFileWriter.installCrashHandler(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val openAdRepository: OpenAdRepository = OpenAdRepository
                try {
                    // The same object is registered for activity lifecycle callbacks and then
                    // passed to I_2.i.f.a.
                    registerActivityLifecycleCallbacks(openAdRepository)
                    I_2.i.f.a(openAdRepository)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val activityTracker = ActivityTracker.INSTANCE
            try {
                registerActivityLifecycleCallbacks(activityTracker)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The time is written only while the stored value is 0, so it keeps the first launch
            // time until app data is cleared.
            if (AppHelpers.getLongPref(this, "first_start_app_time", 0L) == 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                AppHelpers.setLongPref(this, "first_start_app_time", currentTimeMillis)
            }
            BillingAds.init(this)
            // The reminders start with the app: the library learns the receiver before any alarm,
            // job or work of a reminder reaches it, and the reminders that are on are scheduled.
            app.reminder2.ReminderManager.process()
            // ProcessInitializer is cast to a suspend block and launched in GlobalScope, so
            // onCreate returns without waiting and the work is tied to no lifecycle; a failed cast
            // throws here and is caught by the outer try.
            GlobalScope.launch(block = ProcessInitializer(this, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var multiDexPatched = false
    }
}
