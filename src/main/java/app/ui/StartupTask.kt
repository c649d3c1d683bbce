/*
 * Bundles many one-shot actions behind a single no-argument callback. The Context is captured at
 * construction, and on each invoke the integer selector decides what to do. An action may navigate
 * to a route, log events, open an activity or settings screen, refresh stored purchases, save
 * referrer data, or collect device and advertising-id values into AdStore.params. Every call
 * returns Unit except selector 21, which returns its call's result. Several selectors share
 * bodies: 0 and 5, 1 and 4, 15 and 17, and 10 with the fallback branch.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.work.A_2
import app.ui5.AdsHelper
import iap.IapManager
import app.billing.store.BillingHelper
import app.ads.ContextCallback
import activitytracker.AppBridge
import app.audio.AppUiHelpers
import app.home.ConsentCallback
import referrer.ReferrerTracker as AdStore
import referrer.ReferrerStore as ReferrerConfig
import referrer.ReferrerReporter
import app.ui7.ComposeUtils
import app.ui6.AppScreensKt
import com.android.billing.data.PurchaseData
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import holy.bible.kjv.verse.audio.ui.splash.OpenFloatWindowPermissionGuideActivity
import holy.bible.kjv.verse.audio.ui.splash.OpenNotificationPermissionGuideActivity
import java.util.ArrayList
import java.util.Locale

class StartupTask(val areMargins: Context, val dataSaver: Int) : Function0<Any?> {
    /**
     * The Long is ignored; only the Context is kept and the action is always case 20, which needs
     * that Context to be an Application.
     */
    constructor(ctx: Context, i: Long) : this(ctx, 20)
    /**
     * An unlisted selector, for example 23 or -1, falls to the last branch and logs the same event
     * as 10.
     */
    override fun invoke(): Any? {
        val b2 = areMargins
        when (dataSaver) {
        0 -> {
                ComposeUtils.navigateToRoute(62, "aiChatHome", null)
                A_2.k0(b2, "guide_entry_click", "a2_icon")
            }
        1 -> AdsHelper.trackBibleClick(b2)
        2 -> {
                ContextCallback.logEvent(b2, "homepage_show", "")
                ContextCallback.reportEvent(b2, "home_show")
                ContextCallback.recordEvent(b2, "home_show")
            }
        3 -> {
                ComposeUtils.navigateToRoute(62, "plan", null)
                ContextCallback.logEvent(b2, "home_plan_click", "")
                ContextCallback.reportEvent(b2, "home_plan_click")
                ContextCallback.recordEvent(b2, "home_plan_click")
            }
        4 -> AdsHelper.trackBibleClick(b2)
        5 -> {
                ComposeUtils.navigateToRoute(62, "aiChatHome", null)
                A_2.k0(b2, "guide_entry_click", "a2_icon")
            }
        6 -> {
                MobileAds.openAdInspector(b2) { }
            }
        7 -> {
                // Not wrapped in try, unlike case 9, so a failure to start this activity
                // propagates to the caller.
                b2.startActivity(Intent(b2, OpenFloatWindowPermissionGuideActivity::class.java))
            }
        8 -> {
                // Works on a copy of the stored purchase list and saves the copy only if the
                // product id was present, so an absent id causes no write; remove drops just the
                // first match, so a duplicated id leaves one entry.
                val arrayList = ArrayList(BillingHelper.load().purchaseList)
                if (arrayList.contains("holy.bible.kjv.verse.audio.removeads")) {
                    arrayList.remove("holy.bible.kjv.verse.audio.removeads")
                    BillingHelper.save(PurchaseData(arrayList))
                }

                // Purchases are queried again whether or not anything was removed, with a
                // ConsentCallback on the same context receiving the result.
                IapManager.getInstance()
                IapManager.queryAllPurchases(b2, ConsentCallback(b2))
            }
        9 -> {
                try {
                    b2.startActivity(Intent(b2, OpenNotificationPermissionGuideActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        10 -> A_2.k0(b2, "guide_restore_click", "fail")
        11 -> AppUiHelpers.openNotificationSettings(b2, "from_open_notification_permission")
        12 -> {
                ComposeUtils.navigateToRoute(62, "plan_detail/365_day", null)
                // Navigation has already happened, so a failure while building or sending the
                // event is printed and does not undo it.
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    A_2.j0(b2, "year_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        13 -> {
                // Logging comes first with its own catch, so navigateBack still runs if the event
                // fails.
                try {
                    val bundle2 = Bundle()
                    bundle2.putString("item_id", "")
                    A_2.j0(b2, "homecard_quiz_backbt_click", bundle2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ComposeUtils.navigateBack()
            }
        14 -> {
                ContextCallback.logEvent(b2, "newguide_show", "continuepage")
                ContextCallback.recordEvent(b2, "continue_show")
                ContextCallback.reportEvent(b2, "continue_show")
            }
        15 -> {
                (b2 as? Activity)?.run {
                    try {
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        // Separate try blocks keep an exception from the first event, including from
        // isLegacyVersion, from stopping the all_user event.
        16 -> {
                try {
                    if (AppScreensKt.isLegacyVersion(b2)) {
                        A_2.k0(b2, "first_process", "language_show")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    A_2.k0(b2, "all_user", "language_show")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        17 -> {
                (b2 as? Activity)?.run {
                    try {
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        18 -> {
                try {
                    app.ads.ui.AdScreens.trackPageShow(b2, "plan_detail_show")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        19 -> {
                // A null result becomes an empty string before it is kept in memory and written
                // under fl_meta_referrer, so the stored value is never null.
                val referrer = A_2.Q(b2, ReferrerConfig.metaSource)
                val str = referrer ?: ""
                ReferrerConfig.metaReferrer = str
                ReferrerConfig.editor(b2).putString("fl_meta_referrer", str).apply()
                // Only when this check passes are the referrer reported and bu_flag set to 3 in
                // memory and preferences; AdStore.update below runs either way.
                if (b_2.S(ReferrerConfig.metaReferrer)) {
                    ReferrerReporter.report(ReferrerConfig.handler.value, 3, ReferrerConfig.metaReferrer, 1, 24)
                    ReferrerConfig.buFlag = 3
                    ReferrerConfig.editor(b2).putInt("bu_flag", 3).apply()
                }
                AdStore.update(ReferrerConfig.referrer, ReferrerConfig.metaReferrer)
            }
        20 -> {
                // This cast is outside every try, so case 20 with a Context that is not an
                // Application throws ClassCastException.
                val app = b2 as Application
                val map = AdStore.params
                // Keys are put in order in one try, so an early throw, such as reading android_id,
                // skips all later keys. The version lookup and network check have their own
                // handlers: a missing package leaves out only v_name and v_code, and a network
                // failure records vpn as false.
                try {
                    map.put("andId", Settings.System.getString(app.contentResolver, "android_id") ?: "")
                    map.put("brand", Build.BRAND ?: "")
                    map.put("model", Build.MODEL ?: "")
                    map.put("d_v", Build.VERSION.SDK_INT.toString())
                    val packageName = app.packageName
                    map.put("pkg", packageName)
                    try {
                        val packageInfo = app.packageManager.getPackageInfo(packageName, 0)
                        map.put("v_name", packageInfo.versionName ?: "")
                        map.put("v_code", packageInfo.versionCode.toString())
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    // z stays false when there is no active network, its capabilities are null,
                    // the check is false or anything is thrown.
                    var z: Boolean
                    try {
                        val connectivityManager = app.getSystemService("connectivity") as ConnectivityManager
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        z = networkCapabilities?.hasTransport(4) == true
                    } catch (th: Throwable) {
                        th.printStackTrace()
                        z = false
                    }
                    map.put("vpn", z.toString())
                    map.put("lan", Locale.getDefault().language ?: "")
                    map.put("resolution", AdStore.getResolution(app))
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
                // Runs even if the map block failed; if the lookup throws, adInfo stays null and
                // the id keys and listener are skipped.
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(b2.getApplicationContext())
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
                if (adInfo != null) {
                    try {
                        val id = adInfo.id
                        // A null id skips both keys and the listener; limit ad tracking on gives
                        // trackEnable "1", off gives "0".
                        if (id != null) {
                            val limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                            if (AppBridge.callback == null) {
                                Log.e("g_ad_id", id)
                            }
                            val map2 = AdStore.params
                            map2.put("advertisingId", id)
                            map2.put("trackEnable", if (limitAdTrackingEnabled) "1" else "0")
                            // The listener fires only after the id is stored and only if AdStore
                            // is initialized and has one set, so it sees advertisingId in the map.
                            if (AdStore.initialized) {
                                val function0 = AdStore.listener
                                if (function0 != null) {
                                    function0.invoke()
                                }
                            }
                        }
                    } catch (e5: Exception) {
                        e5.printStackTrace()
                    }
                }
            }
        21 -> {
                // The only branch whose result is not Unit: it returns this call's result
                // directly.
                return com.inmobi.media.q_2.a(b2)
            }
        22 -> {
                A_2.k0(b2, "guide_new_chat_click", null)
                val lastRoute = ComposeUtils.lastChatRoute()
                var target = lastRoute
                // isBlank treats empty and whitespace-only routes alike, so either falls back to
                // aiChatHistory as the target passed with aiChatHome.
                if (lastRoute.isBlank()) {
                    target = "aiChatHistory"
                }
                ComposeUtils.navigateToRoute(26, "aiChatHome", target)
            }
        else -> A_2.k0(b2, "guide_restore_click", "fail")
        }
        return Unit
    }
}
