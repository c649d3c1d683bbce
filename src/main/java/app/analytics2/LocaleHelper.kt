/*
 * Acts as a billing listener and as a holder of locale helpers. When an update carries purchases,
 * they go to PurchaseHandler. When purchases change, the cached ad-free and subscription flags are
 * cleared under a lock on BillingAds. Query results are ignored. The companion picks a language
 * index in three steps: the saved selection, then the device locale, then 0. It also applies the
 * resolved locale, which falls back to English, to a configuration and to the application
 * resources.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import billing.ProductQueryListener
import billing.PurchasesListener
import locale.LocaleUtils
import purchases.PurchaseHandler
import java.util.Locale

class LocaleHelper(
    val index: Int,
    ) : PurchasesListener, ProductQueryListener {

    override fun onPurchasesUpdated(lisName: ArrayList<*>) {
        // 有购买记录时交给处理器
        if (lisName.isNotEmpty()) {
            PurchaseHandler.handle(lisName)
        }
    }

    override fun onPurchasesChanged(lisName: ArrayList<*>) {
        // 清空缓存的购买状态
        synchronized(BillingAds) {
            // Null rather than false marks both flags unknown, and readers that also lock
            // BillingAds never see one flag cleared without the other.
            BillingAds.cachedAdFree = null
            BillingAds.cachedSubscribed = null
        }
    }

    /**
     * Query outcomes are not kept: neither the store string nor the error text is stored or
     * forwarded.
     */
    override fun onQuerySuccess(store: String) {
    }

    override fun onQueryFailed(err: String) {
    }

    companion object {
        // 查找語言，找不到时返回 0
        fun findLanguageIndex(ctx: Context): Int {
            val key54 = LocaleUtils.settings().selected
            val hm54 =
                LocaleUtils.settings().languages
            // With selected "fr" and languages [en, fr], this gives 1. If nothing matches, the
            // result is -1, which falls through to the device-locale lookup below.
            val index54 = hm54.indexOfFirst { it.code == key54 }

            if (index54 >= 0 && index54 < LocaleUtils.settings().languages.size) {
                return index54
            } else {
                val i333 = LocaleUtils.getLocaleInfo(ctx)
                val indexOe = hm54.indexOfFirst { it.code == i333.code }
                // If neither the saved code nor the device code is in the list, index 0 is
                // returned. An empty list also yields 0.
                return if (indexOe >= 0) indexOe else 0
            }
        }

        var language: String? = null
        // 关键！获取当前语言，仅仅只是取，为了更新语言
        fun getLocale(context: Context): Locale {
            // Any exception from the locale lookup becomes Locale.ENGLISH, so a lookup failure
            // never reaches callers.
            return try {
                LocaleUtils.getLocaleInfo(context).locale
            } catch (e: Exception) {
                Locale.ENGLISH
            }
        }
        /**
         * Takes the first configuration locale. A value such as en_US is cut to en, an empty
         * language gives null, and any exception, such as an empty locale list, also gives null.
         */
        fun getLanguage2(context: Context): String? {
            return try {
                // 获取当前Locale对象（API 24+ 返回 LocaleList）
                val locale: Locale = context.resources.configuration.locales[0]

                // 获取语言代码
                val iso3Language = locale.language

                if (iso3Language.contains("_")) {
                    return iso3Language.split("_")
                        .toTypedArray()[0]
                }else if (iso3Language.isNotEmpty()) {
                    return iso3Language
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        // 关键！返回新上下文，适用于 attachBaseContext
        fun withLocaleContext(context: Context): Context {
            // Starts as the given context, so the caller gets it back unchanged when there is no
            // application context or a step throws.
            var ctx = context
            return try {
                val locale = getLocale(context)
                val config = context.resources.configuration
                config.setLocale(locale)

                if (context.applicationContext != null) {
                    // The new configuration context is what gets returned for attachBaseContext,
                    // while updateConfiguration also moves the application's shared resources to
                    // the same locale.
                    val r =context.applicationContext.createConfigurationContext(config)
                    context.applicationContext?.resources?.updateConfiguration(
                        config,
                        context.applicationContext?.resources?.displayMetrics
                    )
                    ctx = r
                }
                ctx
            } catch (e: Exception) {
                e.printStackTrace()
                ctx
            }
        }
        // 关键！原上下文，适用于 attachBaseContext
        fun updateActivityLocale(activity: Activity) {
            // Nothing is returned, so the lasting effect is the updateConfiguration call on the
            // application resources. Failures are printed and swallowed.
            try {
                val locale = getLocale(activity)
                val config = activity.resources.configuration
                config.setLocale(locale)

                // 创建新上下文（不影响原 Activity）
                if (activity.applicationContext != null) {
                    val r =activity.applicationContext.createConfigurationContext(config)
                    activity.applicationContext?.resources?.updateConfiguration(
                        config,
                        activity.applicationContext?.resources?.displayMetrics
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Stand-in: LanguageScreens.applyLanguage calls this before it saves the chosen language, but no code in the
         * tree shows what it readied, so it does nothing.
         */
        fun prepare(context: Context?) {
        }
    }
    /**
     * These logging hooks have empty bodies, so any message passed to them is dropped.
     */
    private fun onError(message: String) {
    }
    private fun onWarning(message: String) {
    }
    private fun onDebug(message: String) {
    }

    private fun onInfo(message: String) {
    }
}
